/*
 * Declares one Retrofit suspend call that POSTs files as a multipart body.
 */
package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.FileBean
import com.cyvimex.net.response.BaseResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The caller builds the whole MultipartBody, parts and boundary included, and Retrofit sends it
 * unchanged.
 */
interface UploadFilesApi {
    /**
     * 上传文件
     */
    @POST("/User/Files/files")
    suspend fun uploadFiles(@Body params: MultipartBody): BaseResponse<List<FileBean>>
}
