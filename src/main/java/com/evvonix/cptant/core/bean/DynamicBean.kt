/*
 * Kotlin data classes describe a post, its attached files and an author profile with that
 * profile's own file and image records. Data enters only through constructors, and the only
 * methods are those Kotlin generates for data classes, such as equals, hashCode and copy. Only the
 * counters and flags declared var can be changed on an existing instance; any other change needs
 * copy.
 */
package com.evvonix.cptant.core.bean

/**
 * isExpend has no default, so every construction must pass it, while every other property can be
 * left out. The files and userInfo properties default to null rather than an empty value. Data
 * class equals and hashCode also read the var properties, so changing likecount or isLike on an
 * instance already used as a hash key hides it from that map or set.
 */
data class DynamicBean(
    var commentcount: Int = 0,
    val commentstate: Int = 0,
    val createTime: String = "",
    var displaystate: Int = 0,
    val files: List<File>? = null,
    val id: Long = 0L,
    var isLike: Int = 0,
    val latitude: String = "",
    var likecount: Int = 0,
    val locationtext: String? = null,
    val longitude: String = "",
    val lookcount: Int = 0,
    val releasetype: Int = 0,
    val sysshowtype: Int = 0,
    val text: String = "",
    val topendtime: String = "",
    val topictext: String = "",
    val trendtype: Int = 0,
    val userInfo: UserInfoBean? = null,
    val userid: Long = 0L,
    var isFollow: Int = 0,
    var isExpend : Boolean
) {
    /**
     * Every property has a default, so a no-argument instance has an empty path, width 0f and
     * height 0f.
     */
    data class File(
        val filelong: Int = 0,
        val filetype: Int = 0,
        val height: Float = 0f,
        val id: Long = 0L,
        val path: String = "",
        val userid: Long = 0L,
        val width: Float = 0f
    )

    /**
     * Unlike the outer class, none of the forty properties has a default or is nullable, so all
     * must be supplied. Latitude and longitude are Double here but String on the outer class.
     */
    data class UserInfo(
        val avatar: String,
        val birthday: String,
        val citycode: String,
        val citytext: String,
        val createTime: String,
        val email: String,
        val followCount: Int,
        val goodAuthFile: GoodAuthFile,
        val goodstate: Int,
        val height: Int,
        val id: Long,
        val idcard: String,
        val imToken: String,
        val imgs: List<Img>,
        val imid: Long,
        val intro: String,
        val invitecode: String,
        val isFollow: Int,
        val jobid: Long,
        val juli: Int,
        val lastlocationtext: String,
        val lastonline: Int,
        val latitude: Double,
        val longitude: Double,
        val money: Int,
        val name: String,
        val nowtext: String,
        val phone: String,
        val qq: String,
        val realstate: Int,
        val sex: Int,
        val showname: String,
        val starSign: String,
        val state: Int,
        val strjob: String,
        val tags: String,
        val usertype: Int,
        val vipstate: Int,
        val weight: Int,
        val wx: String
    ) {
        /**
         * Holds the same fields as File, but width and height are Int here and every value is
         * required.
         */
        data class GoodAuthFile(
            val filelong: Int,
            val filetype: Int,
            val height: Int,
            val id: Long,
            val path: String,
            val userid: Long,
            val width: Int
        )

        /**
         * Each image carries its owner's userid next to its own id.
         */
        data class Img(
            val displaystate: Int,
            val id: Long,
            val isRead: Boolean,
            val money: Int,
            val phototype: Int,
            val url: String,
            val userid: Long
        )
    }
}
