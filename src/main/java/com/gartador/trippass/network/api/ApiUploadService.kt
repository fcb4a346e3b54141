/*
 * Uploads one file as multipart data alongside two text parts, the target directory and the saved
 * file name, and returns the raw reply text.
 */
package com.gartador.trippass.network.api

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiUploadService {

    /**
     * File Upload
     */
    @Multipart
    @POST("fileUploadenc.php")
    suspend fun getUpload(
        @Part("targetDir") targetDir: String,
        @Part("saveFileName") saveFileName: String,
        @Part filePart: MultipartBody.Part
    ):String

}
