/*
 * Runs a back-camera preview with CameraX and analyzes live frames to scan a passport, driving
 * three Lottie status animations for the face and two MRZ lines. onCreate picks a 16:9 analysis
 * resolution, inflates and finds the views, starts the waiting animations, sets the
 * language-specific help text and then binds preview and analysis. Each frame sizes the overlay
 * once, is converted to a Bitmap kept in orgBitmap, and goes to face detection; on success or
 * failure the same frame then goes to text recognition. Results pass between these callbacks
 * through the shared fields facebyteArray, orgBitmap and recognitionText. Parsed OCR data ends in
 * doFinish once an MRZ2 field is long enough, and exceptions end in goFail.
 */
package kr.co.gartador.onePass.camerax;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

import jj2000.j2k.util.MathUtil;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.data.OcrData;
import kr.co.gartador.onePass.face.FaceListener;
import kr.co.gartador.onePass.face.ScanFace;
import kr.co.gartador.onePass.text.MyTextRecognition;
import kr.co.gartador.onePass.text.TextListener;

public class LandscapeCamera extends AppCompatActivity {
    //기본 후면 카메라 적용
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * Built in initCamera from lensFacing; bindImageAnalysis builds its own local selector for the
     * back lens instead of reading this field.
     */
    public CameraSelector cameraSelector;

    public PreviewView previewView;
    public GraphicOverlay graphicOverlay;
    public TextView topHelpLine;

    /**
     * Makes drawOverlay run only once, because the overlay's source size is set from the first
     * analyzed frame only.
     */
    public boolean isOverlayDraw = false;

    public ProcessCameraProvider cameraProvider;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    /**
     * Target analysis resolution chosen by getCameraSize; both stay 0 if no qualifying 16:9 size
     * is found.
     */
    public int bindWidth;
    public int bindHeight;

    public ScanFace faceScan = new ScanFace();
    public MyTextRecognition textScan = new MyTextRecognition();

    /**
     * JSON text from the last successful recognition, parsed into OcrData; cleared to an empty
     * string on failure.
     */
    public String recognitionText;
    /**
     * Set by a successful face scan and not cleared there, so a face found in an earlier frame
     * stays attached to later OCR results until a text failure nulls it.
     */
    public byte[] facebyteArray; // 얼굴 이미지
    public byte[] passportbyteArray; // 스캔 전체 이미지

    /**
     * Latest frame as a Bitmap, overwritten every analyzed frame and read later by the text
     * callback for the full-page JPEG.
     */
    public Bitmap orgBitmap;

    /**
     * When true, each incoming frame is closed at once and skipped.
     */
    public boolean is_pause;
    /**
     * A repeat count of 10000 with yet_anim marks a step as waiting, and 0 with ok_anim marks it
     * done; goTextScan branches on these counts.
     */
    public LottieAnimationView face_lv, mrz1_lv, mrz2_lv;


    /**
     * Runs analysis on the main executor, so the face and text callbacks can touch views directly.
     */
    public final void bindImageAnalysis(@NonNull ProcessCameraProvider cameraProvider) {
        ////////////////////////////////////////////////////////////////////////////////////////////////////////
        //for face
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(bindWidth,bindHeight)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this),
                new ImageAnalysis.Analyzer() {
                    @Override
                    public void analyze(@NonNull ImageProxy imageProxy) {
                        Log.e("frame","ffrraamm");
                        if (is_pause) {
                            imageProxy.close();
                            return;
                        }

                        //오버레이 및 그리기 영역 설정
                        drawOverlay(imageProxy);
                        // Conversion happens before the face scan so orgBitmap holds the frame
                        // that the text callback will later compress.
                        orgBitmap = convertImageProxyToBitmap(imageProxy);
                        faceScan.start(orgBitmap).addListener(new FaceListener() {
                            @Override
                            public void OnSuccess(byte[] byteArray) {
                                facebyteArray = byteArray;
                                // The ImageProxy, not the Bitmap, goes to text recognition, so
                                // both scans work on the same frame.
                                goTextScan(imageProxy);
                            }
                            @Override
                            public void OnFail() {
                                // A missing face does not stop OCR; the text scan still runs on
                                // this frame.
                                goTextScan(imageProxy);
                            }
                        });

                    }
                });


        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Binds analysis and preview to this activity's lifecycle, so both stop and restart with
        // it.
        cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview);

    }
    public final byte[] bitmapToByteArray( Bitmap bitmap ) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream() ;
        // Quality 100 JPEG, so the output is large but loses as little detail as the format
        // allows.
        bitmap.compress( Bitmap.CompressFormat.JPEG, 100, stream) ;
        return stream.toByteArray();
    }
    /**
     * Builds an NV21 buffer by copying the whole Y plane, then V, then U, and wraps it in a
     * YuvImage. The image is compressed to a full-frame JPEG at quality 100 and decoded back into
     * a Bitmap.
     */
    public final Bitmap convertImageProxyToBitmap(ImageProxy image) {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();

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
        yuvImage.compressToJpeg(
                new Rect(
                        0,
                        0,
                        yuvImage.getWidth(),
                        yuvImage.getHeight()),
                100 /* quality */,
                out);

        byte[] imageBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }
    /**
     * Tells the overlay the frame size as seen upright, so its drawing can be scaled to the
     * preview.
     */
    public final void drawOverlay(ImageProxy image) {
        if (isOverlayDraw) {
            return;
        }

        isOverlayDraw = true;

        boolean isImageFlipped;

        // Only the front lens is mirrored; with the default back lens this is false.
        isImageFlipped = (lensFacing == CameraSelector.LENS_FACING_FRONT);

        int rotationDegrees = image.getImageInfo().getRotationDegrees();
        // For 90 or 270 degrees the sides swap, so a 1920x1080 buffer rotated 90 is reported as
        // 1080x1920.
        if (rotationDegrees == 0 || rotationDegrees == 180) {
            graphicOverlay.setImageSourceInfo(
                    image.getWidth(), image.getHeight(), isImageFlipped);
        } else {
            graphicOverlay.setImageSourceInfo(
                    image.getHeight(), image.getWidth(), isImageFlipped);
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void getCameraSize() {
        try {
            CameraManager manager = getSystemService(CameraManager.class);


            CameraCharacteristics characteristics = null;
            characteristics = manager.getCameraCharacteristics("0");

            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
            if (sizes == null) return;
            for (Size s : sizes) {
                int w = s.getWidth();
                int h = s.getHeight();
                if (w <= 1000) continue;
                // 16:9 비율 중 마지막으로 찾은 해상도를 사용
                try {
                    int gcb = MathUtil.gcd(h, w % h);
                    String ratio = w / gcb + ":" + h / gcb;
                    if(ratio.equals("3:4") || ratio.equals("4:3")){
                        //pass
                    }else if(ratio.equals("16:9") || ratio.equals("9:16")) {
                        bindWidth = w;
                        bindHeight = h;
                    }
                } catch (Exception e) {
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts OCR on the frame. A failure resets the face and MRZ steps to waiting and clears the
     * saved images and text. A success marks finished steps done, builds OcrData with both images,
     * and calls doFinish once an MRZ2 field is over 40 characters.
     */
    public final void goTextScan(ImageProxy imageProxy){

        Log.e("OCR-STATE","START");
        textScan.start(imageProxy).addListener(new TextListener() {
            @Override
            public void OnFail() {
                try {
                    // Only a count of exactly 1 is reset to the waiting loop; steps already done
                    // (0) or waiting (10000) are left alone.
                    if(mrz1_lv.getRepeatCount()==1) {
                        mrz1_lv.setRepeatCount(10000);
                        mrz1_lv.setAnimation(R.raw.yet_anim);
                    }

                    if(mrz2_lv.getRepeatCount()==1) {
                        mrz2_lv.setRepeatCount(10000);
                        mrz2_lv.setAnimation(R.raw.yet_anim);
                    }

                    if(face_lv.getRepeatCount()==1) {
                        face_lv.setRepeatCount(10000);
                        face_lv.setAnimation(R.raw.yet_anim);
                    }
                }catch (Exception e){
                    Log.e("asd",e.toString());
                }
                // Clearing here means a face from this frame does not leak into the next result
                // after a failed read.
                facebyteArray = null;
                passportbyteArray = null;
                recognitionText = "";
                Log.e("OCR-STATE","FINISH");
            }
            @Override
            public void OnSuccess(String body) {
                try {
                    recognitionText = body;

                    if(textScan.mrz1Complete) {

                        // The count over 1 means the step is still waiting, so the ok animation
                        // starts only once; afterwards the count is 0 and this is skipped.
                        if(mrz1_lv.getRepeatCount()>1) {
                            mrz1_lv.pauseAnimation();
                            mrz1_lv.setRepeatCount(0);
                            mrz1_lv.setAnimation(R.raw.ok_anim);
                            mrz1_lv.playAnimation();
                        }
                    }


                    if(textScan.mrz2Complete) {
                        if(mrz2_lv.getRepeatCount()>1) {
                            mrz2_lv.pauseAnimation();
                            mrz2_lv.setRepeatCount(0);
                            mrz2_lv.setAnimation(R.raw.ok_anim);
                            mrz2_lv.playAnimation();
                        }
                    }

                    if(facebyteArray!=null) {
                        if(face_lv.getRepeatCount()>1) {
                            face_lv.pauseAnimation();
                            face_lv.setRepeatCount(0);
                            face_lv.setAnimation(R.raw.ok_anim);
                            face_lv.playAnimation();
                        }
                    }
                    Gson gson = new Gson();

                    // Any exception from parsing or reading these fields, such as a missing MRZ2
                    // value, goes to the catch below and to goFail with nulls.
                    OcrData ocrData = gson.fromJson(recognitionText, OcrData.class);
                    ocrData.setFacebyteArray(facebyteArray);
                    ocrData.setPassportbyteArray(bitmapToByteArray(orgBitmap));

                    // Compressed a second time from the same bitmap, so this array and the one
                    // stored in ocrData hold separate copies.
                    passportbyteArray = bitmapToByteArray(orgBitmap);
                    // Frames whose MRZ2 text is 40 characters or fewer are dropped without a
                    // callback, and scanning continues on later frames.
                    if(ocrData.tMRZ2.length()>40||ocrData.MRZ2.length()>40){

                        doFinish(ocrData,facebyteArray,passportbyteArray);
                    }
                }catch (Exception e){
                    Log.e("asd",e.toString());
                    goFail(null,null,null);
                }
                Log.e("OCR-STATE","FINISH");
            }
        });
    }

    /**
     * Gets the camera provider two ways: the ViewModel's LiveData stores it in the cameraProvider
     * field, while the future's listener binds the use cases directly on the main thread.
     */
    public final void initCamera(){
        cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();
        LandscapeCamera lc = this;
        new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(CameraXViewModel.class).getProcessCameraProvider().observe(this, processCameraProvider -> {
                    lc.cameraProvider = processCameraProvider;
                });

        cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    bindImageAnalysis(cameraProvider);
                } catch (ExecutionException | InterruptedException e) {
                    // Handle any errors (including cancellation) here.
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public final void initData(){
    }

    /**
     * Puts all three steps into the waiting loop, so the later count checks in goTextScan start
     * from 10000.
     */
    public void initStep(){
        mrz1_lv.pauseAnimation();
        mrz2_lv.pauseAnimation();
        face_lv.pauseAnimation();

        mrz1_lv.setRepeatCount(10000);
        mrz1_lv.setAnimation(R.raw.yet_anim);
        mrz1_lv.playAnimation();

        mrz2_lv.setRepeatCount(10000);
        mrz2_lv.setAnimation(R.raw.yet_anim);
        mrz2_lv.playAnimation();


        face_lv.setRepeatCount(10000);
        face_lv.setAnimation(R.raw.yet_anim);
        face_lv.playAnimation();

    }

    /**
     * Must run after setContentView and before initStep, setView and initCamera, which use these
     * views.
     */
    public final void initView(){
        previewView = findViewById(R.id.previewView);
        graphicOverlay = findViewById(R.id.overlay);
        topHelpLine = findViewById(R.id.topHelpLine);

        face_lv = findViewById(R.id.face_lv);
        mrz1_lv = findViewById(R.id.mrz1_lv);
        mrz2_lv = findViewById(R.id.mrz2_lv);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        is_pause = false;
        // Runs before initCamera so bindWidth and bindHeight are set when bindImageAnalysis builds
        // its target size.
        getCameraSize();
        initData();
        setContentView(R.layout.detailactivity_main);
        initView();

        initStep();
        setView();
        initCamera();
    }
    public final void setView(){
        // The "lang" extra defaults to 0; if it matches no language constant, the help line keeps
        // its layout text.
        if (this.getIntent().getIntExtra("lang",0) == PassportScanning.LANGUAGE.ENG) {
            topHelpLine.setText(getString(R.string.passport_msg_us));
        }else if (this.getIntent().getIntExtra("lang",0) == PassportScanning.LANGUAGE.TWI) {
            topHelpLine.setText(getString(R.string.passport_msg_tw));
        }else if (this.getIntent().getIntExtra("lang",0) == PassportScanning.LANGUAGE.CHN) {
            topHelpLine.setText(getString(R.string.passport_msg_cn));
        }else if (this.getIntent().getIntExtra("lang",0) == PassportScanning.LANGUAGE.JPN) {
            topHelpLine.setText(getString(R.string.passport_msg_jp));
        }else if (this.getIntent().getIntExtra("lang",0) == PassportScanning.LANGUAGE.KOR) {
            topHelpLine.setText(getString(R.string.passport_msg_ko));
        }
    }

    /**
     * Empty here; it is public and not final, so a subclass can override it to handle a failed
     * read.
     */
    public void goFail(
            OcrData ocr,
            byte[] faceByteArray,
            byte[] passportByteArray
    ){
    }

    /**
     * Empty here; a subclass overrides it to receive the parsed data, the face JPEG and the
     * full-frame JPEG.
     */
    public void doFinish(OcrData ocrData, byte[] faceByteArray, byte[] passportByteArray) {
    }
}
