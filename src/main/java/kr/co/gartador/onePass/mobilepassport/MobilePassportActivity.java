/*
 * Shows a mobile passport screen with a QR code that is refetched when a countdown runs out, a
 * face photo and a flag. onCreate reads the passport key from the intent, binds the views and sets
 * the localized title. When a DID is stored, it then calls getQrcode. A successful reply fills
 * mobilePassportData; drawQr then starts the countdown and renders the QR, while drawFace
 * downloads the face image on a background task and loads the flag. The loading dialog opened by
 * getQrcode is dismissed by whichever path finishes or fails. mHandler, ingTime, dialog and
 * mobilePassportData are shared by these steps.
 */
package kr.co.gartador.onePass.mobilepassport;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kr.co.gartador.onePass.ApiService.ApiListener;
import kr.co.gartador.onePass.ApiService.MyParsing;
import kr.co.gartador.onePass.Encrypt.EncryptImage;
import kr.co.gartador.onePass.LoadingDialog;
import kr.co.gartador.onePass.R;
import com.gartador.trippass.SharedPreferencesOnKeystore;
import kr.co.gartador.onePass.api.GetQrManager;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.did.TripDID;
import kr.co.gartador.onePass.model.MobilePassportData;

import retrofit2.Response;

public class MobilePassportActivity extends AppCompatActivity {


    /**
     * View
     */
    public ImageView iv_passport;
    public ImageView iv_qr;
    public ImageView face_iv;
    public ImageView flag_iv;
    public TextView cinum_txt2;
    public TextView pvc_txt;
    public TextView country_txt;
    public TextView time_txt;
    public TextView use_txt;
    public TextView privace_txt;
    public TextView encry_txt;
    public TextView top_title_txt;

    /**
     * Drives the one-second countdown on the main thread; onDestroy empties its queue so the loop
     * stops with the activity.
     */
    public Handler mHandler;


    /**
     * Seconds shown for each QR cycle; ingTime counts down from it.
     */
    public int maxTime = 30;
    public int ingTime;

    /**
     * Holds the last server reply; drawQr and drawFace read it, so they may run only after
     * getQrcode's success sets it.
     */
    public MobilePassportData mobilePassportData;

    public String piKey;
    public boolean epass;

    public LoadingDialog dialog;
    /**
     * Carries the downloaded face bytes from DownloadFileTask's background step to its
     * onPostExecute.
     */
    public ByteArrayInputStream byteArrayInputStream;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mobilepassport);
        super.onCreate(savedInstanceState);

        // Without a pikey extra only a toast is shown; setup continues with piKey null and epass
        // false.
        if(getIntent().getStringExtra("pikey")==null){
            Toast.makeText(this, "여권정보가 존재 하지 않습니다.", Toast.LENGTH_SHORT).show();
        }else{
            piKey = getIntent().getStringExtra("pikey");
            epass = getIntent().getBooleanExtra("epass",false);
        }
        initValue();
        initView();
        // Runs after initView because it writes into top_title_txt, which must already be bound.
        updateLanguage();
        chekDid();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void initValue(){

        mHandler = new Handler();
        ingTime = maxTime;
    }


    public void initView(){
        top_title_txt = findViewById(R.id.top_title_txt);
        iv_passport = findViewById(R.id.iv_passport);
        iv_qr = findViewById(R.id.iv_qr);
        face_iv = findViewById(R.id.face_iv);
        flag_iv = findViewById(R.id.flag_iv);
        cinum_txt2 = findViewById(R.id.cinum_txt2);
        pvc_txt = findViewById(R.id.pvc_txt);
        country_txt = findViewById(R.id.country_txt);
        time_txt = findViewById(R.id.time_txt);
        use_txt = findViewById(R.id.use_txt);
        privace_txt = findViewById(R.id.privace_txt);
        encry_txt = findViewById(R.id.encry_txt);
    }


    public final void startTimmer(){
        // Dropping any pending tick first keeps a single loop alive, even though drawQr calls this
        // again after each refresh.
        mHandler.removeCallbacksAndMessages(null);
        time_txt.setText("00"+" : "+String.format("%02d", ingTime));
        // The value is shown before it is decremented, so the text runs from 30 down to 00. After
        // 00, ingTime reaches -1, is reset to maxTime and a new QR is requested, while the loop
        // keeps ticking.
        ingTime --;
        if(ingTime ==-1){
            ingTime =maxTime;
            getQrcode(piKey);
        }


        // Reschedules itself every second until onDestroy clears the handler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startTimmer();
            }
        },1000);
    }


    /**
     * Shows the loading dialog, which the drawing and download paths dismiss, and asks the server for a QR code with
     * a new presentation of the stored one (the DID registered for the passport of pi_key); the reply is drawn.
     */
    public void getQrcode(String pi_key){
        dialog = new LoadingDialog();
        dialog.show(getSupportFragmentManager(),null);
        try {
            // Builds the presentation from keystore-backed values: the stored credential, the DID,
            // its key id and the private key. The key is stored as unwrapped Base64 and is decoded
            // to raw bytes here. Missing values or signing errors fall to the catch below.
            String presentation = TripDID.newPresentationJSON(SharedPreferencesOnKeystore.getString_non("lord_vp", ""),
                    SharedPreferencesOnKeystore.getString("lord_did", ""), SharedPreferencesOnKeystore.getString("lord_keyid", ""),
                    Base64.decode(SharedPreferencesOnKeystore.getString("lord_privateKey", ""), Base64.NO_WRAP));
            new GetQrManager(PassportScanning.partnerID, PassportScanning.sessionKey, PassportScanning.uuid, PassportScanning.apkTypeCode,
                    PassportScanning.serVerType, "kor", "", "", presentation, new ApiListener() {
                @Override
                public void OnSuccess(Response<String> response) {
                    try {
                        // Expects body.retData[0] to carry facePath, qrCode and countryCode; a
                        // missing field throws, and only the dialog is dismissed. After success
                        // the dialog stays up until the face download ends.
                        JsonObject row = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body")
                                .getAsJsonArray("retData").get(0).getAsJsonObject();
                        mobilePassportData = new MobilePassportData(row.get("facePath").getAsString(), row.get("qrCode").getAsString(),
                                row.get("countryCode").getAsString());
                        drawQr();
                        drawFace();
                    } catch (Exception e) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void OnFail(String error) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
        }
    }

    public final void drawQr(){
        // The countdown starts before encoding, so it keeps running even if encoding fails.
        startTimmer();
        try {
            // The QR side is half the screen width in pixels; for example, a 1080 px wide screen
            // gives a 540 by 540 code.
            int width =  getResources().getDisplayMetrics().widthPixels;
            BitMatrix multiFormatWriter = new MultiFormatWriter().
                    encode(mobilePassportData.qrCode, BarcodeFormat.QR_CODE,width/2,width/2);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(multiFormatWriter);
            iv_qr.setImageBitmap(bitmap);
        }catch (Exception e){
            dialog.dismiss();
            e.printStackTrace();
        }

    }

    /**
     * Downloads the face file off the main thread, then turns it into a bitmap and shows it on the
     * main thread in onPostExecute.
     */
    public class DownloadFileTask extends AsyncTask<String, Void, Boolean> {

        private DownloadFileTask() {}

        @Override
        public Boolean doInBackground(String... params) {
            if (params.length == 0) {
                dialog.dismiss();
                return false;
            }
            try {
                // A status other than 200 comes back as an IOException, so the result is false and
                // a toast follows.
                byteArrayInputStream = downloadFileAsInputStream(params[0]);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                dialog.dismiss();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Dismisses the dialog opened by getQrcode whatever the outcome.
            dialog.dismiss();
            if (result) {
                    // The downloaded bytes go through EncryptImage.decryptImage, and the bitmap it
                    // returns is shown.
                    face_iv.setImageBitmap(new EncryptImage().decryptImage(byteArrayInputStream));

            } else {
                Toast.makeText(MobilePassportActivity.this, "File download failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A QR code, and with it the countdown, is requested only when the DID stored by putDid (lord_did) has at least
     * 10 characters.
     */
    public void chekDid(){//did발급 여부 검증 mydid 로 구분
        String my_did = SharedPreferencesOnKeystore.getString("lord_did", "");
        if(my_did.length()>=10){
            getQrcode(piKey);
        }
    }


    public final void drawFace(){
        try {
            // The download runs in the background while Glide loads the flag; dismissing the
            // dialog is left to DownloadFileTask.
            new DownloadFileTask().execute(mobilePassportData.facePath);
            Glide.with(this).load(mobilePassportData.flag).into(flag_iv);
        }catch (Exception e){
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then wraps the collected bytes
     * in a new in-memory stream; an empty body gives an empty stream.
     */
    public final ByteArrayInputStream convertToInputStream(BufferedInputStream bufferedInputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        outputStream.close();
        return new ByteArrayInputStream(outputStream.toByteArray());
    }
    /**
     * A malformed URL throws MalformedURLException, itself an IOException, so both failure kinds
     * reach the same catch in doInBackground.
     */
    public final ByteArrayInputStream downloadFileAsInputStream(String fileURL) throws IOException {
        URL url = new URL(fileURL);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.connect();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP error code: " + connection.getResponseCode());
        }
        BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
        return convertToInputStream(inputStream);
    }

    public void updateLanguage(){
        PassportScanning.getInstance();
        // PassportScanning.language is used as an index into the passport_title array, so it must
        // stay within that array's length.
        top_title_txt.setText( getResources().getStringArray(R.array.passport_title)[PassportScanning.language]);


    }

}
