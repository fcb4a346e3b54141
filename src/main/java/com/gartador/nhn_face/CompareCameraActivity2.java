/*
 * Runs a front-camera motion challenge: each analysis frame is turned into a Bitmap held in
 * orgBitmap and then passed to the ML Kit face detector, whose completion callback drives a state
 * machine kept in fields across frames. A single tracked face must perform the first two motions
 * of a shuffled list of six, each accepted only after more than five frames of prompting, then
 * stay alone in view for ten more frames. The next single-face frame is rotated, checked against
 * the face box and written to capture.jpg, and the activity finishes with RESULT_OK. Losing the
 * face, a second face or a new tracking id reshuffles and resets the counters.
 */
package com.gartador.nhn_face;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class CompareCameraActivity2 extends AppCompatActivity {
    /**
     * Bitmap of the frame currently being analyzed; the analyzer sets it just before findFace, and
     * faceBitmapSave reads it when the countdown completes.
     */
    public Bitmap orgBitmap;

    /**
     * Bounding box of the single detected face in the latest frame; it is set to an empty Rect
     * when there is not exactly one face, and faceBitmapSave then rejects it because its center is
     * (0,0).
     */
    public Rect faceAreaRect;
    public FaceDetector detector;
    /**
     * Classification mode supplies the eye-open and smiling probabilities, and tracking supplies
     * getTrackingId, which ties the motion progress to one face.
     */
    public FaceDetectorOptions realTimeOpts = new FaceDetectorOptions.Builder().setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE).setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL).setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL).enableTracking().build();
    public PreviewView previewView;
    public ImageAnalysis imageAnalysis;

    public SoundPool soundPool;
    public int playSoundId;
    /**
     * Frames counted after both motions are done; each adds 10 to the progress bar, and reaching
     * 10 triggers the save.
     */
    public int good_count;
    /**
     * Frames spent prompting the current motion; a motion can pass only once this exceeds 5, and
     * it goes back to 0 when a motion passes or the challenge resets.
     */
    public int delay_count;
    public ProcessCameraProvider cameraProvider;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public SoundManager soundManager;
    public CircularProgressBar myProgress;
    /**
     * Filled and shuffled by setMotionCheck; only indexes 0 and 1 are ever required.
     */
    public ArrayList<MotionCheckData> type = new ArrayList<>();
    /**
     * Tracking id of the face the current progress belongs to; a frame with another id resets the
     * challenge.
     */
    public int traking_id;

    public TextView info_txt;
    public TextView title_txt;

    public ImageView x_bt;

    public String lang="";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facecameraactivity2);
        
        detector = FaceDetection.getClient(realTimeOpts);

        lang=getIntent().getStringExtra("lang");


        // Sound, views and the motion list are prepared before the camera is bound, since each
        // analyzed frame plays the sound, writes to info_txt and myProgress and indexes into type.
        setsound();
        setView();
        setMotionCheck();
        setPreView();
    }
    /**
     * Called only after a successful save in findFace.
     */
    public void doFinish(){
        // No Intent data is attached; the captured image is only available as capture.jpg in the
        // app's files directory.
        setResult(RESULT_OK);
        finish();
    }
    /**
     * Returns false without touching any file when the frame or box is missing or the box falls
     * outside the rotated frame; otherwise writes the rotated frame and returns true.
     */
    public final boolean faceBitmapSave(Bitmap orgImageBitmap){


        // A false return leaves good_count at 10, so the next single-face frame tries again.
        if(orgImageBitmap==null){
            return false;
        }
        if(faceAreaRect==null){
            return false;
        }

        Matrix matrix = new Matrix();
        // Frames from convertImageProxyToBitmap are unrotated; a fixed 270-degree turn is applied
        // here, not the rotation the frame reports.
        matrix.postRotate(270);
        Bitmap return_bitmap = Bitmap.createBitmap(orgImageBitmap,0,0,orgImageBitmap.getWidth(),orgImageBitmap.getHeight(),matrix,true);




            int center_x=faceAreaRect.centerX();
            int center_y=faceAreaRect.centerY();
            // Rejects an empty or off-image box: a 640x480 frame rotates to 480x640, so a box with
            // left 100 and width 300 passes (400 is within 480), while the empty Rect set when no
            // single face was found fails on its zero center.
            if(center_x<=0 || center_y<=0 || faceAreaRect.left+faceAreaRect.width()>return_bitmap.getWidth() || faceAreaRect.top+faceAreaRect.height()>return_bitmap.getHeight()){

                return false;
            }



            int left = faceAreaRect.left;
            int top = faceAreaRect.top;
            int width = faceAreaRect.width();
            int height  =  faceAreaRect.height();

                try{
                    // The whole rotated frame is written, not a crop of the face area.
                    Bitmap split_bitmap = return_bitmap;
                    String file_name=getFilesDir().getPath()+"/capture.jpg";


                    File file = new File(file_name);
                    // The stream below also opens with append false, so the file ends up holding
                    // only this frame.
                    if(file.exists())
                        file.delete();


                    try{
                        file.createNewFile();
                        FileOutputStream out = new FileOutputStream(file,false);
                        // A write failure is only printed; the method still returns true below, so
                        // doFinish runs either way.
                        split_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();


                    }catch (Exception e){e.printStackTrace();}

                }
                catch (Exception e){e.printStackTrace();}




        // Frees the rotated copy; orgImageBitmap itself is still referenced by orgBitmap and is
        // not recycled here.
        return_bitmap.recycle();



        return true;
    }





    /**
     * Runs detection on one frame and is responsible for closing imageProxy: the completion
     * listener closes it either in its early return or at its end, and no new frame is delivered
     * until then.
     */
    public final void findFace(@NonNull ImageProxy imageProxy) {
        @SuppressLint("UnsafeOptInUsageError") Image mediaImage = imageProxy.getImage();

        // Passing the rotation makes detection work on the frame as turned by that rotation, and
        // the face box refers to that orientation.
        InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());

                detector.process(image)
                        .addOnSuccessListener(
                                new OnSuccessListener<List<Face>>() {
                                    @Override
                                    public void onSuccess(List<Face> faces) {
                                    }
                                })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {

                                        // The completion listener still fires after a failure;
                                        // there getResult throws, so the reset repeats in its
                                        // catch and the proxy is still closed.
                                        setMotionCheck();
                                        good_count=0;
                                        delay_count=0;
                                        myProgress.setProgress(good_count*10);

                                    }
                                }).addOnCompleteListener(new OnCompleteListener<List<Face>>() {
                                    @Override
                                    public void onComplete(@NonNull Task<List<Face>> task) {
                                        try{
                                            // An empty result also fails the size check below,
                                            // which closes the proxy and returns.
                                            if(task.getResult().size()<=0){
                                                setMotionCheck();
                                                good_count=0;
                                                delay_count=0;
                                                myProgress.setProgress(good_count*10);
                                            }
                                        }catch (Exception e){
                                            // Reached when detection failed; the second try then
                                            // throws too, and its empty catch falls through to the
                                            // close at the end.
                                            setMotionCheck();
                                            good_count=0;
                                            delay_count=0;
                                            myProgress.setProgress(good_count*10);
                                        }
                                        try{
                                            // Two or more faces also reset, so the challenge only
                                            // advances with exactly one face in view.
                                            if(task.getResult().size()!=1){
                                                faceAreaRect=new Rect();
                                                setMotionCheck();
                                                good_count=0;
                                                delay_count=0;
                                                myProgress.setProgress(good_count*10);
                                                // Needed because of the early return; without it the
                                                // analyzer would receive no further frames.
                                                imageProxy.close();
                                                return;
                                            }

                                            Face face = task.getResult().get(0);
                                            faceAreaRect = new Rect(face.getBoundingBox());


                                            // Only the first two shuffled motions are required
                                            for(int type_i=0 ;type_i<2 ;type_i++){
                                                Log.e("asdasd55",""+face.getTrackingId());
                                                // traking_id starts at the int default 0; on a
                                                // different id the else branch stores the new id and
                                                // resets, and the loop then continues to index 1
                                                // with matching ids, so the first frame of a new
                                                // face prompts the motion at index 1 (if it is
                                                // unchecked) and counts one delay frame.
                                                if(traking_id==face.getTrackingId()){
                                                    if(!type.get(type_i).is_check){
                                                        if(type.get(type_i).checktype.equals("close_eye")){
                                                            info_txt.setText(getMessage("close_eye"));
                                                            delay_count++;
                                                            // With delay_count>5, frames 1 to 5 of prompting
                                                            // only count and frame 6 is the earliest test; both
                                                            // eyes must be below 0.1 open probability in the
                                                            // same frame.
                                                            if(delay_count>5 && face.getLeftEyeOpenProbability()<0.1 && face.getRightEyeOpenProbability()<0.1 ){
                                                                playSuccess();
                                                                type.get(type_i).is_check=true;
                                                                // Reset so the next motion gets its own five-frame
                                                                // wait.
                                                                delay_count=0;
                                                            }
                                                        }
                                                        if(type.get(type_i).checktype.equals("smile")){
                                                            info_txt.setText(getMessage("smile"));
                                                            delay_count++;
                                                            // A smiling probability above 0.5 passes.
                                                            if(delay_count>5 && face.getSmilingProbability()>0.5 ){
                                                                playSuccess();
                                                                type.get(type_i).is_check=true;
                                                                delay_count=0;
                                                            }
                                                        }
                                                        if(type.get(type_i).checktype.equals("turn_left")){
                                                            info_txt.setText(getMessage("turn_left"));
                                                            delay_count++;
                                                            // Yaw thresholds differ by side: above 15 degrees
                                                            // passes turn_left, below -20 passes turn_right.
                                                            if(delay_count>5 && face.getHeadEulerAngleY()>15 ){
                                                                playSuccess();
                                                                type.get(type_i).is_check=true;
                                                                delay_count=0;
                                                            }
                                                        }
                                                        if(type.get(type_i).checktype.equals("turn_right")){
                                                            info_txt.setText(getMessage("turn_right"));
                                                            delay_count++;
                                                            if(delay_count>5 && face.getHeadEulerAngleY()<-20 ){
                                                                playSuccess();
                                                                type.get(type_i).is_check=true;
                                                                delay_count=0;
                                                            }
                                                        }
                                                        if(type.get(type_i).checktype.equals("turn_up")){
                                                            info_txt.setText(getMessage("turn_up"));
                                                            delay_count++;
                                                            // Pitch thresholds: above 13 degrees passes turn_up,
                                                            // below -10 passes turn_down.
                                                            if(delay_count>5 && face.getHeadEulerAngleX()>13 ){
                                                                playSuccess();
                                                                type.get(type_i).is_check=true;
                                                                delay_count=0;
                                                            }
                                                        }
                                                        if(type.get(type_i).checktype.equals("turn_down")){
                                                            info_txt.setText(getMessage("turn_down"));
                                                            delay_count++;
                                                            if(delay_count>5 && face.getHeadEulerAngleX()<-10 ){
                                                                playSuccess();
                                                                type.get(type_i).is_check=true;
                                                                delay_count=0;
                                                            }
                                                        }
                                                        // Stops even when the motion did not pass this
                                                        // frame, so index 1 is never prompted until index 0
                                                        // has passed.
                                                        break;
                                                    }
                                                    else{
                                                        // getMessage's default case; if index 1 is still
                                                        // unchecked, its prompt overwrites this in the same
                                                        // frame.
                                                        info_txt.setText(getMessage(""));
                                                    }
                                                }
                                                else{
                                                    traking_id=face.getTrackingId();
                                                    setMotionCheck();
                                                    good_count=0;
                                                    delay_count=0;
                                                    myProgress.setProgress(good_count*10);
                                                }


                                            }
                                            // The save is checked before the increment. With both
                                            // motions done, good_count climbs 1..10 over ten
                                            // frames (progress 10..100), and the eleventh
                                            // single-face frame saves and, once a save succeeds,
                                            // finishes. orgBitmap
                                            // still holds this frame, because the next analyze
                                            // call cannot start before the proxy is closed.
                                            if(task.getResult().size()==1 && good_count>=10){
                                                // While the save fails, good_count stays at 10 and
                                                // each later single-face frame retries.
                                                if(faceBitmapSave(orgBitmap))
                                                    doFinish();
                                            }
                                            else if(task.getResult().size()==1 && type.get(0).is_check && type.get(1).is_check ){
                                                good_count++;
                                            }
                                            // Zero is skipped because every reset path has already
                                            // set the bar to 0.
                                            if(good_count>0)
                                                myProgress.setProgress(good_count*10);


                                        }catch (Exception e){}


                                        // Also reached after any swallowed exception in the state
                                        // update, so the frame is always released for the next
                                        // analyze call.
                                        imageProxy.close();


                                    }
                                });
    }

    /**
     * Returns the prompt for a motion key in the language from the lang Intent extra, rereading
     * the extra for each check; any other key, the empty string included, gives the look-forward
     * prompt. The lang extra must be present, since matches calls equals on it.
     */
    public final String getMessage(String type){
        if(type.equals("close_eye")){
            if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "KR")) return "양쪽 눈을 깜박여 주세요.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) return "Blink both eyes.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) return "両目を点滅させてください。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) return "眨眨双眼。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) return "眨眨雙眼。";
        }
        else if(type.equals("smile")){
            if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "KR")) return "입 꼬리를 올려 웃어 주세요.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) return "Raise the corners of your mouth and smile.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) return "口の尾を上げて笑ってください。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) return "扬起嘴角，微笑。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) return "揚起嘴角，微笑。";
        }
        else if(type.equals("turn_left")){
            if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "KR")) return "얼굴을 왼쪽으로 돌려 주세요.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) return "Please turn your face to the left.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) return "顔を左に回してください。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) return "请把脸转向左边。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) return "請把臉轉向左邊。";
        }
        else if(type.equals("turn_right")){

            if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "KR")) return "얼굴을 오른쪽으로 돌려 주세요.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) return "Please turn your face to the right.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) return "顔を右に回してください。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) return "请把脸转向右边。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) return "請把臉轉向右邊。";
        }
        else if(type.equals("turn_up")){
            if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "KR")) return "고개를 들어 주세요.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) return "Please raise your head.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) return "頭を上げてください。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) return "请抬起头来。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) return "請抬起頭來。";

        }
        else if(type.equals("turn_down")){

            if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "KR")) return "고개를 내려 주세요.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) return "Please lower your head.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) return "頭を下げてください。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) return "请低下头。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) return "請低下頭。";
        }
        else{
            if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "KR")) return "정면을 보시오.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) return "Please look at the front.";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) return "正面を見てください。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) return "请看前面。";
            else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) return "請看前面。";
        }
        // Reached only when the language matched none of KR, US, JP, CN or TW.
        return "";


    }

    /**
     * Rebuilt with new objects on each reset, so the progress flags start over and a new shuffle
     * can put a different pair in the two required slots.
     */
    public final void setMotionCheck( ){
        type.clear();
        type.add(new MotionCheckData("close_eye"));
        type.add(new MotionCheckData("smile"));
        type.add(new MotionCheckData("turn_left"));
        type.add(new MotionCheckData("turn_right"));
        type.add(new MotionCheckData("turn_up"));
        type.add(new MotionCheckData("turn_down"));
        Collections.shuffle(type);
    }
    /**
     * Binds preview and analysis once the provider future completes; the listener runs on the main
     * thread, the same executor the analyzer uses.
     */
    public final void setPreView( ){
        previewView = findViewById(R.id.previewView);
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so
                    // findFace must close each proxy.
                    imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                    bindImageAnalysis();
                    Preview preview = new Preview.Builder().build();
                    // faceBitmapSave's fixed 270-degree turn is applied to frames from this lens.
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    cameraProvider.bindToLifecycle(CompareCameraActivity2.this, cameraSelector, imageAnalysis, preview);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }
    public final void setView( ){


        info_txt= findViewById(R.id.info_txt);
        title_txt= findViewById(R.id.title_txt);
        myProgress=findViewById(R.id.circularProgressBar);
        x_bt= findViewById(R.id.x_bt);
        x_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without setResult, so the caller gets the default RESULT_CANCELED rather
                // than doFinish's RESULT_OK.
                finishAfterTransition();
            }
        });
        

            Log.e("plokij", getIntent().getStringExtra("lang"));
        // Calling equals on the extra throws during onCreate if lang is missing; the other codes
        // go through IntentExtras, which has the same requirement.
        if(getIntent().getStringExtra("lang").equals("KR")) title_txt.setText("얼굴을 프레임에 맞춰 주세요");
        else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "US")) title_txt.setText("Please fit your face into the frame");
        else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "JP")) title_txt.setText("顔をフレームに合わせてください");
        else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "CN")) title_txt.setText("请将您的脸放入镜框");
        else if(IntentExtras.matches(CompareCameraActivity2.this, "lang", "TW")) title_txt.setText("把你的臉放在相框裡");

    }
    public final void setsound(){
                // The single success sound is registered under id 0, the id playSuccess plays.
                soundPool = new SoundPool.Builder().build();
                soundManager = new SoundManager(CompareCameraActivity2.this,soundPool);
                soundManager.addSound(0, R.raw.success_bell);
    }
    public void bindImageAnalysis() {




        // The main executor runs the analyzer, and Task listeners added without an executor also
        // run on the main thread, so the fields are shared without locking.
        imageAnalysis.setAnalyzer( ContextCompat.getMainExecutor(this), new ImageAnalysis.Analyzer() {
            @Override
            public void analyze(@NonNull ImageProxy image) {
                // Must be set before findFace, since the completion handler saves whatever
                // orgBitmap holds at that point.
                orgBitmap =convertImageProxyToBitmap(image);
                findFace(image);
            }
        });
    }
    /**
     * Builds an NV21 byte array from the three planes, compresses it to a JPEG and decodes that
     * into an unrotated Bitmap; BitmapFactory returns null if decoding fails.
     */
    public final Bitmap convertImageProxyToBitmap(ImageProxy image) {
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer vuBuffer = image.getPlanes()[2].getBuffer();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();

        // Sizes are each buffer's remaining bytes, e.g. 307200 for the Y plane of a 640x480 frame
        // whose rows carry no padding.
        int ySize = yBuffer.remaining();
        int vSize = vuBuffer.remaining();
        int uSize = uBuffer.remaining();

        // Pack the planes as Y, then V, then U to form an NV21 buffer
        byte[] nv21 = new byte[ySize + vSize + uSize];
        yBuffer.get(nv21, 0, ySize);
        vuBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The full-frame rectangle at quality 100 keeps the decoded Bitmap as close to the camera
        // frame as JPEG allows.
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, out);
        byte[] imageBytes = out.toByteArray();

        Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        return bmp;
    }
    @SuppressLint("NewApi")
    public final void playSuccess( ){
        // The returned stream id is only stored.
        playSoundId=soundManager.playSound(0);
    }




}
