/*
 * Sends the app's global network requests, each wrapped by BaseRepository's executeHttp around a
 * service interface obtained from NetManager. The upload method packs every given path into one
 * multipart form, with images and other files encoded differently, then appends the type and group
 * fields.
 */
package com.evvonix.cptant.core.repository

import android.graphics.BitmapFactory

import com.evvonix.cptant.core.api.AppGlobalApi
import com.evvonix.cptant.core.api.UploadFilesApi
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.bean.VersionBean
import com.evvonix.cptant.core.utils.BitmapUtils
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.asRequestBody
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

import java.io.File
import java.net.URLConnection

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AppGlobalRepository : BaseRepository() {

    /**
     * Looks up the type from the file name's extension through the JDK's file-name map and falls
     * back to application/octet-stream when nothing matches.
     */
    private fun guessMimeType(fileName: String): MediaType? {
        var fileName = fileName
        fileName = fileName.replace("#", "")  //解决文件名中含有#号异常的问题
        val fileNameMap = URLConnection.getFileNameMap()
        var contentType = fileNameMap.getContentTypeFor(fileName)
        if (contentType == null) {
            contentType = "application/octet-stream"
        }
        // The result is nullable because toMediaTypeOrNull yields null for a string it cannot
        // parse.
        return contentType.toMediaTypeOrNull()
    }


    /**
     * 多文件上传
     */
    suspend fun uploadFiles(
        filesList: List<String>,
        type: Int,
        fileGroupCode: Int,
        isShowMsg: Boolean = true
    ): BaseResponse<List<FileBean>> {
        val requestBodyBuilder = MultipartBody.Builder()
        (filesList.indices).forEach { it ->
            var imgUrl = filesList[it]
            val file = File(imgUrl)
            if (BitmapUtils.isImageFile(file)) {
                // Images are decoded to a Bitmap and passed to the net library's Bitmap extension,
                // so the bytes sent come from that conversion rather than the stored file.
                val requestBody =
                    BitmapFactory.decodeFile(imgUrl).asRequestBody()
                requestBodyBuilder.addFormDataPart("files", file.name, requestBody)
            } else {
                // Other files are sent from disk with the guessed type; a null type leaves the
                // part without a Content-Type.
                val requestFile = file.asRequestBody(guessMimeType(file.name))
                requestBodyBuilder.addFormDataPart("files", file.name, requestFile)
            }
        }
        // These fields follow all the file parts, so an empty list yields a form with only these
        // two fields.
        requestBodyBuilder.addFormDataPart("fileType", type.toString())
        requestBodyBuilder.addFormDataPart("fileGroupCode", fileGroupCode.toString())
        // FORM makes the body multipart/form-data instead of OkHttp's default mixed type.
        requestBodyBuilder.setType(MultipartBody.FORM)
        val requestBody = requestBodyBuilder.build()
        // Only this call forwards isShowMsg; the others use executeHttp's default.
        return executeHttp(isShowMsg) {
            NetManager.getApiService(UploadFilesApi::class.java)
                .uploadFiles(requestBody)
        }
    }

    suspend fun appVersion(): BaseResponse<VersionBean> {
        return executeHttp {
            NetManager.getApiService(AppGlobalApi::class.java).appVersion(1)
        }
    }

    suspend fun updateMobileData(params: RequestBody): BaseResponse<String> {
        return executeHttp {
            NetManager.getApiService(AppGlobalApi::class.java).updateMobileData(params)
        }
    }
}
