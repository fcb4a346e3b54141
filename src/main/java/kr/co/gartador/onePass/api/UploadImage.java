/*
 * Uploads the stored passport and face images in one multipart request and records the paths the
 * server returns. The constructor picks the base URL, locates passport.jpg and face.jpg in the
 * app's files directory, builds a unique transaction id and calls CloudOcrUploadFile, which sends
 * the request asynchronously. The response handler writes the returned "passport" and "face"
 * values into the PassportScanning singleton, where GetPikey reads them, and only then notifies
 * the listener.
 */
package kr.co.gartador.onePass.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kr.co.gartador.onePass.ApiService.ApiService;
import kr.co.gartador.onePass.caller.PassportScanning;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UploadImage {
    public String uploadFileURL = "https://test.upload.example/fileUploadsdk.php/";
    public UploadListener listener = null;

    public UploadImage(Context context, UploadListener _listener) {
        // serVerType "real" selects the production default and anything else the test default. In
        // both cases the system property trippass.url.onepass, if set, replaces the default, and
        // "fileUploadsdk.php/" is appended.
        if (PassportScanning.getInstance().serVerType.equals("real")) {
            this.uploadFileURL = System.getProperty("trippass.url.onepass", "https://upload.example/") + "fileUploadsdk.php/";
        } else {
            this.uploadFileURL = System.getProperty("trippass.url.onepass", "https://test.upload.example/") + "fileUploadsdk.php/";
        }

        this.listener = _listener;

        try {
            File cacheDir = context.getFilesDir();
            String path1 = cacheDir.getPath() + "/passport.jpg";
            String path2 = cacheDir.getPath() + "/face.jpg";
            // The id joins "AOS_", a random UUID and the epoch milliseconds with underscores, so
            // every upload gets a distinct id.
            String tid = "AOS_" + UUID.randomUUID().toString() + "_" + System.currentTimeMillis();

            CloudOcrUploadFile(this.uploadFileURL, tid, path1, path2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void CloudOcrUploadFile(String url, String tid, String path1, String path2) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(httpLoggingInterceptor());

        OkHttpClient client = new OkHttpClient(builder);
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(uploadFileURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        ApiService upService = retrofit.create(ApiService.class);

        // OkHttp reads the file contents only when the body is written, so a missing file shows up
        // later through onFailure.
        MultipartBody.Part uploadFile1 = MultipartBody.Part.createFormData("passport", "passport", RequestBody.create(MediaType.parse("multipart/form-data"), new File(path1)));
        MultipartBody.Part uploadFile2 = MultipartBody.Part.createFormData("face", "face", RequestBody.create(MediaType.parse("multipart/form-data"), new File(path2)));
        Call<String> call = upService.uploadFile(url, RequestBody.create(MediaType.parse("multipart/form-data"), tid), uploadFile1, uploadFile2);

        // enqueue returns at once, so the constructor finishes before any result is known.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JsonElement jsonElement = JsonParser.parseString(response.body());
                        // The two paths are written one after the other, so a reply missing "face"
                        // still leaves the new passport path stored before OnFail runs.
                        PassportScanning.getInstance().orgimgPath = jsonElement.getAsJsonObject().get("passport").getAsString();
                        PassportScanning.getInstance().faceimgPath = jsonElement.getAsJsonObject().get("face").getAsString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.OnFail("");
                        return;
                    }
                    listener.OnSuccess("");
                } else {
                    listener.OnFail("");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                listener.OnFail("");
            }
        });

    }

    public final Interceptor httpLoggingInterceptor() {
        // The logger's log method ignores every message, so the BODY level produces no output.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);

        return interceptor;
    }
}
