/*
 * Builds the shared face-server client: getInstance constructs it once, and the constructor stores
 * the created API in the static retrofitAPI, so retrofitAPI stays null until getInstance has run.
 */
package com.gartador.nhn_face.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one client of the face server, made on first use; its API is retrofitAPI. The base address is the
 * system property trippass.url.face, else BASE_URL. Replies come on the main thread, as Retrofit gives them on a phone.
 */
public class RetrofitClient {
    /**
     * Retrofit requires a base address ending in '/', so relative paths such as faces/compare
     * resolve beneath it.
     */
    public static final String BASE_URL = "https://face.example/";

    public static RetrofitClient instance;
    public static RetrofitAPI retrofitAPI;

    public RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Each callback is posted to a Handler on the main looper, and Gson converts the JSON
        // bodies to and from the request and reply classes.
        retrofitAPI = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("trippass.url.face", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(RetrofitAPI.class);
    }

    /**
     * Synchronized so concurrent first calls cannot build two clients that each overwrite
     * retrofitAPI.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }
}
