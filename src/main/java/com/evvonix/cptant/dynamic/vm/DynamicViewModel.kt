/*
 * Holds state for composing and browsing dynamics and passes each call to a DynamicRepository that
 * is created lazily, returning its BaseResponse unchanged for callers to unwrap. currentDynamicId
 * and selectedMedia are plain mutable fields shared with the screens that use this view model, and
 * they are not observable. dynamicCommentInViewModelScope is the only method that launches its own
 * coroutine, so the suspend methods must be called from a coroutine the caller owns.
 */
package com.evvonix.cptant.dynamic.vm

import androidx.lifecycle.viewModelScope
import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.CommentBean
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.TitleTabBean
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.dynamic.repository.DynamicRepository
import com.luck.picture.lib.entity.LocalMedia
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ktx.asChain
import kotlinx.coroutines.launch
import retrofit2.http.Path

class DynamicViewModel : BaseViewModel() {

    /**
     * The repository is built the first time dynamicRepository is read, so a view model that makes
     * no call never creates one.
     */
    private val dynamicRepositoryLazy = lazy { DynamicRepository() }
    val dynamicRepository get() = dynamicRepositoryLazy.value
    /**
     * Defaults to 0 until a caller sets it, and no method here reads or updates it.
     */
    var currentDynamicId: Long = 0
    var selectedMedia: MutableList<LocalMedia> = mutableListOf()

    /**
     * Replaces the whole selection rather than appending to it, and keeps the same list instance
     * so that references held elsewhere see the change.
     */
    fun replaceSelectedMedia(data: List<LocalMedia>) {
        selectedMedia.clear()
        // Entries whose path is null or empty are dropped; for example, three picks where one has
        // an empty path leave two in selectedMedia.
        selectedMedia.addAll(data.filter { !it.path.isNullOrEmpty() })
    }

    suspend fun loadTitleTabs(): BaseResponse<List<TitleTabBean>> {
        return dynamicRepository.tabGroupList()
    }

    suspend fun loadDynamicsByTab(
        tabType: Int,
        map: HashMap<String, Any>,
    ): BaseResponse<List<DynamicBean>> {
        return dynamicRepository.dynamicList(tabType, map)
    }

    suspend fun loadUserDynamics(
        userId: Long,
        map: HashMap<String, Any>,
    ): BaseResponse<List<DynamicBean>> {
        return dynamicRepository.dynamicListByUserId(userId, map)
    }

    suspend fun loadTopicDynamics(
        topicText: String,
        map: HashMap<String, Any>,
    ): BaseResponse<List<DynamicBean>> {
        return dynamicRepository.dynamicListFromTopic(topicText, map)
    }

    suspend fun getDynamic(id: Long): BaseResponse<DynamicBean> {
        return dynamicRepository.dynamicDetail(id)
    }

    suspend fun deleteDynamic(@Path("TrendID") dynId: Long): BaseResponse<String> {
        return dynamicRepository.dynamicDelete(dynId)
    }

    suspend fun updateDynamicState(dynId: Long, state: Int): BaseResponse<String> {
        return dynamicRepository.dynamicVisible(dynId, state)
    }

    suspend fun deleteComment(commentId: Long): BaseResponse<String> {
        return dynamicRepository.deleteComment(commentId)
    }

    suspend fun createDynamic(map: Map<String, Any>): BaseResponse<String> {
        return dynamicRepository.createDynamic(map)
    }

    suspend fun likeDynamic(dynamicId: Long, map: HashMap<String, Any>): BaseResponse<String> {
        return dynamicRepository.dynamicLikeOrStep(dynamicId, map)
    }

    suspend fun loadComments(
        id: Long,
        map: HashMap<String, Any>,
    ): BaseResponse<List<CommentBean>> {
        return dynamicRepository.commentList(id, map)
    }

    suspend fun loadCommentReplies(
        id: Long,
        map: HashMap<String, Any>,
    ): BaseResponse<List<CommentBean>> {
        return dynamicRepository.replyList(id, map)
    }

    /**
     * Unlike dynamicCommentInViewModelScope, this returns the response, so the caller can read the
     * returned CommentBean and handle errors.
     */
    suspend fun postComment(
        dynamicId: Long,
        commentId: Long,
        map: HashMap<String, Any>,
    ): BaseResponse<CommentBean> {
        return dynamicRepository.dynamicComment(dynamicId, commentId, map)
    }

    // Posts the comment in the view model's scope; shows a toast on success, errors are ignored
    fun dynamicCommentInViewModelScope(
        dynamicId: Long,
        commentId: Long,
        map: HashMap<String, Any>,
    ) {
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared,
        // and the caller gets no result back.
        viewModelScope.launch {
            dynamicRepository.dynamicComment(dynamicId, commentId, map).asChain()
                .onSuccess { show("评论成功") }
                .onError { }
                .action()
        }
    }

    suspend fun likeComment(commentId: Long, map: HashMap<String, Any>): BaseResponse<String> {
        return dynamicRepository.likeOrStep(commentId, map)
    }

}
