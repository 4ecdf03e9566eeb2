/*
 * Holds one comment, placed in its thread by pid and rootid, with nested replies in the nullable
 * children list and a childcount stored apart from that list's size. isLike, likecount, both user
 * infos and isAuthor are var, so they can be changed on the same object without making a copy.
 */
package com.evvonix.cptant.core.bean

data class CommentBean(
    val childcount: Int,
    val children: MutableList<CommentBean>?,
    val commenttype: Int,
    val id: Long,//评论id
    var isLike: Int,//0未点赞，1已点赞
    val ismm: Boolean,
    var likecount: Int,//自身点赞数量
    val pid: Long,//直接回复的评论id
    val rootid: Long,//顶级回复的评论id
    val text: String,
    var toUserInfo: UserInfoBean?,//被回复用户信息
    val touserid: Long,
    val trendid: Long,
    var userInfo: UserInfoBean?,
    val userid: Long,
    val createTime: String,
    var isAuthor: Boolean//是否是自己发布的
) {
    data class ToUserInfo(
        val avatar: String,
        val id: Long,
        val imid: Long,
        val sex: Int,
        val showname: String
    )

    data class UserInfo(
        val avatar: String,
        val id: Long,
        val imid: Long,
        val sex: Int,
        val showname: String
    )
}
