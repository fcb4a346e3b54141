/*
 * Each method maps to a path under the client's base address; threshold and limit go in the query
 * string, request objects in the JSON body.
 */
package com.gartador.nhn_face.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The face server: JSON bodies both ways. */
public interface RetrofitAPI {

    @POST("faces/compare")
    Call<CompareData> compareFace(@Query("threshold") int threshold, @Body CompareData compareData);

    @POST("faces")
    Call<RegistFaceData> regFace(@Body RegistFaceData registFaceData);

    @POST("faces/search")
    Call<SearchResult> searchFace(@Query("limit") int limit, @Query("threshold") int threshold, @Body SearchResult searchResult);

    /**
     * Retrofit URL-encodes the face id before placing it in the path.
     */
    @DELETE("faces/{faceId}")
    Call<DeleteData> deleteFace(@Path("faceId") String faceId);
}
