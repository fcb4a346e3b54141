/*
 * Retrofit turns these declarations into calls; both return the reply body as plain text through
 * the scalars converter MyApi installs.
 */
package kr.co.gartador.onePass.ApiService;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The library's server. Every MyApi call posts the form field "parmData" (the encrypted {header, body}
 * envelope) to one socket path, header.queryCMD naming the operation; images go to the upload script.
 */
public interface ApiService {

    /**
     * The relative path is joined to MyApi's base URL, which therefore must end with a slash.
     */
    @FormUrlEncoded
    @POST("onePassSocket.php")
    Call<String> getapi(@FieldMap HashMap<String, String> param);

    @Multipart
    @POST
    Call<String> uploadFile(@Url String url, @Part("tid") RequestBody tid, @Part MultipartBody.Part passport,
                            @Part MultipartBody.Part face);
}
