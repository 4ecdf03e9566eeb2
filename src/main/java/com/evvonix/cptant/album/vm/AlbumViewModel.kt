/*
 * Wraps album operations as suspend functions that each forward their arguments unchanged to one
 * AlbumRepository and hand back its BaseResponse. Nothing is cached or transformed here, so
 * callers must launch these from a coroutine and read success or failure from the response
 * themselves.
 */
package com.evvonix.cptant.album.vm

import com.evvonix.cptant.album.repository.AlbumRepository
import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.bean.param.AlbumPhotoParam
import com.cyvimex.net.response.BaseResponse

class AlbumViewModel: BaseViewModel() {
    /**
     * One repository per view model instance, shared by every call below.
     */
    private val repository = AlbumRepository()

    suspend fun getUserAlbums(userId: Long, map: HashMap<String,Any>): BaseResponse<List<AlbumBean>> {
        return repository.userAlbum(userId, map)
    }

    suspend fun sortPhotos(ids:List<Long>):BaseResponse<Boolean>{
        return repository.albumSort(ids)
    }

    suspend fun deletePhotos(map:HashMap<String,Any>):BaseResponse<String>{
        return repository.deletePhoto(map)
    }

    suspend fun changePhotoState(map:HashMap<String,Any>):BaseResponse<String>{
        return repository.changePhotoState(map)
    }

    suspend fun uploadPhotos(list: List<AlbumPhotoParam>): BaseResponse<String> {
        return repository.addPhoto(list)
    }

    suspend fun renameAlbum(map: HashMap<String, Any>): BaseResponse<String> {
        // The map is passed to repository.unlockPhoto as it stands.
        return repository.unlockPhoto(map)
    }

    suspend fun getBurnedCount(): BaseResponse<Int> {
        return repository.haveReadDestroyCount()
    }

    suspend fun recoverBurnedPhotos(): BaseResponse<Boolean> {
        return repository.recoverPhotoHaveSeen()
    }
}
