/*
 * Captures a face with the front camera, compares it with the passport photo held by
 * PassportScanning, then completes the passport flow through server checks. Each CameraX frame
 * becomes a bitmap and goes through ML Kit detection; good_count counts consecutive frames with
 * one centered face and drives the progress bar. Once the count is full, the frame is rotated
 * upright, saved to capture.jpg and sent with the passport photo to the compare API. A non-spoofed
 * match leads to doFinish, which reports the outcome through scanningListener. isLogic pauses
 * analysis from the compare request until the error dialog's retry button.
 */
package kr.co.gartador.onePass.compareface.face;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import kr.co.gartador.onePass.ApiService.ApiListener;
import kr.co.gartador.onePass.ApiService.MyParsing;
import kr.co.gartador.onePass.ApiService.PikeyListener;
import kr.co.gartador.onePass.LoadingDialog;
import kr.co.gartador.onePass.OcrInfoActivity;
import kr.co.gartador.onePass.R;
import com.gartador.trippass.SharedPreferencesOnKeystore;
import kr.co.gartador.onePass.api.CheckPassport;
import kr.co.gartador.onePass.api.CheckVisa;
import kr.co.gartador.onePass.api.GetPikey;
import kr.co.gartador.onePass.api.UploadImage;
import kr.co.gartador.onePass.api.UploadListener;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.camerax.ErrorDialog;
import kr.co.gartador.onePass.camerax.ErrorThreeButtonDialog;
import com.gartador.nhn_face.api.CompareData;
import com.gartador.nhn_face.api.RetrofitAPI;
import com.gartador.nhn_face.api.RetrofitClient;
import kr.co.gartador.onePass.data.OcrData;
import kr.co.gartador.onePass.data.PassportResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompareCameraActivity extends AppCompatActivity {

    /**
     * Accurate mode with classification, all contours and tracking. Of the detection results, only
     * the face count and the first face's bounding box are read below.
     */
    public FaceDetectorOptions realTimeOpts = new FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .enableTracking()
            .build();
    /**
     * Created in onCreate from realTimeOpts. It must exist before the first frame reaches
     * findFace.
     */
    public FaceDetector detector;
    public PreviewView previewView;
    /**
     * Resolved asynchronously in setPreView. cameraProvider is assigned only once this future
     * completes on the main thread.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ProcessCameraProvider cameraProvider;
    /**
     * Bounding box of the single face in the latest qualifying frame, in the upright coordinates
     * ML Kit reports. A frame that fails the checks replaces it with an empty Rect, which
     * faceBitmapSave then rejects because its center is 0,0.
     */
    public Rect faceAreaRect; //감지된 얼굴 영역
    /**
     * Read from the launching Intent's "lang" extra in onCreate. It is null when the extra is
     * absent.
     */
    public String lang = "";

    /**
     * Bar found in setView. changedProgress sets it to good_count*10.
     */
    public MyProgress myProgress;
    /**
     * Created lazily by showProgress and reused for every later show and dismiss.
     */
    public DialogFragment dialogFragment;

    /**
     * Counts consecutive frames that showed exactly one centered face. The bar shows good_count*10
     * percent, so 10 means 100%. The next single-face frame after that sets 11 and triggers the
     * capture. The count is reset to 0 by a frame with no face, several faces or an off-center
     * face, by a failed detection, and by the retry button.
     */
    public int good_count;
    /**
     * Built in the provider listener with KEEP_ONLY_LATEST. bindImageAnalysis attaches the
     * analyzer to it before it is bound.
     */
    public ImageAnalysis imageAnalysis;

    /**
     * Unrotated bitmap of the frame whose detection is running. It is written in analyze before
     * detection starts and read in the completion listener for the centering check and the save.
     */
    public Bitmap orgBitmap;
    /**
     * source points to capture.jpg in the app files directory, the same path faceBitmapSave
     * writes. doCompare decodes the captured face from it.
     */
    public File source,target;

    /**
     * Set true when compareFace starts. While true, the analyzer closes each frame at once without
     * work. Only the error dialog's retry button sets it back to false.
     */
    public boolean isLogic;

    /**
     * Encodes the bitmap as JPEG at quality 100 and returns it as Base64 with NO_WRAP, so the text
     * has no line breaks. This is the form placed inside CompareData.
     */
    public String BitmapToString(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    /**
     * Uses the same quality-100 JPEG encoding as BitmapToString but returns the raw bytes.
     * doFinish uses it to turn the NFC chip image into face bytes for PassportResult.
     */
    public final byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress( Bitmap.CompressFormat.JPEG, 100, stream) ;
        return stream.toByteArray();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sactivity_facecameraactivity);

        // The detector has to exist before setPreView binds the analyzer, because findFace calls
        // it on every frame.
        detector = FaceDetection.getClient(realTimeOpts);
        Intent intent = getIntent();
        lang = intent.getStringExtra("lang");

        source = new File(getFilesDir().toString()+"/capture.jpg");
        isLogic = false;

        // setView must find the progress bar before setPreView starts the camera, since any
        // analyzed frame can call changedProgress.
        updateLanguage();
        setView();
        setPreView();
    }

    public final void updateLanguage() {
    }

    public final void setView() {
        myProgress = findViewById(R.id.line_progress);
    }

    /**
     * Creates the LoadingDialog on the first call and reuses the same instance on later calls.
     */
    public void showProgress() {
        if (dialogFragment == null) {
            dialogFragment = new LoadingDialog();
        }
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Dismisses the loading dialog only if showProgress has created one. Otherwise it does
     * nothing.
     */
    public void hideProgress() {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * percent is always good_count*10 at the call sites, so the bar moves from 0 to 100 in steps
     * of 10.
     */
    public void changedProgress(int percent) {
        myProgress.setProgress(percent);
    }

    /**
     * Sends both faces to the compare API and routes the asynchronous reply. A spoofing flag on
     * the first matched face gives 301, an unspoofed match goes to doFinish, and the codes
     * described below cover the other outcomes. isLogic is set first so that no further frame is
     * analyzed while the request runs.
     */
    public void compareFace(Bitmap img1, Bitmap img2){

        isLogic = true;
        showProgress();

        // When getInstance returns null, no request is made and no result or error is shown. In
        // that case isLogic stays true and the loading dialog stays up.
        if(RetrofitClient.getInstance() != null){
            RetrofitAPI api = RetrofitClient.retrofitAPI;

            try{
                // The passport photo (img2) is encoded first and the captured face (img1) second,
                // each as Base64 JPEG. The callbacks run later and decide the outcome.
                api.compareFace(69,new CompareData(BitmapToString(img2),BitmapToString(img1))).enqueue(new Callback<CompareData>() {
                    @Override
                    public void onResponse(Call<CompareData> call, Response<CompareData> response) {
                        // A usable reply needs a success status, a body and body data. Anything
                        // else is reported as 303.
                        if(response.isSuccessful() && response.body() != null && response.body().data != null) {
                            if(response.body().data.matchedFaceDetails != null && response.body().data.matchedFaceDetails.size() > 0) {
                                // Only the first matched face is examined. If its spoofing flag is
                                // true the result is 301; otherwise the flow continues in
                                // doFinish.
                                if(response.body().data.matchedFaceDetails.get(0).faceDetail.spoofing)
                                    doErrorFinish("301");
                                else
                                    doFinish();
                            }else{
                                // "302" means the server matched no face. "303" means an HTTP
                                // error status or a reply without data. "304" means a network
                                // failure or an exception while building the request.
                                doErrorFinish("302");
                            }
                        }else{
                            doErrorFinish("303");
                        }
                    }

                    @Override
                    public void onFailure(Call<CompareData> call, Throwable t) {
                        doErrorFinish("304");
                    }
                });
            }catch(Exception e){
                // Exceptions thrown while building or enqueuing the request end here as 304. One
                // example is a null bitmap from doCompare, which makes BitmapToString throw.
                doErrorFinish("304");
            }
        }
    }

    /**
     * Gets the camera provider asynchronously. The listener runs on the main thread once the
     * provider is ready. It builds the analysis use case, attaches the analyzer, and binds
     * front-camera preview and analysis to this activity's lifecycle, so CameraX starts and stops
     * the camera with the activity.
     */
    public final void setPreView() {
        previewView = findViewById(R.id.previewView);

        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so stale
                    // frames are never queued for analysis.
                    imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                    // The analyzer is attached before binding so that the first delivered frame
                    // already goes to analyze.
                    bindImageAnalysis();

                    Preview preview = new Preview.Builder().build();
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();

                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    cameraProvider.bindToLifecycle(CompareCameraActivity.this, cameraSelector, imageAnalysis, preview);
                } catch (ExecutionException | InterruptedException e) {

                    // A failure to get the provider is only printed. The preview then stays blank
                    // and no frame is analyzed.
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * The analyzer runs on the main thread, as do the ML Kit task listeners and the dialogs.
     * isLogic, good_count, orgBitmap and faceAreaRect are therefore only touched from that one
     * thread.
     */
    public void bindImageAnalysis(){
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new ImageAnalysis.Analyzer(){

            @Override
            public void analyze(@NonNull ImageProxy image) {
                // While a comparison is pending, the frame is closed at once. Without the close,
                // CameraX would deliver no further frames.
                if(isLogic) {
                    image.close();
                    return;
                }

                // The bitmap is made before detection. The frame is closed only when detection
                // completes, and CameraX delivers no new frame until then. That is why orgBitmap
                // still belongs to this frame when the completion listener reads it.
                orgBitmap = convertImageProxyToBitmap(image);
                findFace(image);
            }
        });
    }

    /**
     * Copies the three YUV planes into one array in Y, V, U order and treats it as NV21. It then
     * compresses the full frame to JPEG at quality 100 and decodes the JPEG back into a bitmap.
     * The result keeps the sensor orientation, because no rotation is applied here.
     */
    public final Bitmap convertImageProxyToBitmap(ImageProxy image) {
        @SuppressLint("UnsafeOptInUsageError") ByteBuffer y = image.getPlanes()[0].getBuffer();
        @SuppressLint("UnsafeOptInUsageError") ByteBuffer u = image.getPlanes()[1].getBuffer();
        @SuppressLint("UnsafeOptInUsageError") ByteBuffer v = image.getPlanes()[2].getBuffer();

        // Each plane's size is read from remaining() before copying, so the array holds every
        // plane's bytes from its current position onward.
        int ySize = y.remaining();
        int uSize = u.remaining();
        int vSize = v.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];
        //U and V are swapped
        y.get(nv21, 0, ySize);
        v.get(nv21, ySize, vSize);
        u.get(nv21, ySize + vSize, uSize);

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth() , image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, out);

        byte[] bytes = out.toByteArray();
        // Decoding the JPEG bytes gives an ordinary bitmap that faceBitmapSave can rotate and
        // encode again.
        return BitmapFactory.decodeByteArray(bytes,0,bytes.length);
    }

    @SuppressLint("R"+"estr"+"ict"+"edApi")
    public final void findFace(@NonNull ImageProxy image) {
        // Passing the frame's rotation makes ML Kit report face boxes in upright coordinates,
        // while orgBitmap stays unrotated. This explains the swapped axes in the centering check
        // and the 270-degree turn in faceBitmapSave.
        InputImage inputImage = InputImage.fromMediaImage(image.getImage(), image.getImageInfo().getRotationDegrees());
        // 얼굴감지 프로세스
        detector.process(inputImage)
                .addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
                    @Override
                    public void onSuccess(List<Face> faces) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        good_count=0;
                        changedProgress(good_count*10);
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<List<Face>>() {
                    @Override
                    public void onComplete(@NonNull Task<List<Face>> task) {

                        try {
                            // getResult throws when the task failed. Either that failure or an
                            // empty face list resets the count here.
                            if(task.getResult().size() <= 0){
                                good_count=0;
                                changedProgress(good_count*10);
                            }
                        }catch (Exception e) {
                            good_count=0;
                            changedProgress(good_count*10);
                        }

                        try {
                            // Zero faces or several faces clear the face box and the count. The
                            // frame is closed before the early return, because the close at the
                            // end is skipped on this path. If the task failed, getResult throws
                            // into the empty catch below instead, and the final close still runs.
                            if (task.getResult().size() != 1) {
                                faceAreaRect = new Rect();
                                good_count = 0;
                                changedProgress(good_count * 10);
                                image.close();
                                return;
                            }

                            Face mainFace = task.getResult().get(0);
                            Rect rect = mainFace.getBoundingBox();
                            faceAreaRect = new Rect(rect);

                            //다음스텝
                            if (task.getResult().size() == 1 && good_count == 10) {
                                // This branch is reached on the first single-face frame after the
                                // count hit 10, and centering is not rechecked on that frame.
                                // Setting 11 first keeps later frames from matching good_count ==
                                // 10 and capturing again.
                                good_count = 11;
                                // If the save fails, error 400 is shown. isLogic was never set
                                // here, so frames keep being analyzed behind the dialog. The count
                                // keeps rising past 11 without another capture until something
                                // resets it to 0.
                                if (faceBitmapSave(orgBitmap))
                                    doCompare();
                                else
                                    doErrorFinish("400");
                            }
                            else if (task.getResult().size() == 1) {
                                //화면 중앙에 얼굴 영역이 있는지 확인 (회전된 좌표라 가로/세로가 바뀜)
                                int ww = orgBitmap.getWidth() / 2;
                                int hh = orgBitmap.getHeight() / 2;
                                // Example for a 640x480 frame: ww=320 and hh=240. The face center
                                // X must then lie strictly between 90 and 390, and center Y
                                // strictly between 170 and 390. The lower Y bound comes from ww
                                // and the upper Y bound from hh.
                                if (faceAreaRect.centerX() > hh - 150 && faceAreaRect.centerX() < hh + 150 && faceAreaRect.centerY() > ww - 150 && faceAreaRect.centerY() < hh + 150)
                                    good_count++;
                                else {
                                    faceAreaRect = new Rect();
                                    good_count = 0;
                                    changedProgress(good_count * 10);
                                }
                            }
                            // The bar moves only for counts 1 to 10. A count of 11 or more leaves
                            // it at the 100% set when the count reached 10.
                            if (good_count > 0 && good_count <= 10) {
                                int percent = good_count * 10;
                                changedProgress(percent);
                            }
                            //방어코드
                        } catch (Exception e) {
                        }

                        //사진 다 썼으면 버려
                        image.close();
                    }
                });
    }

    /**
     * Uses the NFC chip photo when NFC data and its image both exist; otherwise it decodes the
     * face bytes from OCR. The captured face is always read back from capture.jpg, which
     * faceBitmapSave has just written.
     */
    public void doCompare(){
        if(PassportScanning.getInstance().nfcPassportData == null || PassportScanning.getInstance().nfcPassportData.img == null)
            compareFace(BitmapFactory.decodeFile(source.getPath()),BitmapFactory.decodeByteArray(PassportScanning.getInstance().ocrData.facebyteArray,0,PassportScanning.getInstance().ocrData.facebyteArray.length));
        else
            compareFace(BitmapFactory.decodeFile(source.getPath()),PassportScanning.getInstance().nfcPassportData.img);
    }

    //회전한 이미지를 capture.jpg로 저장
    public final boolean faceBitmapSave(Bitmap bitmap) {
        // Returns false for a missing frame or face box. The frame is turned 270 degrees to
        // upright, so a 640x480 frame becomes 480x640 and matches the coordinates of faceAreaRect.
        if( bitmap == null )
            return false;

        if(faceAreaRect == null )
            return false;

        Matrix matrix = new Matrix();
        matrix.postRotate(270);

        Bitmap noneFlip = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        boolean bChk = false;

        int calX = faceAreaRect.centerX();
        int calY = faceAreaRect.centerY();
        // The box needs a positive center and must end inside the rotated bitmap. The empty Rect
        // left by a rejected frame has center 0,0 and fails. Example on a 480-wide upright frame:
        // a box with left 100 and width 300 ends at 400 and passes, while left 250 with width 300
        // ends at 550 and fails.
        if( calX > 0 && calY > 0 && faceAreaRect.left + faceAreaRect.width() <= noneFlip.getWidth() && faceAreaRect.top + faceAreaRect.height() <= noneFlip.getHeight() )
            bChk = true;

        if(!bChk )
            return false;

        int x = faceAreaRect.left;
        int y = faceAreaRect.top;
        int widthx = faceAreaRect.width();
        int highy = faceAreaRect.height();

        bChk = false;
        try {
            // The whole upright frame is written at JPEG quality 100, not a crop of the face box.
            // Any previous capture.jpg is deleted and replaced.
            String Path = getFilesDir().getPath()+"/capture.jpg";
            File file = new File(Path);
            if (file.exists()) file.delete();
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file, false);

            noneFlip.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            bChk = true;
        } catch (Exception e) {
            // A write failure returns false before the recycle, and the caller reports it as error
            // 400.
            bChk = false;
            return bChk;
        }

        // Only the rotated copy is recycled, after it has been written. The caller works only with
        // the saved file from here on.
        noneFlip.recycle();
        return true;
    }


    /**
     * Maps a code to a localized message chosen by PassportScanning's language index. Codes not
     * listed here, such as server text or exception text passed through doErrorFinish, are shown
     * as given. Code 400 reuses the 305 text and appends the code.
     */
    public String getErrorMsg(String errCode){
        String msg = errCode;

        if(errCode.equals("301")){
            msg = (getResources().getStringArray(R.array.faceerror1_txt))[PassportScanning.getInstance().language];
        }else if(errCode.equals("302")){
            msg = (getResources().getStringArray(R.array.faceerror2_txt))[PassportScanning.getInstance().language];
        }else if(errCode.equals("303")){
            msg = (getResources().getStringArray(R.array.faceerror3_txt))[PassportScanning.getInstance().language];
        }else if(errCode.equals("304")){
            msg = (getResources().getStringArray(R.array.faceerror4_txt))[PassportScanning.getInstance().language];
        }else if(errCode.equals("305")){
            msg = (getResources().getStringArray(R.array.faceerror5_txt))[PassportScanning.getInstance().language];
        }else if(errCode.equals("400")){
            msg = (getResources().getStringArray(R.array.faceerror5_txt))[PassportScanning.getInstance().language] + errCode;
        }else if(errCode.equals("1001")){
            msg = (getResources().getStringArray(R.array.uploaderror_txt))[PassportScanning.getInstance().language];
        }

        return msg;
    }

    /**
     * Hides the loading dialog and shows an alert that cannot be dismissed without a button. Retry
     * clears the count, the bar and isLogic so the analyzer resumes with a fresh count. Cancel
     * reports OnFail(false, 6) through scanningListener and closes the activity.
     */
    public void doErrorFinish(String errCode){
        hideProgress();

        new AlertDialog.Builder(this)
                .setTitle((getResources().getStringArray(R.array.alert_txt))[PassportScanning.getInstance().language])
                .setMessage(getErrorMsg(errCode))
                .setCancelable(false)
                .setPositiveButton((getResources().getStringArray(R.array.retry_txt))[PassportScanning.getInstance().language], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        good_count=0;
                        changedProgress(good_count*10);
                        isLogic = false;
                    }
                })
                .setNegativeButton((getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        PassportScanning.getInstance().scanningListener.OnFail(false,6);
                        finishAfterTransition();
                    }
                })
                .show();
    }

    /**
     * Turns a ddMMMyyyy string into yyyyMMdd: "05JAN2030" gives "2030" + "01" + "05" = "20300105".
     * Shorter input makes substring throw and is returned unchanged, so eight-digit and six-digit
     * dates pass through as they are. Characters after the ninth are ignored, and null comes back
     * as null.
     */
    public final String convertDate2(String date){
        StringBuffer builder = new StringBuffer();
        try {
            builder.append(date.substring(5, 9));
            builder.append(getmonth(date.substring(2, 5)));
            builder.append(date.substring(0, 2));
        }catch(Exception e){
            return date;
        }

        return builder.toString();
    }

    /**
     * Maps an upper-case three-letter English month abbreviation to two digits. Any text that does
     * not match, including lower case, falls through to "12".
     */
    public final String getmonth(String month){
        if(month.equals("JAN"))
            return "01";
        else if(month.equals("FEB"))
            return "02";
        else if(month.equals("MAR"))
            return "03";
        else if(month.equals("APR"))
            return "04";
        else if(month.equals("MAY"))
            return "05";
        else if(month.equals("JUN"))
            return "06";
        else if(month.equals("JUL"))
            return "07";
        else if(month.equals("AUG"))
            return "08";
        else if(month.equals("SEP"))
            return "09";
        else if(month.equals("OCT"))
            return "10";
        else if(month.equals("NOV"))
            return "11";
        else
            return "12";
    }

    //문자 형식 패턴 (A: 영문 대문자 및 / . ?, N: 숫자, H: 그 외)
    public String stringFormatChecker(String s){
        // Example results: "90" gives "NN", "9O" gives "NA", and "P<" gives "AH". The callers use
        // an "NN" result to confirm that a two-digit year is numeric before parsing it.
        String pattern = "";

        if(s.equals(""))
            return "";

        for(int i = 0; i <= s.length() - 1; i++){
            char c = s.charAt(i);
            if(c >= 'A' && c <= 'Z')
                pattern += "A";
            else if(c >= '0' && c <= '9')
                pattern += "N";
            else if(c == '/')
                pattern += "A";
            else if(c == '.')
                pattern += "A";
            else if(c == '?')
                pattern += "A";
            else
                pattern += "H";
        }

        return pattern;
    }

    /**
     * Registration path, reached after the image upload succeeds. It builds the passport fields
     * from NFC data when present and otherwise parses them from the OCR MRZ lines. It then calls
     * GetPikey with those fields and the session values from PassportScanning. Any exception while
     * parsing or sending is shown through doErrorFinish, with the exception text as the message.
     */
    public void doFinish2(){
        try {

            String countryCodestr = "";
            String passportNostr = "";
            String fullNamestr = "";
            String surNamestr = "";
            String givenNamestr = "";
            String birthDatestr = "";
            String sexstr = "";
            String issueDatestr = "";
            String expireDatestr = "";
            String hangulNamestr = "";
            String MRZ1str = "";
            String MRZ2str = "";
            // Device id stored under "lord_uuid". An empty string is sent when none is stored.
            String fuid            = SharedPreferencesOnKeystore.getString("lord_uuid", "");

            if(PassportScanning.getInstance().nfcPassportData == null){
                // Second MRZ line positions as read here: characters 0-8 hold the passport number,
                // with '<' fillers removed; 10-12 the country code; 13-18 the birth date as
                // YYMMDD; 20 the sex; and 21-26 the expiry as YYMMDD.
                countryCodestr = PassportScanning.getInstance().ocrData.MRZ2.substring(10, 13);
                passportNostr = PassportScanning.getInstance().ocrData.MRZ2.substring(0, 9).replace("<","");
                // The surname is the text from index 5 to the first "<<" after it, with '<'
                // removed. For a first line "P<KORSURNAME<<GIVEN<<<<" this gives "SURNAME". If
                // there is no "<<" after index 5, indexOf returns -1, substring throws, and the
                // flow ends in doErrorFinish.
                surNamestr = PassportScanning.getInstance().ocrData.MRZ1.substring(5, PassportScanning.getInstance().ocrData.MRZ1.indexOf("<<",5)).replaceAll("<","");
                // Given names run from that "<<" to the last "<<", with all '<' removed; for the
                // same line this gives "GIVEN".
                givenNamestr = PassportScanning.getInstance().ocrData.MRZ1.substring(PassportScanning.getInstance().ocrData.MRZ1.indexOf("<<",5), PassportScanning.getInstance().ocrData.MRZ1.lastIndexOf("<<")).replaceAll("<","");
                fullNamestr = surNamestr + " " + givenNamestr;
                // MRZ dates are six characters, YYMMDD, so the century is prefixed here to give
                // yyyyMMdd as on the NFC path.
                String mrzBirth = PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19);
                // The prefix stays empty when the two year characters are not both digits, so the
                // date is sent as YYMMDD.
                String birthCentury = "";
                // Year digits at or below the current two-digit year mean 20xx, and larger ones
                // mean 19xx. If the current two-digit year were 30, "07" would give "20" and "88"
                // would give "19".
                if (stringFormatChecker(mrzBirth.substring(0, 2)).equals("NN"))
                    birthCentury = Integer.parseInt(mrzBirth.substring(0, 2)) <= Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()).substring(2, 4)) ? "20" : "19";
                birthDatestr = birthCentury + mrzBirth;
                sexstr = PassportScanning.getInstance().ocrData.MRZ2.substring(20, 21);
                // issueDate comes from OCR on both paths. convertDate2 changes it only when it has
                // the nine-character ddMMMyyyy shape.
                issueDatestr = convertDate2(PassportScanning.getInstance().ocrData.issueDate);
                // Expiry always gets the "20" prefix, unlike birth, so "300105" becomes
                // "20300105".
                expireDatestr = "20" + PassportScanning.getInstance().ocrData.MRZ2.substring(21, 27);
                hangulNamestr = PassportScanning.getInstance().ocrData.hangulName;
                MRZ1str = PassportScanning.getInstance().ocrData.MRZ1;
                MRZ2str = PassportScanning.getInstance().ocrData.MRZ2;
            }else{
                countryCodestr = PassportScanning.getInstance().nfcPassportData.CountryCode;
                passportNostr = PassportScanning.getInstance().nfcPassportData.PassportNo;
                surNamestr = PassportScanning.getInstance().nfcPassportData.surName;
                givenNamestr = PassportScanning.getInstance().nfcPassportData.givenName;
                fullNamestr = surNamestr + " " + givenNamestr;
                // NFC dates go through convertDate2. They become yyyyMMdd when stored as ddMMMyyyy
                // and are passed unchanged otherwise.
                birthDatestr = convertDate2(PassportScanning.getInstance().nfcPassportData.birthDate);
                sexstr = PassportScanning.getInstance().nfcPassportData.Sex;
                issueDatestr = convertDate2(PassportScanning.getInstance().ocrData.issueDate);
                expireDatestr = convertDate2(PassportScanning.getInstance().nfcPassportData.expireDate);
                hangulNamestr = PassportScanning.getInstance().ocrData.hangulName;
                MRZ1str = PassportScanning.getInstance().nfcPassportData.MRZ1;
                MRZ2str = PassportScanning.getInstance().nfcPassportData.MRZ2;
            }

            // The GetPikey instance is not kept. The outcome arrives only through the
            // PikeyListener below.
            new GetPikey(
                    PassportScanning.getInstance().partnerID,
                    PassportScanning.getInstance().sessionKey,
                    fuid,
                    PassportScanning.getInstance().apkTypeCode,
                    PassportScanning.getInstance().serVerType,
                    PassportScanning.getInstance().lang_arr[PassportScanning.getInstance().language],
                    countryCodestr,
                    passportNostr,
                    fullNamestr,
                    surNamestr,
                    givenNamestr,
                    birthDatestr,
                    sexstr,
                    issueDatestr,
                    expireDatestr,
                    hangulNamestr,
                    MRZ1str,
                    MRZ2str,
                    PassportScanning.getInstance().faceimgPath,
                    PassportScanning.getInstance().orgimgPath,
                    PassportScanning.getInstance().email,
                    new PikeyListener() {
                        @Override
                        public void OnSuccess(String pikey) {
                            // On success the loading dialog is hidden and the activity is finished
                            // before the returned pikey is handed to scanningListener inside a
                            // PassportResult.
                            hideProgress();
                            finish();
                            PassportScanning.getInstance().scanningListener.OnSuccess(new PassportResult(pikey));
                        }

                        @Override
                        public void OnFail(String result) {
                            // The failure text is passed on as an error code. getErrorMsg shows it
                            // unchanged unless it matches a known code, and the dialog's retry
                            // button restarts face capture.
                            doErrorFinish(result);
                        }
                    }
            );
        }catch (Exception e){
            doErrorFinish(e.toString());
        }
    }

    /**
     * Called after a non-spoofed face match. In registration mode the image is uploaded and
     * doFinish2 follows. Otherwise a PassportResult is built from NFC or OCR data and checked for
     * expiry. It is then verified by CheckPassport and, when hangulName has at most one character,
     * by CheckVisa. Every outcome is reported through scanningListener.
     */
    public void doFinish(){
        if(PassportScanning.getInstance().getIsRegist()){
            // The UploadImage instance is not kept. Its listener either continues to doFinish2 or
            // shows error 1001.
            new UploadImage(this, new UploadListener() {
                @Override
                public void OnSuccess(String result) {
                    doFinish2();
                }

                @Override
                public void OnFail(String result) {
                    doErrorFinish("1001");
                }
            });
        }else {
            // NFC branch: the expiry comes from the chip data, the birth date from the chip's
            // MRZ2, and the face bytes from the chip image.
            if(PassportScanning.getInstance().nfcPassportData != null){

                String[] mon = new String[]{"JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
                String century = "19";

                //생년 두 자리가 현재 연도 이하이면 2000년대로 판단
                try{
                    // The century defaults to "19". Year digits at or below the current two-digit
                    // year give "20". Non-digit characters, or a null MRZ2, give an empty prefix.
                    int currentInt = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()).substring(2,4));
                    if(stringFormatChecker(PassportScanning.getInstance().nfcPassportData.MRZ2.substring(13, 19).substring(0, 2)).equals("NN")) {
                        int cInt = Integer.parseInt(PassportScanning.getInstance().nfcPassportData.MRZ2.substring(13, 19).substring(0, 2));
                        if (cInt <= currentInt)
                            century = "20";
                    }else
                        century = "";
                }catch(NullPointerException e){
                    century = "";
                }

                // Expiry is rebuilt as ddMMMyyyy from the yyyyMMdd form: "20300105" gives "05" +
                // "JAN" + "20" + "30" = "05JAN2030". Only the last two digits of the year are
                // kept, and "20" is put in front of them.
                String inputexpire = convertDate2(PassportScanning.getInstance().nfcPassportData.expireDate);

                String expire = inputexpire.substring(6, 8);
                expire += mon[(Integer.parseInt(inputexpire.substring(4, 6)) - 1)];
                expire += "20" + inputexpire.substring(2, 4);

                String birth = "";

                // Birth comes from MRZ2 characters 13-18 as YYMMDD. "900315" gives "15" + "MAR" +
                // century + "90", which is "15MAR1990" when the century is "19".
                String inputMRZ2 = PassportScanning.getInstance().nfcPassportData.MRZ2.substring(13, 19);

                birth = inputMRZ2.substring(4, 6);
                birth += mon[(Integer.parseInt(inputMRZ2.substring(2, 4)) - 1)];
                birth += century + inputMRZ2.substring(0, 2);

                // Both dates are stored in ddMMMyyyy form. convertDate2 turns them back into
                // yyyyMMdd for the expiry check and the server calls. The face bytes are the chip
                // image encoded as JPEG.
                PassportResult result = new PassportResult(
                        PassportScanning.getInstance().ocrData.issueDate,
                        PassportScanning.getInstance().ocrData.hangulName,
                        PassportScanning.getInstance().nfcPassportData.MRZ1,
                        PassportScanning.getInstance().nfcPassportData.MRZ2,
                        birth,
                        expire,
                        "true",
                        bitmapToByteArray(PassportScanning.getInstance().nfcPassportData.img),
                        PassportScanning.getInstance().ocrData.passportbyteArray,
                        true,
                        true
                );

                // Dates are compared as yyyyMMdd integers, so plain numeric order is date order. A
                // passport that expires today still passes, because only a strictly smaller value
                // counts as expired.
                int currentDateInt = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
                int expireDateInt = Integer.parseInt(convertDate2(result.expireDate));

                if (expireDateInt < currentDateInt) {
                    String alertTitle = getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language];
                    String alertMsg = getResources().getStringArray(R.array.expire_error_msg)[PassportScanning.getInstance().language];
                    String alertBtn = getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language];

                    // For an expired passport, no server check is made. The dialog's button
                    // reports OnFail(true, 4) and closes the activity.
                    ErrorDialog dialog = new ErrorDialog(this,alertTitle,alertMsg,alertBtn);
                    dialog.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PassportScanning.getInstance().scanningListener.OnFail(true,4);
                            finishAfterTransition();
                        }
                    };
                    dialog.show();
                }else{

                    result.hangulName.length();

                    // The country is always sent as "KOR". The passport number is MRZ2 characters
                    // 0-8 without '<', and the dates are converted to yyyyMMdd.
                    new CheckPassport(
                            PassportScanning.getInstance().partnerID,
                            PassportScanning.getInstance().sessionKey,
                            SharedPreferencesOnKeystore.getString("lord_uuid", ""),
                            PassportScanning.getInstance().apkTypeCode,
                            PassportScanning.getInstance().serVerType,
                            PassportScanning.getInstance().lang_arr[PassportScanning.getInstance().language],
                            "KOR",
                            result.MRZ2.substring(0, 9).replace("<", ""),
                            result.hangulName,
                            convertDate2(result.birthDate),
                            convertDate2(result.issueDate),
                            convertDate2(result.expireDate),
                            new ApiListener() {
                                @Override
                                public void OnSuccess(Response<String> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            // Success needs four things: retCode "0", rep_Code
                                            // "000" in the first retData entry, the exact rep_Msg
                                            // string compared here, and a non-null
                                            // scanningListener. Anything else falls through to the
                                            // failure handling below.
                                            JsonObject mJson = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body");
                                            if (mJson.get("retCode").getAsString().equals("0")) {
                                                JsonArray mJsonArray = mJson.get("retData").getAsJsonArray();
                                                if (mJsonArray.get(0).getAsJsonObject().get("rep_Code").getAsString().equals("000") &&
                                                        mJsonArray.get(0).getAsJsonObject().get("rep_Msg").getAsString().equals("유효한 여권") &&
                                                        PassportScanning.getInstance().scanningListener != null) {
                                                    PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                    finishAfterTransition();
                                                    return;
                                                }
                                            }
                                            //fail

                                            if(result.hangulName.length() > 1){
                                                // When hangulName is longer than one character, the
                                                // user gets three choices. Cancel goes back and
                                                // reports OnFail 14 through onBackPressed. Done
                                                // stores the result fields as new OcrData and opens
                                                // the input screen in "cert" mode. Retry opens
                                                // OcrInfoActivity.
                                                String alertTitle = getResources().getStringArray(R.array.kor_cert_fail_title)[PassportScanning.getInstance().language];
                                                String alertMsg1 = getResources().getStringArray(R.array.kor_cert_fail_msg)[PassportScanning.getInstance().language];
                                                String alertBtn1 = getResources().getStringArray(R.array.kor_cert_fail_input)[PassportScanning.getInstance().language];
                                                String alertBtn2 = getResources().getStringArray(R.array.kor_cert_fail_finish)[PassportScanning.getInstance().language];
                                                String alertBtn3 = getResources().getStringArray(R.array.kor_cert_fail_first)[PassportScanning.getInstance().language];
                                                ErrorThreeButtonDialog dialog = new ErrorThreeButtonDialog(CompareCameraActivity.this,"","","","",null,alertTitle,alertMsg1,alertBtn1,alertBtn2,alertBtn3);
                                                dialog.canclelListener = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        onBackPressed();
                                                    }
                                                };

                                                dialog.doneListener = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // The rebuilt OcrData keeps the face and passport
                                                        // bytes already held by PassportScanning and passes
                                                        // an empty string in the fifth argument.
                                                        PassportScanning.getInstance().ocrData = new OcrData(
                                                                result.issueDate,
                                                                result.hangulName,
                                                                result.MRZ1,
                                                                result.MRZ2,
                                                                "",
                                                                result.nameVerify,
                                                                PassportScanning.getInstance().ocrData.facebyteArray,
                                                                PassportScanning.getInstance().ocrData.passportbyteArray
                                                        );

                                                        PassportScanning.getInstance().goInputAct(CompareCameraActivity.this,"cert");
                                                        finishAfterTransition();
                                                    }
                                                };

                                                dialog.retryListener = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(CompareCameraActivity.this, OcrInfoActivity.class);
                                                        // The language index from PassportScanning is passed
                                                        // to the next screen as an int extra.
                                                        intent.putExtra("lang", PassportScanning.getInstance().language);

                                                        startActivity(intent);
                                                        finishAfterTransition();
                                                    }
                                                };
                                                dialog.show();


                                            }else{
                                                // Otherwise a visa check follows, using MRZ2
                                                // characters 10-12 as nationality and an empty last
                                                // argument. Every outcome here still ends in
                                                // OnSuccess. A non-empty VISAstayDate keeps the
                                                // result as built. An empty date, an error status, a
                                                // parse exception or a failed call first set isCert
                                                // to false.
                                                new CheckVisa(
                                                        PassportScanning.getInstance().partnerID,
                                                        PassportScanning.getInstance().sessionKey,
                                                        SharedPreferencesOnKeystore.getString("lord_uuid", ""),
                                                        PassportScanning.getInstance().apkTypeCode,
                                                        PassportScanning.getInstance().serVerType,
                                                        PassportScanning.getInstance().lang_arr[PassportScanning.getInstance().language],
                                                        result.MRZ2.substring(10, 13),
                                                        result.MRZ2.substring(0, 9).replace("<", ""),
                                                        result.hangulName,
                                                        convertDate2(result.birthDate),
                                                        "",
                                                        new ApiListener() {
                                                            @Override
                                                            public void OnSuccess(Response<String> response) {
                                                                try {
                                                                    if (response.isSuccessful()) {
                                                                        JsonObject mJson = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body");
                                                                        mJson = mJson.getAsJsonArray("retData").get(0).getAsJsonObject().getAsJsonObject();
                                                                        if (mJson.get("VISAstayDate").getAsString().length() > 0) {
                                                                            if (PassportScanning.getInstance().scanningListener != null) {
                                                                                PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                                finishAfterTransition();
                                                                            }
                                                                        } else {
                                                                            result.isCert = false;
                                                                            if (PassportScanning.getInstance().scanningListener != null) {
                                                                                PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                                finishAfterTransition();
                                                                            }
                                                                        }
                                                                    } else {
                                                                        result.isCert = false;
                                                                        if (PassportScanning.getInstance().scanningListener != null) {
                                                                            PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                            finishAfterTransition();
                                                                        }
                                                                    }


                                                                }catch (Exception e){
                                                                    result.isCert = false;
                                                                    if (PassportScanning.getInstance().scanningListener != null) {
                                                                        PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                        finishAfterTransition();
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void OnFail(String msg) {
                                                                result.isCert = false;
                                                                if (PassportScanning.getInstance().scanningListener != null) {
                                                                    PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                    finishAfterTransition();
                                                                }
                                                            }
                                                        }
                                                );
                                            }
                                        } else {
                                            // A CheckPassport reply with an error status reports
                                            // OnFail(false, 6), even when scanningListener is
                                            // null.
                                            PassportScanning.getInstance().scanningListener.OnFail(false,6);
                                            finishAfterTransition();
                                        }
                                    }catch (Exception e){
                                        // A parse exception, such as a missing field in the JSON,
                                        // reports OnFail(false, 7).
                                        PassportScanning.getInstance().scanningListener.OnFail(false,7);
                                        finishAfterTransition();

                                    }
                                }

                                @Override
                                public void OnFail(String result) {
                                    if (PassportScanning.getInstance().scanningListener != null) {
                                        // A failed CheckPassport call reports OnFail(false, 8),
                                        // but only when a listener is set. Without one, the
                                        // activity stays open.
                                        PassportScanning.getInstance().scanningListener.OnFail(false,8);
                                        finishAfterTransition();
                                    }
                                }
                            }
                    );
                }

            }else{

                // OCR branch: it follows the same steps as the NFC branch, with dates read from
                // the OCR MRZ2 and face bytes taken from the OCR image.
                String[] mon = new String[]{"JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
                String century = "19";

                //생년 두 자리가 현재 연도 이하이면 2000년대로 판단
                try{
                    int currentInt = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()).substring(2,4));
                    // The same century rule as the NFC branch, applied to the OCR MRZ2 birth
                    // digits.
                    if(stringFormatChecker(PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19).substring(0, 2)).equals("NN")) {
                        int cInt = Integer.parseInt(PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19).substring(0, 2));
                        if (cInt <= currentInt)
                            century = "20";
                    }else
                        century = "";
                }catch(NullPointerException e){
                    century = "";
                }

                // The MRZ expiry is six digits, YYMMDD, which convertDate2 returns unchanged, so
                // the indexes differ from the NFC branch. "300105" gives "05" + "JAN" + "20" +
                // "30" = "05JAN2030".
                String inputexpire = convertDate2(PassportScanning.getInstance().ocrData.MRZ2.substring(21, 27));

                String expire = inputexpire.substring(4, 6);
                expire += mon[(Integer.parseInt(inputexpire.substring(2, 4)) - 1)];
                expire += "20" + inputexpire.substring(0, 2);

                String birth = "";

                // Birth is built exactly as in the NFC branch, but from the OCR MRZ2.
                String inputMRZ2 = PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19);

                birth = inputMRZ2.substring(4, 6);
                birth += mon[(Integer.parseInt(inputMRZ2.substring(2, 4)) - 1)];
                birth += century + inputMRZ2.substring(0, 2);

                // This result differs from the NFC result in its face bytes, taken from OCR data,
                // and in the first trailing flag, which is false here.
                PassportResult result = new PassportResult(
                        PassportScanning.getInstance().ocrData.issueDate,
                        PassportScanning.getInstance().ocrData.hangulName,
                        PassportScanning.getInstance().ocrData.MRZ1,
                        PassportScanning.getInstance().ocrData.MRZ2,
                        birth,
                        expire,
                        "true",
                        PassportScanning.getInstance().ocrData.facebyteArray,
                        PassportScanning.getInstance().ocrData.passportbyteArray,
                        false,
                        true
                );


                int currentDateInt = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
                int expireDateInt = Integer.parseInt(convertDate2(result.expireDate));

                // The expiry check is the same as in the NFC branch: yyyyMMdd integers, with today
                // still counted as valid.
                if (expireDateInt < currentDateInt) {
                    String alertTitle = getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language];
                    String alertMsg = getResources().getStringArray(R.array.expire_error_msg)[PassportScanning.getInstance().language];
                    String alertBtn = getResources().getStringArray(R.array.alert_done)[PassportScanning.getInstance().language];

                    ErrorDialog dialog = new ErrorDialog(this,alertTitle,alertMsg,alertBtn);
                    dialog.listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An expired passport on this path reports OnFail(true, 9) instead of
                            // 4.
                            PassportScanning.getInstance().scanningListener.OnFail(true,9);
                            finishAfterTransition();
                        }
                    };
                    dialog.show();
                }else{

                    result.hangulName.length();

                    // Sends the same fields as the NFC branch's CheckPassport call, all taken from
                    // the OCR-built result.
                    new CheckPassport(
                            PassportScanning.getInstance().partnerID,
                            PassportScanning.getInstance().sessionKey,
                            SharedPreferencesOnKeystore.getString("lord_uuid", ""),
                            PassportScanning.getInstance().apkTypeCode,
                            PassportScanning.getInstance().serVerType,
                            PassportScanning.getInstance().lang_arr[PassportScanning.getInstance().language],
                            "KOR",
                            result.MRZ2.substring(0, 9).replace("<", ""),
                            result.hangulName,
                            convertDate2(result.birthDate),
                            convertDate2(result.issueDate),
                            convertDate2(result.expireDate),
                            new ApiListener() {
                                @Override
                                public void OnSuccess(Response<String> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            // The success conditions are the same as in the NFC
                                            // branch. Failing any one of them leads to the dialog
                                            // or the visa check below.
                                            JsonObject mJson = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body");
                                            if (mJson.get("retCode").getAsString().equals("0")) {
                                                JsonArray mJsonArray = mJson.get("retData").getAsJsonArray();
                                                if (mJsonArray.get(0).getAsJsonObject().get("rep_Code").getAsString().equals("000") &&
                                                        mJsonArray.get(0).getAsJsonObject().get("rep_Msg").getAsString().equals("유효한 여권") &&
                                                        PassportScanning.getInstance().scanningListener != null) {
                                                    PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                    finishAfterTransition();
                                                    return;
                                                }
                                            }
                                            //fail

                                            if(result.hangulName.length() > 1){
                                                String alertTitle = getResources().getStringArray(R.array.kor_cert_fail_title)[PassportScanning.getInstance().language];
                                                String alertMsg1 = getResources().getStringArray(R.array.kor_cert_fail_msg)[PassportScanning.getInstance().language];
                                                String alertBtn1 = getResources().getStringArray(R.array.kor_cert_fail_input)[PassportScanning.getInstance().language];
                                                String alertBtn2 = getResources().getStringArray(R.array.kor_cert_fail_finish)[PassportScanning.getInstance().language];
                                                String alertBtn3 = getResources().getStringArray(R.array.kor_cert_fail_first)[PassportScanning.getInstance().language];
                                                // Same three-button dialog and actions as in the NFC
                                                // branch.
                                                ErrorThreeButtonDialog dialog = new ErrorThreeButtonDialog(CompareCameraActivity.this,"","","","",null,alertTitle,alertMsg1,alertBtn1,alertBtn2,alertBtn3);
                                                dialog.canclelListener = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        onBackPressed();
                                                    }
                                                };

                                                dialog.doneListener = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        PassportScanning.getInstance().ocrData = new OcrData(
                                                                result.issueDate,
                                                                result.hangulName,
                                                                result.MRZ1,
                                                                result.MRZ2,
                                                                "",
                                                                result.nameVerify,
                                                                PassportScanning.getInstance().ocrData.facebyteArray,
                                                                PassportScanning.getInstance().ocrData.passportbyteArray
                                                        );

                                                        PassportScanning.getInstance().goInputAct(CompareCameraActivity.this,"cert");
                                                        finishAfterTransition();
                                                    }
                                                };

                                                dialog.retryListener = new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(CompareCameraActivity.this, OcrInfoActivity.class);
                                                        intent.putExtra("lang", PassportScanning.getInstance().language);

                                                        startActivity(intent);
                                                        finishAfterTransition();
                                                    }
                                                };
                                                dialog.show();
                                            }else{
                                                // Visa check for results whose hangulName has at
                                                // most one character, with the same arguments as the
                                                // NFC branch.
                                                new CheckVisa(
                                                        PassportScanning.getInstance().partnerID,
                                                        PassportScanning.getInstance().sessionKey,
                                                        SharedPreferencesOnKeystore.getString("lord_uuid", ""),
                                                        PassportScanning.getInstance().apkTypeCode,
                                                        PassportScanning.getInstance().serVerType,
                                                        PassportScanning.getInstance().lang_arr[PassportScanning.getInstance().language],
                                                        result.MRZ2.substring(10, 13),
                                                        result.MRZ2.substring(0, 9).replace("<", ""),
                                                        result.hangulName,
                                                        convertDate2(result.birthDate),
                                                        "",
                                                        new ApiListener() {
                                                            @Override
                                                            public void OnSuccess(Response<String> response) {
                                                                try {
                                                                    if (response.isSuccessful()) {
                                                                        JsonObject mJson = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body");
                                                                        mJson = mJson.getAsJsonArray("retData").get(0).getAsJsonObject().getAsJsonObject();
                                                                        // A non-empty VISAstayDate passes the result on with
                                                                        // the isCert value it was built with.
                                                                        if (mJson.get("VISAstayDate").getAsString().length() > 0) {
                                                                            if (PassportScanning.getInstance().scanningListener != null) {
                                                                                PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                                finishAfterTransition();
                                                                            }
                                                                        } else {
                                                                            if(result.hangulName.length() > 1){
                                                                                String alertTitle = getResources().getStringArray(R.array.kor_cert_fail_title)[PassportScanning.getInstance().language];
                                                                                String alertMsg1 = getResources().getStringArray(R.array.forigner_cert_fail_msg)[PassportScanning.getInstance().language];
                                                                                String alertBtn1 = getResources().getStringArray(R.array.kor_cert_fail_input)[PassportScanning.getInstance().language];
                                                                                String alertBtn2 = getResources().getStringArray(R.array.kor_cert_fail_finish)[PassportScanning.getInstance().language];
                                                                                String alertBtn3 = getResources().getStringArray(R.array.kor_cert_fail_first)[PassportScanning.getInstance().language];
                                                                                ErrorThreeButtonDialog dialog = new ErrorThreeButtonDialog(CompareCameraActivity.this,"","","","",null,alertTitle,alertMsg1,alertBtn1,alertBtn2,alertBtn3);
                                                                                dialog.canclelListener = new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        onBackPressed();
                                                                                    }
                                                                                };

                                                                                dialog.doneListener = new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {

                                                                                        PassportScanning.getInstance().ocrData = new OcrData(
                                                                                                result.issueDate,
                                                                                                result.hangulName,
                                                                                                result.MRZ1,
                                                                                                result.MRZ2,
                                                                                                "",
                                                                                                result.nameVerify,
                                                                                                PassportScanning.getInstance().ocrData.facebyteArray,
                                                                                                PassportScanning.getInstance().ocrData.passportbyteArray
                                                                                        );

                                                                                        PassportScanning.getInstance().goInputAct(CompareCameraActivity.this,"cert");
                                                                                        finishAfterTransition();
                                                                                    }
                                                                                };

                                                                                dialog.retryListener = new View.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(View v) {
                                                                                        Intent intent = new Intent(CompareCameraActivity.this, OcrInfoActivity.class);
                                                                                        intent.putExtra("lang", PassportScanning.getInstance().language);

                                                                                        startActivity(intent);
                                                                                        finishAfterTransition();
                                                                                    }
                                                                                };
                                                                                dialog.show();
                                                                            }else {
                                                                                // An empty VISAstayDate marks the result as not
                                                                                // certified but still reports it as a success.
                                                                                result.isCert = false;
                                                                                if (PassportScanning.getInstance().scanningListener != null) {
                                                                                    PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                                    finishAfterTransition();
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // An error status from the visa call is handled the
                                                                        // same way: isCert becomes false and OnSuccess is
                                                                        // still reported.
                                                                        result.isCert = false;
                                                                        if (PassportScanning.getInstance().scanningListener != null) {
                                                                            PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                            finishAfterTransition();
                                                                        }
                                                                    }
                                                                }catch (Exception e){
                                                                    // A parse failure in the visa reply is treated like
                                                                    // an empty stay date.
                                                                    result.isCert = false;
                                                                    if (PassportScanning.getInstance().scanningListener != null) {
                                                                        PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                        finishAfterTransition();
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void OnFail(String msg) {
                                                                // A failed visa call also ends in OnSuccess with
                                                                // isCert false, never in OnFail.
                                                                result.isCert = false;
                                                                if (PassportScanning.getInstance().scanningListener != null) {
                                                                    PassportScanning.getInstance().scanningListener.OnSuccess(result);
                                                                    finishAfterTransition();
                                                                }
                                                            }
                                                        }
                                                );
                                            }
                                        } else {
                                            // The same codes as the NFC branch apply here: 6 for
                                            // an error status and 7 for a parse exception.
                                            PassportScanning.getInstance().scanningListener.OnFail(false,6);
                                            finishAfterTransition();
                                        }
                                    }catch (Exception e){
                                        PassportScanning.getInstance().scanningListener.OnFail(false,7);
                                        finishAfterTransition();

                                    }
                                }

                                @Override
                                public void OnFail(String result) {
                                    // A failed CheckPassport call reports 8 only when a listener
                                    // is set, as in the NFC branch.
                                    if (PassportScanning.getInstance().scanningListener != null) {
                                        PassportScanning.getInstance().scanningListener.OnFail(false,8);
                                        finishAfterTransition();
                                    }
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Back reports OnFail(false, 14) when a listener is set, then closes the activity. The cancel
     * buttons of the three-button dialogs also come through here.
     */
    @Override
    public void onBackPressed() {
        if(PassportScanning.getInstance().scanningListener != null)
            PassportScanning.getInstance().scanningListener.OnFail(false,14);

        super.onBackPressed();
    }
}
