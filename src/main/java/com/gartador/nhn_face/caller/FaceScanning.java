/*
 * Wraps a face-recognition web service for a host Android app. It starts camera activities through
 * a result launcher that the host supplies, and sends JPEG or Base64 images through the Retrofit
 * API held by RetrofitClient. Each network method does the same steps: check that
 * RetrofitClient.getInstance() is non-null, build the request body, enqueue the call
 * asynchronously and report the outcome to a listener. If the client is null, the method returns
 * without calling the listener. The only state shared across calls is the singleton instance and
 * the faceId field that registFace writes.
 */
package com.gartador.nhn_face.caller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.gartador.nhn_face.CompareCameraActivity;
import com.gartador.nhn_face.CompareCameraActivity2;
import com.gartador.nhn_face.RegistResultListener;
import com.gartador.nhn_face.ResultListener;
import com.gartador.nhn_face.SearchCameraActivity;
import com.gartador.nhn_face.SearchResultListener;
import com.gartador.nhn_face.api.CompareData;
import com.gartador.nhn_face.api.DeleteData;
import com.gartador.nhn_face.api.RegistFaceData;
import com.gartador.nhn_face.api.RetrofitAPI;
import com.gartador.nhn_face.api.RetrofitClient;
import com.gartador.nhn_face.api.SearchResult;

import java.io.ByteArrayOutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceScanning {


    /**
     * Shared instance, created on the first getInstance call. Because the field is public, callers
     * can also read or replace it directly.
     */
    public static FaceScanning instance = null;

    /**
     * Returns the shared instance and creates it on the first call. The error-level log line runs
     * on every call, not only on creation.
     */
    public static FaceScanning getInstance() {
        Log.e("faceSdk","faceSDK is real");
        if(instance == null){
            instance = new FaceScanning();
        }
        return instance;
    }

    /**
     * Shows msg as a short toast on the given activity.
     */
    public void testLog(AppCompatActivity activity,String msg){
        Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
    }


    /**
     * Compresses the bitmap to JPEG at quality 100 and returns those bytes as Base64. NO_WRAP
     * keeps the result on a single line with no inserted line breaks. A null bitmap throws here,
     * inside the callers' try blocks.
     */
    public String BitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray,Base64.NO_WRAP);
    }


    /**
     *
     * @param lang
     * @param activity = host app's activity
     * @param someActivityResultLauncher = resultListener
     */
    public void callCompareCamera(String lang, AppCompatActivity activity, ActivityResultLauncher<Intent> someActivityResultLauncher){

        // Below Android 8.0 (API 26) this launches CompareCameraActivity2; otherwise it launches
        // CompareCameraActivity. Both receive the same "lang" extra, and the result comes back
        // through the host's launcher.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            Intent intent = new Intent(activity, CompareCameraActivity2.class);
            intent.putExtra("lang",lang);
            someActivityResultLauncher.launch(intent);
        }
        else
        {
            Intent intent = new Intent(activity, CompareCameraActivity.class);
            intent.putExtra("lang",lang);
            someActivityResultLauncher.launch(intent);

        }

    }

    /**
     *
     * @param lang
     * @param activity = host app's activity
     * @param someActivityResultLauncher = resultListener
     */
    public void callSearchCamera(String lang, AppCompatActivity activity, ActivityResultLauncher<Intent> someActivityResultLauncher){

        // The camera result is delivered to whatever callback the host registered with
        // someActivityResultLauncher.
        Intent intent = new Intent(activity, SearchCameraActivity.class);
        intent.putExtra("lang",lang);
        someActivityResultLauncher.launch(intent);

    }

    /**
     * Id from the latest registFace call. It is reset to "" at the start of each registration and
     * set from the first added face when the server returns one.
     */
    public String faceId;
    /**
     * Similarity threshold sent with every compareFace request.
     */
    public final int compare_threshold = 69;
    /**
     * Threshold sent with searchFace requests. searchFace also uses it, plus one, as the floor
     * when it picks the best match.
     */
    public final int search_threshold = 79;

    /**
     *
     * @param bytes = byte array => resource.ByteArray() type
     * @param bit_2 = prepared FaceScanning_bit
     * @param listener = ResultListener
     */
    public void compareFace(byte[] bytes, Bitmap bit_2, ResultListener listener){

        if(RetrofitClient.getInstance() != null){

            RetrofitAPI mRetrofitAPI = RetrofitClient.retrofitAPI;

            try {

                // Because bytes is a byte[], BitmapToString resolves to the byte[] overload here,
                // which skips JPEG compression.
                Call<CompareData> Call  = mRetrofitAPI.compareFace(compare_threshold,new CompareData(BitmapToString(bytes), BitmapToString(bit_2)));
                Call.enqueue(new Callback<CompareData>() {

                    @Override
                    public void onResponse(Call<CompareData> call, Response<CompareData> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().data != null)
                        {

                            if(response.body().data.matchedFaceDetails!=null
                                    && response.body().data.matchedFaceDetails.size() > 0) {

                                // Only the first matched face is checked, and the mask flag takes
                                // priority over spoofing. Each flag fails with its own fixed
                                // message.
                                if(response.body().data.matchedFaceDetails.get(0).faceDetail.mask){
                                    listener.OnFail("\ub9c8\uc2a4\ud06c\ub97c \ubc97\uace0 \uc9c4\ud589 \ud574\uc8fc\uc138\uc694.");
                                }else if(response.body().data.matchedFaceDetails.get(0).faceDetail.spoofing){
                                    listener.OnFail("\uc0ac\uc9c4\uc774\ub098 \ub3d9\uc601\uc0c1\uc73c\ub85c\ub294 \uc778\uc99d\uc744 \uc9c4\ud589 \ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                }else{
                                    listener.OnSuccess();
                                }
                            }
                            else {

                                // With no matched faces, a positive unmatchedFaceDetailCount is
                                // reported as "unmatched". A zero count, meaning nothing was
                                // detected or returned, is reported as "Server Error".
                                if(response.body().data.unmatchedFaceDetailCount > 0){
                                    listener.OnFail("unmatched");
                                }else{
                                    listener.OnFail("Server Error");
                                }

                            }
                        }
                        else {
                            listener.OnFail("Server Error");
                        }
                    }
                    @Override
                    public void onFailure(Call<CompareData> call, Throwable t) {
                        // A transport failure passes the exception's text to the listener.
                        listener.OnFail(t.toString());
                    }
                });

            }catch (Exception e){
                // Exceptions thrown while building or enqueuing the call are reported
                // synchronously on the calling thread, before any response arrives.
                listener.OnFail(e.toString());
            }

        }
    }



    /**
     *
     * @param externalImageId = member Name
     * @param bit_2 = prepared FaceScanning_bit
     * @param listener = RegistResultListener
     */
    public void registFace(String externalImageId, Bitmap bit_2, RegistResultListener listener){

        // Clearing the id first ensures a failed response cannot report an id left over from an
        // earlier registration. The length check below relies on this.
        faceId = "";

        if(RetrofitClient.getInstance() != null){

            RetrofitAPI mRetrofitAPI = RetrofitClient.retrofitAPI;

            try {

                Call<RegistFaceData> Call  = mRetrofitAPI.regFace(new RegistFaceData(1,externalImageId, BitmapToString(bit_2)));
                Call.enqueue(new Callback<RegistFaceData>() {

                    @Override
                    public void onResponse(Call<RegistFaceData> call, Response<RegistFaceData> response) {
                        if (response.isSuccessful()) {

                            RegistFaceData res = response.body();
                            if(res != null && res.data != null && res.data.addedFaces != null
                                    && res.data.addedFaces.size() > 0){
                                // Only the first entry of addedFaces is used.
                                faceId = res.data.addedFaces.get(0).faceId;
                            }

                            // The id is still empty if the body, data or addedFaces was null or
                            // empty, or if the server returned an empty id. All of these cases end
                            // in OnFail.
                            if(faceId.length() > 0){
                                listener.OnSuccess(faceId);
                            }
                            else {

                                listener.OnFail();

                            }
                        }
                        else {
                            listener.OnFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegistFaceData> call, Throwable t) {
                        listener.OnFail();
                    }
                });

            }catch (Exception e){
                listener.OnFail();
            }

        }
    }




    /**
     *
     * @param context
     * @param bit = prepared FaceScanning_bit
     * @param listener = SearchResultListener
     */
    public void searchFace(Context context, Bitmap bit, SearchResultListener listener){

        if(RetrofitClient.getInstance() != null){

            RetrofitAPI mRetrofitAPI = RetrofitClient.retrofitAPI;

            try {

                Call<SearchResult> Call  = mRetrofitAPI.searchFace(10,search_threshold,
                        new SearchResult(BitmapToString(bit)));
                Call.enqueue(new Callback<SearchResult>() {

                    @Override
                    public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {

                        SearchResult res = response.body();

                        // The floor starts at 80 and only similarities strictly above it move the
                        // choice. For example, "85", "92", "81" picks index 1. If no entry exceeds
                        // 80, index stays 0 and the first entry is reported, as long as
                        // matchFaceCount is positive.
                        double max_similarity = search_threshold+1; //max = search_threshold+1
                        int index = 0;

                        if(response.isSuccessful() && res != null && res.data!=null){

                            for(int i = 0; i < res.data.matchFaces.size(); i++){

                                // Similarity arrives as a string and is parsed on each comparison.
                                // A non-numeric value throws NumberFormatException inside the
                                // callback, outside the surrounding try.
                                if(Double.parseDouble(res.data.matchFaces.get(i).similarity)>max_similarity){
                                    max_similarity = Double.parseDouble(res.data.matchFaces.get(i).similarity);
                                    index = i;
                                }
                            }

                            // Success needs the header strings to be exactly "true" and "0", plus
                            // a positive match count.
                            if (response.body().header.isSuccessful.equals("true") && response.body().header.resultCode.equals("0") && res.data.matchFaceCount > 0) {

                                // The codes logged under the tag "erro" show which branch ran: 00
                                // is success, 11 is a header or count failure, 22 is an
                                // unsuccessful or empty response, and 44 is a transport failure.
                                Log.e("erro","00");
                                // Passes the raw Response along with the chosen entry's faceId,
                                // externalImageId and similarity string.
                                listener.OnSuccess(response, res.data.matchFaces.get(index).faceItem.faceId,
                                            res.data.matchFaces.get(index).faceItem.externalImageId,
                                            res.data.matchFaces.get(index).similarity);

                            }else {

                                Log.e("erro","11");
                                listener.OnFail();

                            }

                        }
                        else {
                            Log.e("erro","22");
                            listener.OnFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchResult> call, Throwable t) {
                        Log.e("erro","44");
                        listener.OnFail();
                    }
                });

            }catch (Exception e){
                listener.OnFail();
            }

        }
    }

    /**
     * @return return string value of param
     */
    public String BitmapToString(byte[] userImg) {
        // Base64-encodes the bytes unchanged, with no re-compression. The compiler picks this
        // overload over the Bitmap one by the argument's static type.
        return Base64.encodeToString(userImg, Base64.NO_WRAP);
    }

    /**
     * Same flow as the byte[] overload, but both images are JPEG-compressed. An empty
     * matchedFaceDetails always gives "Server Error", with no "unmatched" case.
     */
    public void compareFace(Bitmap bytes, Bitmap bit_2, ResultListener listener){

        if(RetrofitClient.getInstance() != null){

            RetrofitAPI mRetrofitAPI = RetrofitClient.retrofitAPI;

            try {

                Call<CompareData> Call  = mRetrofitAPI.compareFace(compare_threshold,new CompareData(BitmapToString(bytes), BitmapToString(bit_2)));
                Call.enqueue(new Callback<CompareData>() {

                    @Override
                    public void onResponse(Call<CompareData> call, Response<CompareData> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {

                            if(response.body().data.matchedFaceDetails!=null
                                    && response.body().data.matchedFaceDetails.size() > 0) {

                                if(response.body().data.matchedFaceDetails.get(0).faceDetail.mask){
                                    listener.OnFail("\ub9c8\uc2a4\ud06c\ub97c \ubc97\uace0 \uc9c4\ud589 \ud574\uc8fc\uc138\uc694.");
                                }else if(response.body().data.matchedFaceDetails.get(0).faceDetail.spoofing){
                                    listener.OnFail("\uc0ac\uc9c4\uc774\ub098 \ub3d9\uc601\uc0c1\uc73c\ub85c\ub294 \uc778\uc99d\uc744 \uc9c4\ud589 \ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                }else{
                                    listener.OnSuccess();
                                }
                            }
                            else {
                                listener.OnFail("Server Error");
                            }
                        }
                        else {
                            listener.OnFail("Server Error");
                        }
                    }
                    @Override
                    public void onFailure(Call<CompareData> call, Throwable t) {
                        listener.OnFail(t.toString());
                    }
                });

            }catch (Exception e){
                listener.OnFail(e.toString());
            }

        }
    }

    /**
     * Deletes by faceId. Success requires the header strings "true" and "0". Any other response
     * gives "Server Error", and a transport failure gives the exception's text.
     */
    public void deleteFace(String faceId, ResultListener listener){

        if(RetrofitClient.getInstance() != null){

            RetrofitAPI mRetrofitAPI = RetrofitClient.retrofitAPI;

            try {

                Call<DeleteData> Call  = mRetrofitAPI.deleteFace(faceId);
                Call.enqueue(new Callback<DeleteData>() {

                    @Override
                    public void onResponse(Call<DeleteData> call, Response<DeleteData> response) {
                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().header.isSuccessful.equals("true") && response.body().header.resultCode.equals("0")) {
                                listener.OnSuccess();
                            }else {
                                listener.OnFail("Server Error");
                            }
                        }
                        else {
                            listener.OnFail("Server Error");
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteData> call, Throwable t) {
                        listener.OnFail(t.toString());
                    }
                });

            }catch (Exception e){
                listener.OnFail(e.toString());
            }

        }
    }
}
