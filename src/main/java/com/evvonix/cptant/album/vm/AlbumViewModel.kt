package com.evvonix.cptant.album.vm

import com.evvonix.cptant.album.repository.AlbumRepository
import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.bean.param.AlbumPhotoParam
import com.cyvimex.net.response.BaseResponse

class AlbumViewModel: BaseViewModel() {
    private val repository = AlbumRepository()

    suspend fun getUserAlbums(userId: Long, map: HashMap<String,Any>): BaseResponse<List<AlbumBean>> {
        return repository.userAlbum(userId, map)
    }

    suspend fun deletePhotos(ids:List<Long>):BaseResponse<Boolean>{
        return repository.albumSort(ids)
    }

    suspend fun updateAlbum(map:HashMap<String,Any>):BaseResponse<String>{
        return repository.deletePhoto(map)
    }

    suspend fun createAlbum(map:HashMap<String,Any>):BaseResponse<String>{
        return repository.changePhotoState(map)
    }

    suspend fun uploadPhotos(list: List<AlbumPhotoParam>): BaseResponse<String> {
        return repository.addPhoto(list)
    }

    suspend fun renameAlbum(map: HashMap<String, Any>): BaseResponse<String> {
        return repository.unlockPhoto(map)
    }

    suspend fun getPhotoCount(): BaseResponse<Int> {
        return repository.haveReadDestroyCount()
    }

    suspend fun hasAlbum(): BaseResponse<Boolean> {
        return repository.recoverPhotoHaveSeen()
    }
}
