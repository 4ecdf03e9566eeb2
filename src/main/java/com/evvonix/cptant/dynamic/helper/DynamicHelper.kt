/*
 * Connects comment and post actions in one activity to view-model calls and then updates the
 * comment tree adapter or runs a caller-supplied callback. Each network action is started with
 * `scopeWithLife` or `scopeWithDialog` on the activity, runs the view-model request as a chain,
 * and acts only in `onSuccess`. The `onError` handlers are empty, so a failed request leaves the
 * list and the callback untouched. The paths that open the comment input dialog first pass through
 * `checkLogin`, which may show a VIP or verification dialog and stop there.
 */
package com.evvonix.cptant.dynamic.helper

import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.CommentFirstLevelNode
import com.evvonix.cptant.core.bean.CommentSecondLevelNode
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.adapter.CommentAdapter
import com.evvonix.cptant.dynamic.ui.DynamicDetailActivity
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.ui.dialog.CommentInputDialogFragment
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.evvonix.cptant.core.provider.DialogManager

/**
 * When `commentAdapter` is null, the requests still run, but every list insert or removal is
 * skipped through the `?.` calls.
 */
class DynamicHelper(val activity: FragmentActivity, val commentAdapter:CommentAdapter?=null) {
    /**
     * Both view models come from `activity.viewModels()`, so they are scoped to the activity and
     * shared with any other code in it that asks for the same type.
     */
    private val dynamicViewModel: DynamicViewModel by activity.viewModels()
    private val userViewModel: UserViewModel by activity.viewModels()

    //评论点赞
    fun commentDoLike(data: BaseNode, position: Int, block: (Int) -> Unit) {
        // The request is built from the node's current state: `isLike == 1` sends `ActionType` 1,
        // and anything else sends 0. For a node that is neither level, `comId` stays 0 and 0 is
        // sent.
        var actionType = 0
        var comId = 0L
        if (data is CommentFirstLevelNode) {
            actionType = if (data.firstBean.isLike == 1) 1 else 0
            comId = data.firstBean.id
        } else if (data is CommentSecondLevelNode) {
            actionType = if (data.secondBean.isLike == 1) 1 else 0
            comId = data.secondBean.id
        }
        val params = hashMapOf<String, Any>()
        params["likeType"] = 0
        params["ActionType"] = actionType
        activity.scopeWithLife {
            dynamicViewModel.likeComment(comId, params).asChain().onSuccess {
                // The callback gets the new like state, the opposite of what was sent. For
                // example, a liked comment sends 1 and then calls `block(0)`; an unliked one sends
                // 0 and then calls `block(1)`.
                if (actionType == 1) {
                    block(0)
                } else {
                    block(1)
                }
            }.onError {

            }.action()
        }
    }

    //回复评论
    fun onReply(data: BaseNode, position: Int) {
        // For a top-level comment, a successful reply is wrapped as a second-level node and
        // inserted as the first child of that same tapped node.
        if (data is CommentFirstLevelNode) {
            val toUserId = data.firstBean.userid
            val dynId = data.firstBean.trendid
            val commId = data.firstBean.id
            // The fields are read before the permission check, but no dialog opens unless
            // `checkLogin` returns true.
            if (!checkLogin()) {
                return
            }
            val dialog = CommentInputDialogFragment(
                userId = toUserId,
                dynId = dynId,
                comtId = commId,
                toUserNick = data.firstBean.userInfo?.showname,
                isReplyAuthor = data.firstBean.isAuthor,
                block = {
                    it.userInfo = UserCache.getUserInfo()
                    val model = CommentSecondLevelNode(it)
                    commentAdapter?.nodeAddData(data, 0, model)
                })
            dialog.show(activity.supportFragmentManager, "repley")
        } else if (data is CommentSecondLevelNode) {
            val toUserId = data.secondBean.userid
            val dynId = data.secondBean.trendid
            val commId = data.secondBean.id
            if (!checkLogin()) {
                return
            }
            val dialog = CommentInputDialogFragment(
                userId = toUserId,
                dynId = dynId,
                comtId = commId,
                toUserNick = data.secondBean.userInfo?.showname,
                isReplyAuthor = data.secondBean.isAuthor,
                block = {
                    commentAdapter?.let { adapter ->
                        it.userInfo = UserCache.getUserInfo()
                        // Only replies to a second-level comment get `toUserInfo`, taken from the
                        // comment being answered.
                        it.toUserInfo = data.secondBean.userInfo
                        val model = CommentSecondLevelNode(it)
                        // Second-level rows come after their parent in the flat adapter list, so
                        // the loop walks back from `position` to the nearest
                        // `CommentFirstLevelNode` and inserts the reply as that parent's first
                        // child. If no parent is found down to index 0, nothing is inserted.
                        for (index in position downTo 0) {
                            val item = adapter.getItem(index)
                            if (item is CommentFirstLevelNode) {
                                adapter.nodeAddData(adapter.getItem(index), 0, model)
                                break
                            }
                        }
                    }
                })
            dialog.show(activity.supportFragmentManager, "repley")
        }
    }

    //删除评论
    fun deleteComment(data: BaseNode, position: Int) {
        // For an unknown node type, `commentId` stays 0 and that id is still sent. On success,
        // both branches remove the row at `position`.
        var commentId: Long = 0
        if (data is CommentFirstLevelNode) {
            commentId = data.firstBean.id
        } else if (data is CommentSecondLevelNode) {
            commentId = data.secondBean.id
        }
        activity.scopeWithDialog {
            dynamicViewModel.deleteComment(commentId).asChain().onSuccess {
                if (data is CommentFirstLevelNode) {
                    commentAdapter?.removeAt(position)
                } else if (data is CommentSecondLevelNode) {
                    commentAdapter?.removeAt(position)
                }
                // Only when hosted in `DynamicDetailActivity` does a deletion also trigger
                // `reloadDetail`, so the detail view can refresh its own data.
                if (activity is DynamicDetailActivity) {
                    (activity as DynamicDetailActivity).reloadDetail()
                }
            }.onError {

            }.action()
        }
    }

    //评论处理菜单
    fun onLongClick(helper: BaseViewHolder, data: BaseNode, position: Int) {
        // The action codes are resolved in the `when` below: 1 deletes, 2 opens the report screen,
        // 3 replies. The author of a comment gets only code 1. Anyone else gets 3 and 2, plus 1
        // when `currentDynamicId` is positive and equals the cached user id.
        val enableBeanList = arrayListOf<EnableBean>()
        if (data is CommentFirstLevelNode) {
            if (data.firstBean.userid == UserCache.getUserId()) {
                enableBeanList.add(EnableBean("删除", 1))
            } else {
                enableBeanList.add(EnableBean("回复", 3))
                enableBeanList.add(EnableBean("匿名举报", 2))
                if (dynamicViewModel.currentDynamicId > 0 && dynamicViewModel.currentDynamicId == UserCache.getUserId()) {
                    enableBeanList.add(EnableBean("删除", 1))
                }
            }
        } else if (data is CommentSecondLevelNode) {
            if (data.secondBean.userid == UserCache.getUserId()) {
                enableBeanList.add(EnableBean("删除", 1))
            } else {
                enableBeanList.add(EnableBean("回复", 3))
                enableBeanList.add(EnableBean("匿名举报", 2))
                if (dynamicViewModel.currentDynamicId > 0 && dynamicViewModel.currentDynamicId == UserCache.getUserId()) {
                    enableBeanList.add(EnableBean("删除", 1))
                }
            }
        }
        // The selected code arrives in `onItemSelected`, and `data` and `position` are captured
        // from this long-press.
        CommentHandlerDialogFragment(enableBeanList, onItemSelected = {
            when (it) {
                1 -> {
                    deleteComment(data, position)
                }

                2 -> {
                    if (data is CommentFirstLevelNode) {
                        // The report screen receives the comment author's id, the comment id and
                        // `reportType` 1, the same for both levels apart from which bean supplies
                        // the ids.
                        ARouter.getInstance().build("/dynamic/report/act").withLong("reportUserId", data.firstBean.userid).withLong("reportResId", data.firstBean.id).withInt("reportType", 1).navigation()
                    } else if (data is CommentSecondLevelNode) {
                        ARouter.getInstance().build("/dynamic/report/act").withLong("reportUserId", data.secondBean.userid).withLong("reportResId", data.secondBean.id).withInt("reportType", 1).navigation()
                    }
                }

                3 -> {
                    if (data is CommentFirstLevelNode) {
                        // Reply is triggered by firing the click on the comment text view, so it
                        // goes through whatever click listener is bound to that view rather than
                        // calling `onReply` directly.
                        helper.getView<TextView>(R.id.tv_comment_content).callOnClick()
                    } else if (data is CommentSecondLevelNode) {
                        helper.getView<TextView>(R.id.tv_comment_content).callOnClick()
                    }
                }
            }
        }).show(activity.supportFragmentManager, "comtHandler")
    }

    //删除动态
    fun deleteDyn(dynId: Long, block: () -> Unit) {
        // Nothing is sent until the positive button is pressed, and `block` runs only after the
        // delete succeeds.
        val message = SimpleDialog(activity, message = "确定要删除这条动态吗？", positiveText = "确认", positiveAction = {
            activity.scopeWithDialog {
                dynamicViewModel.deleteDynamic(dynId).asChain().onSuccess {
                    block()
                }.onError {

                }.action()
            }
        })
        message.show()
    }

    //关注用户
    fun onFollowUser(userId: Long, block: () -> Unit) {
        // The followed user's id is sent under `followuserid` in a parameter map, whereas
        // `cancelFollowUser` below takes the id directly.
        val params = hashMapOf<String, Any>()
        params["followuserid"] = userId
        params["pagepatch"] = ""
        activity.scopeWithLife {
            userViewModel.followUser3(params).asChain().onSuccess {
                block()
            }.onError {

            }.action()
        }
    }

    //取消关注
    fun onCancelFollowUser(userId: Long, block: () -> Unit) {
        activity.scopeWithLife {
            userViewModel.cancelFollowUser(userId).asChain().onSuccess {
                block()
            }.onError {

            }.action()
        }
    }

    //设置动态权限
    fun setVisible(dynId: Long, state: Int, block: () -> Unit) {
        // `state` is passed through unchanged, and `block` runs only on success.
        activity.scopeWithDialog {
            dynamicViewModel.updateDynamicState(dynId, state).asChain().onSuccess {
                block()
            }.onError {

            }.action()
        }
    }

    //动态点赞
    fun dynamicDoLike(dynId: Long, actionType: Int, block: (Int) -> Unit) {
        val params = hashMapOf<String, Any>()
        params["likeType"] = 0
        params["ActionType"] = actionType
        activity.scopeWithLife {
            dynamicViewModel.likeDynamic(dynId, params).asChain().onSuccess {
                // Here the caller chooses `actionType`, but the result is inverted the same way as
                // for comments: for example, 1 leads to `block(0)`.
                if (actionType == 1) {
                    block(0)
                } else {
                    block(1)
                }
            }.onError {

            }.action()
        }
    }

    //加载更多评论
    fun addReplyList(data: BaseNode, block: () -> Unit) {
        // The unchecked cast throws `ClassCastException` if anything other than a
        // `CommentFirstLevelNode` is passed. The request asks for page 1 with page size 100.
        val comtId = (data as CommentFirstLevelNode).firstBean.id
        val params = hashMapOf<String, Any>()
        params["Page"] = 1
        params["PageSize"] = 100
        activity.scopeWithDialog {
            dynamicViewModel.loadCommentReplies(comtId, params).asChain().onSuccess {
                // When `result` is null, neither the adapter nor `block` is touched.
                it.result?.let {
                    val list = arrayListOf<BaseNode>()
                    it.forEach {
                        list.add(CommentSecondLevelNode(it))
                    }
                    // The fetched replies are inserted as a batch at child index 0, ahead of any
                    // children the node already holds.
                    commentAdapter?.nodeAddData(data, 0, list)
                    block()
                }
            }.onError {

            }.action()
        }
    }

    //评论 输入
    fun onComment(userId: Long, dynId: Long, comtId: Long, block: (() -> Unit)?) {
        if (!checkLogin()) {
            return
        }
        // A new comment becomes a top-level node with an empty child list and is inserted at
        // adapter index 0. `block` is optional and runs after the insert.
        val dialog = CommentInputDialogFragment(userId, dynId, comtId, isReplyAuthor = true) {
            it.userInfo = UserCache.getUserInfo()
            commentAdapter?.addData(0, CommentFirstLevelNode(arrayListOf(), it))
            block?.invoke()
        }
        dialog.show(activity.supportFragmentManager, "comment")
    }

    //检查评论权限
    internal fun checkLogin(): Boolean {
        // Male users must be VIP. Every other user passes with either real-name verification or
        // VIP. Each failing branch shows its own dialog and returns false.
        if (UserCache.isMale()) {
            if (!UserCache.isVip()) {
                DialogManager.vipDialogs().showOpenVipDialog("WXPLTC", 0, activity.supportFragmentManager)
                return false
            }
        } else {
            if (!UserCache.isRealNameVerified() && !UserCache.isVip()) {
                DialogManager.authDialogs().showVipAuthDialog("WXPLTC", activity.supportFragmentManager)
                return false
            }
        }
        return true
    }

    //删减评论列表回复
    fun trimChildReplies(data: BaseNode) {
        // Children are removed by index `max - 1 - i` for `i > 2`, which walks indices downward,
        // so earlier removals do not shift the later targets. For example, with 5 children it
        // removes index 1 and then index 0, leaving the last three. With 3 or fewer children,
        // nothing is removed.
        val max = (data as CommentFirstLevelNode).childList.size
        for (i in 0 until max) {
            if (i > 2) {
                commentAdapter?.nodeRemoveData(data, max - 1 - i)
            }
        }
    }

    /**
     * Nothing happens when the bean's `userInfo` is null. The cached user's own id opens the
     * personal detail route; any other id goes to the user detail route with `userInfoID`.
     */
    fun navigateToUser(data: BaseNode, position: Int) {
        if (data is CommentFirstLevelNode) {
            data.firstBean.userInfo?.let {
                if (it.id == UserCache.getUserId()) {
                    //跳转我的主页
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                } else {
                    //跳转他人主页
                    ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", it.id).navigation()
                }
            }
        } else if (data is CommentSecondLevelNode) {
            data.secondBean.userInfo?.let {
                if (it.id == UserCache.getUserId()) {
                    //跳转我的主页
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                } else {
                    //跳转他人主页
                    ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", it.id).navigation()
                }
            }
        }
    }

}
