/*
 * Exposes the encounter feature's network calls to the UI as suspend functions that forward to one
 * EncounterRepository instance. It also keeps a list of picked media for a post being composed,
 * which callers share and which replaceMediaList refills in place. pushMeet is the only method
 * that converts its map, with convertToRequestBody2, before passing it on.
 */
package com.evvonix.cptant.core.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.EncounterBean
import com.evvonix.cptant.core.bean.EncounterThemeBean
import com.evvonix.cptant.core.repository.EncounterRepository
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

class EncounterViewModel: BaseViewModel() {

    val encounterRepository =  EncounterRepository()
    /**
     * The list object stays the same when replaceMediaList runs, so outside references see the new
     * contents, but the var itself can still be reassigned.
     */
    var mediaList:MutableList<LocalMedia> = mutableListOf()


    fun replaceMediaList(data: List<LocalMedia>){
        mediaList.clear()
        // Entries with a null or empty path are dropped. For example, three items with paths a,
        // null and empty leave one entry.
        mediaList.addAll(data.filter { it.path.orEmpty().isNotEmpty() })
    }

    //获取相遇分类
    suspend fun getMeetThemes(): BaseResponse<List<EncounterThemeBean>> =
        encounterRepository.getMeetThemes()

    //获取推荐排行&相遇列表
    suspend fun getMeets(params: Map<String, Any>): BaseResponse<List<EncounterBean>> =
        encounterRepository.getMeets(params)

    //参与相遇
    suspend fun participateMeet(mid: Long): BaseResponse<String> = encounterRepository.participateMeet(mid)

    //删除帖子
    suspend fun deleteMeet(mid: Long): BaseResponse<String> = encounterRepository.deleteMeet(mid)

    //我参与的相遇
    suspend fun getJoinMeets(params: Map<String, Any>): BaseResponse<List<EncounterBean>> = encounterRepository.getJoinMeets(params)

    //相遇详情
    suspend fun getMeetDetail(mid: Long): BaseResponse<EncounterBean> = encounterRepository.getMeetDetail(mid)

    //推送我的相遇
    suspend fun getPushMeets(params: Map<String, Any>): BaseResponse<List<EncounterBean>> = encounterRepository.getPushMeets(params)

    //发布相遇
    suspend fun pushMeet(params: HashMap<String, Any>): BaseResponse<String> = encounterRepository.pushMeet(params.convertToRequestBody2())
}
