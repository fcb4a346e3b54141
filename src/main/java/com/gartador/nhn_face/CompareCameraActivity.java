/*
 * Runs a front-camera face check. CameraX hands frames to an analyzer on the main thread. Each
 * frame is turned into a bitmap kept in orgBitmap and also sent to ML Kit face detection. The
 * completion listener counts frames that hold exactly one face in good_count and shows the count
 * as progress. It resets the count and reshuffles the motion list whenever a frame has no face,
 * several faces, or detection fails. After enough frames pass, the latest bitmap is rotated and
 * written to capture.jpg in app storage, and the activity finishes with RESULT_OK.
 */
package com.gartador.nhn_face;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class CompareCameraActivity extends AppCompatActivity {

    public PreviewView previewView;
    /**
     * Overwritten at the start of every analysis call, so it holds the frame that the current
     * detection is working on.
     */
    public Bitmap orgBitmap;
    public ImageView x_bt;
    public ProcessCameraProvider cameraProvider;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ImageAnalysis imageAnalysis;
    public int delay_count;
    /**
     * Box of the last single face in detector coordinates. It is set to an empty Rect when a frame
     * does not hold exactly one face, and faceBitmapSave rejects that box because its centre is
     * 0,0.
     */
    public Rect faceAreaRect;
    public TextView info_txt,title_txt;
    public MyProgress myProgress;
    /**
     * Consecutive single-face frames, from 0 to 10. The progress bar shows good_count*10.
     */
    public int good_count;
    /**
     * Classification gives each Face smile and eye-open probabilities, and tracking gives it a
     * tracking id across frames.
     */
    public FaceDetectorOptions realTimeOpts = new FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .enableTracking()
            .build();
    public FaceDetector detector;
    public SoundManager soundManager;
    public int playSoundId;
    public SoundPool soundPool;

    public int traking_id;
    /**
     * One entry per motion kind, each starting unchecked. It is rebuilt by every reset.
     */
    public ArrayList<MotionCheckData> type=new ArrayList<>();
    public String lang="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detector and views must exist before setPreView, because the analyzer it binds uses
        // both.
        setContentView(R.layout.activity_facecameraactivity);
        detector = FaceDetection.getClient(realTimeOpts);
        lang=getIntent().getStringExtra("lang");
        setsound();
        setView();
        setMotionCheck();
        setPreView();
    }//end onCreate

    /**
     * Rebuilds all six checks with is_check false and shuffles them, so every reset starts a fresh
     * random order.
     */
    public final void setMotionCheck() {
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
     * The camera provider arrives asynchronously. Its listener runs on the main executor and binds
     * preview and analysis to the front camera.
     */
    public final void setPreView() {
        previewView = (PreviewView) findViewById(R.id.previewView);
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so slow
                    // detection never builds a queue.
                    imageAnalysis = new ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build();
                    // The analyzer is attached before binding, so the first delivered frame is
                    // already analysed.
                    bindImageAnalysis();
                    Preview preview = new Preview.Builder().build();
                    CameraSelector cameraSelector = new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    // Binding to this activity's lifecycle starts and stops the camera with it.
                    cameraProvider.bindToLifecycle(CompareCameraActivity.this, cameraSelector, imageAnalysis, preview);
                } catch (ExecutionException | InterruptedException e) {
                    // A failure to get the provider is only logged, and the camera stays unbound.
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public final void setView() {
        info_txt = (TextView)findViewById(R.id.info_txt);
        title_txt = (TextView)findViewById(R.id.title_txt);
        myProgress=(MyProgress)findViewById(R.id.line_progress);
        x_bt=(ImageView)findViewById(R.id.x_bt);
        x_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAfterTransition();
            }
        });
        String l=getIntent().getStringExtra("lang");
        Log.e("plokij",l);
        // Sets the title prompt for the KR, US, JP, CN or TW code. Any other code keeps the
        // layout's text.
        if(getIntent().getStringExtra("lang").equals("KR")){
            title_txt.setText("얼굴을 프레임에 맞춰 주세요");
        }else if(getIntent().getStringExtra("lang").equals("US")){
            title_txt.setText("Please fit your face into the frame");
        }else if(getIntent().getStringExtra("lang").equals("JP")){
            title_txt.setText("顔をフレームに合わせてください");
        }else if(getIntent().getStringExtra("lang").equals("CN")) {
            title_txt.setText("请将您的脸放入镜框");
        }else if(getIntent().getStringExtra("lang").equals("TW")) {
            title_txt.setText("把你的臉放在相框裡");
        }

    }

    /**
     * Registers the success bell under sound id 0, the id playSuccess plays.
     */
    public final void setsound() {
        soundPool=new SoundPool.Builder().build();
        soundManager=new SoundManager(CompareCameraActivity.this,soundPool);
        soundManager.addSound(0,R.raw.success_bell);
    }

    public void bindImageAnalysis() {
        // Using the main executor puts field writes here on the main thread, the same thread as
        // the progress updates in the detection listeners.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this), new ImageAnalysis.Analyzer() {
            @Override
            public void analyze(@NonNull ImageProxy image) {
                // Conversion comes first because findFace closes the image in its completion
                // listener, after which its planes cannot be read.
                orgBitmap=convertImageProxyToBitmap(image);
                findFace(image);
            }
        });
    }//end bindImageAnalysis


    public final void findFace(@NonNull ImageProxy imageProxy) {
        // Passing the rotation makes the detector report face boxes in upright-image coordinates.
        @SuppressLint("UnsafeOptInUsageError") InputImage image = InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees());
        detector.process(image)
                .addOnSuccessListener(
                        new OnSuccessListener<List<Face>>() {
                            @SuppressLint("UnsafeOptInUsageError")
                            @Override
                            public void onSuccess(List<Face> faces) {
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // A failed detection resets the checks, the counters and the
                                // progress bar to zero.
                                setMotionCheck();
                                good_count=0;
                                delay_count=0;

                                myProgress.setProgress(good_count*10);
                            }
                        }
                ).addOnCompleteListener(new OnCompleteListener<List<Face>>() {
                    // Runs after success and failure alike. getResult throws on a failed task, and
                    // the catch blocks below treat that as a reset.
                    @Override
                    public void onComplete(@NonNull Task<List<Face>> task) {

                        try{
                            // An empty result resets here. The next block resets again, because
                            // zero also differs from one.
                            if(task.getResult().size()<=0){
                                setMotionCheck();
                                good_count=0;
                                delay_count=0;
                                myProgress.setProgress(good_count*10);
                            }
                        }catch (Exception e){
                            setMotionCheck();
                            good_count=0;
                            delay_count=0;
                            myProgress.setProgress(good_count*10);
                        }


                        try{
                            // only a single detected face counts towards progress
                            if(task.getResult().size()!=1){
                                faceAreaRect=new Rect();
                                setMotionCheck();
                                good_count=0;
                                delay_count=0;
                                myProgress.setProgress(good_count*10);
                                // The frame must be closed before returning, or CameraX delivers
                                // no further frames to analyse.
                                imageProxy.close();
                                return;
                            }

                            //변수에 처음 값 넣기
                            Face face=task.getResult().get(0);
                            // A copy of the box is kept, so faceBitmapSave works from this frame's
                            // face even while later frames arrive.
                            faceAreaRect=new Rect(face.getBoundingBox());

                            // Ten consecutive single-face frames are counted first, so the
                            // eleventh one saves and, once a save succeeds, finishes. Progress is
                            // good_count*10, reaching 100 at good_count 10.
                            if(task.getResult().size()==1&&good_count>=10){
                                if(faceBitmapSave(orgBitmap))
                                    doFinish();
                            }else if(task.getResult().size()==1){
                                good_count++;
                            }

                            // Resets already set progress to zero, so only a positive count
                            // updates it. For example, the tenth good frame makes good_count 10
                            // and progress 100.
                            if(good_count>0)
                            myProgress.setProgress(good_count*10);


                        }catch (Exception e){

                        }
                        // Reached on every path except the early return above, which closes on its
                        // own, so each frame is closed once.
                        imageProxy.close();
                    }
                });
    }//end findFace


    /**
     * RESULT_OK tells the caller that capture.jpg was written for this check.
     */
    public void doFinish(){
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Rotates the frame by 270 degrees, checks that the face box fits inside it, then writes the
     * whole rotated frame as JPEG to capture.jpg. Returns true once the bounds check passes, even
     * if the write fails. A write failure is only logged.
     */
    public final boolean faceBitmapSave(Bitmap fitbitmap) {
        if (fitbitmap==null) return false;
        if (faceAreaRect==null) return false;
        Matrix mat = new Matrix();
        // Rotation swaps the dimensions. A 640x480 frame becomes 480x640, so a box at left 100
        // with width 300 passes, since 400 is at most 480.
        mat.postRotate(270);
        fitbitmap = Bitmap.createBitmap(fitbitmap,0,0,fitbitmap.getWidth(),fitbitmap.getHeight(),mat,true);

        int sx = faceAreaRect.centerX();
        int sy = faceAreaRect.centerY();
        // Rejects a centre at or before the origin, such as the empty Rect's 0,0, and a box whose
        // right or bottom edge runs past the rotated bitmap.
        if (sx<=0 || sy<=0 || faceAreaRect.width()+faceAreaRect.left>fitbitmap.getWidth() || faceAreaRect.height()+faceAreaRect.top>fitbitmap.getHeight())
            return false;

        int x = faceAreaRect.left;
        int y = faceAreaRect.top;
        int w = faceAreaRect.width();
        int h = faceAreaRect.height();

        try {
            String filePath = getFilesDir().getPath()+"/capture.jpg";
            File saveFile = new File(filePath);
            // Removes any earlier capture first, so only the newest face image remains.
            if (saveFile.exists()) saveFile.delete();
            try {
                saveFile.createNewFile();
                FileOutputStream outStream = new FileOutputStream(saveFile,false);
                fitbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
                outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Frees the rotated copy once it is written. orgBitmap is left to the next analysis call.
        fitbitmap.recycle();
        return true;
    }

    /**
     * Copies the Y plane, then V, then U into one array to form an NV21 buffer. It then
     * JPEG-encodes that buffer at quality 100 and decodes it back into a Bitmap, unrotated, in
     * sensor orientation.
     */
    public final Bitmap convertImageProxyToBitmap(ImageProxy image) {
        ImageProxy.PlaneProxy planeProxy0,planeProxy1,planeProxy2;
        ByteBuffer yBuffer, uBuffer, vBuffer;
        planeProxy0 = image.getPlanes()[0];
        planeProxy1 = image.getPlanes()[1];
        planeProxy2 = image.getPlanes()[2];

        yBuffer = planeProxy0.getBuffer();
        uBuffer = planeProxy1.getBuffer();
        vBuffer = planeProxy2.getBuffer();

        // Each plane's size comes from its remaining bytes, so the array holds exactly what the
        // three buffers contain.
        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];
        //U and V are swapped
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, out);

        byte[] imageBytes = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        return bitmap;
    }

    @SuppressLint("NewApi")
    public final void playSuccess() {
        // Keeps the stream id returned for sound 0.
        playSoundId=soundManager.playSound(0);
    }

}
