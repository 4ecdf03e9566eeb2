/*
 * Gives account and profile screens suspend access to UserRepository: lookups by user id or IM
 * account, password and phone changes, account deletion, privacy and notification switches, and
 * follow, remark, unlock and visibility actions. Most methods return the repository's BaseResponse
 * unchanged, while changePassword, setUserSwitch and getNewComerList first build their own
 * parameter maps. getPowerNumber alone launches in viewModelScope and reports a successful,
 * non-null count through a callback. Its work therefore ends when the view model is cleared.
 */
package com.evvonix.cptant.core.vm

import androidx.lifecycle.viewModelScope
import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.ExpandFieldBean
import com.evvonix.cptant.core.bean.ReasonBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.repository.UserRepository
import com.evvonix.cptant.core.utils.UserCache
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ktx.asChain
import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel() {

    /**
     * A Lazy holder rather than a by-lazy delegate, so the repository is only constructed on the
     * first read of userRepository.
     */
    private val repository = lazy { UserRepository() }

    /**
     * The getter reads the Lazy on every access, so all calls share the one instance made on first
     * use.
     */
    private val userRepository get() = repository.value

    // 获取注销原因
    suspend fun getLogoutReasons(): BaseResponse<List<ReasonBean>> =
        userRepository.logoutReason()

    // 获取用户个人信息
    suspend fun getUserCard(uid: String): BaseResponse<UserInfoBean> =
        userRepository.getUserCard(uid)

    //获取用户详情
    suspend fun getUserDetail3(id: String): BaseResponse<UserInfoBean> =
        userRepository.getUserDetail(id)


    // 获取新人
    suspend fun getNewComerList(): BaseResponse<List<UserInfoBean>> {
        // Always asks for page 1 with a page size of 3, so this method can never return more than
        // that first page.
        val params = HashMap<String, Any>()
        params["Page"] = 1
        params["PageSize"] = 3
        return userRepository.getNewComerList(params)
    }


    //通过IM账号获取用户信息
    suspend fun getUsersFromImId(imId: String): BaseResponse<UserInfoBean> =
        userRepository.getUsersFromImId(imId)

    //通过IM账号获取用户信息
    suspend fun getUsersFromImIdWith(imId: String, map: HashMap<String, Any>): BaseResponse<UserInfoBean> =
        userRepository.getUsersFromImId(imId, map)

    //获取用户手机号
    suspend fun getUserPhone(): BaseResponse<String> {
        return userRepository.getUserPhone()
    }

    //修改密码
    suspend fun changePassword(
        originalPwd: String?,
        newPwd: String
    ): BaseResponse<Boolean> {
        val params = HashMap<String, Any>()
        // A null or empty old password is sent as an empty string, so the oldPassword key is
        // always present and never null.
        params["oldPassword"] = if (originalPwd.isNullOrEmpty()) "" else originalPwd
        params["newPassword"] = newPwd
        return userRepository.updatePwd(params)
    }

    //忘记密码
    suspend fun forgetPassword(map: HashMap<String, Any>): BaseResponse<Boolean> =
        userRepository.forgetPwd(map)

    //判断是否设置密码
    suspend fun isPasswordSet(): BaseResponse<Boolean> =
        userRepository.isSettingPwd()

    //注销账号
    suspend fun logout(map: HashMap<String, Any>): BaseResponse<Boolean> {
        return userRepository.logout(map)
    }

    //修改手机号
    suspend fun updateMobile(map: HashMap<String, Any>): BaseResponse<Boolean> =
        userRepository.updateMobile(map)


     //获取隐私设置项
    suspend fun getUserExpandFields(): BaseResponse<List<ExpandFieldBean>> =
        userRepository.userExpandAll()
    //获取通知设置项
    suspend fun getUserSwitchList(itemType: Int): BaseResponse<List<ExpandFieldBean>> =
       userRepository.userSwitchList(itemType)

    //设置用户字段权限
    suspend fun setUserSwitch(
        expandfieldcode:String,
        value: String,
    ): BaseResponse<ExpandFieldBean> {
        // Keys here are the lowercase value and expandfieldcode, unlike the camelCase keys in
        // changePassword, and the repository receives them exactly as written.
        val params = HashMap<String, Any>()
        params["value"] = value
        params["expandfieldcode"] = expandfieldcode
        return userRepository.setUserSwitch(params)
    }

    //关注操作
    suspend fun followUser3(map: HashMap<String, Any>): BaseResponse<String> =
        userRepository.followUser(map)


    //取消关注
    suspend fun cancelFollowUser(userId: Long): BaseResponse<String> =
        userRepository.cancelFollowUser(userId)


    // 设置备注名称
    suspend fun setRemarkName(userId: Long, nickName: String): BaseResponse<Boolean> =
        userRepository.setRemarkName(userId, nickName)

    // 获取当前用户的 powerNumber，成功时回调 block
    fun getPowerNumber(countType: Int, block: (powerNumber: Int) -> Unit) {
        // Runs in viewModelScope and returns nothing to the caller. If the view model is cleared
        // before the request finishes, block is never invoked.
        viewModelScope.launch {
            // The user id is read from UserCache when the coroutine runs; callers cannot pass
            // another user.
            userRepository.getPowerNumber(countType, UserCache.getUserId())
                .asChain()
                .onSuccess { result ->
                    val count: Int? = result.result;
                        // block runs only on success with a non-null result. A null count or an
                        // error, whose handler is empty, ends without any callback.
                        count?.let { block.invoke(it) }
                }
                .onError { }
                .action()
        }
    }



    //解锁微信
    suspend fun unlockWechat2(touserid: Long, unlockway: Int): BaseResponse<ReasonBean> =
        userRepository.unlockWechat(touserid,unlockway)

    //获取信息审核状态
    suspend fun getInfoExamine(): BaseResponse<List<String>> =
        userRepository.infoExamine()


    //遮挡操作
    suspend fun invisibleUser(map: HashMap<String, Any>): BaseResponse<Boolean> =
        userRepository.invisibleUser(map)


    //解锁好友
    suspend fun unlockFriend2(touserid: Long, unlockType: Int): BaseResponse<Boolean> =
        userRepository.unlockFriend(touserid,unlockType)


    //详情可见性
    suspend fun visibleUser(userId: Long, type: Int): BaseResponse<String> =
        userRepository.visibleUser(userId,type)


    //获取信息修改次数
    suspend fun getInfoUpdateCount(): BaseResponse<Int> =
        userRepository.infoUpdateCount()

}
