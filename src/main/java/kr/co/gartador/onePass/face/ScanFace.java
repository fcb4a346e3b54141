/*
 * Finds a face in a bitmap with ML Kit and returns a JPEG of a padded area around it. start clears
 * the previous result and runs the detector, which is built once from the option fields. When
 * detection succeeds, the last detected face's box goes into faceAreaRect. faceBitmapSave then
 * crops the source bitmap around that box into facebyteArray, and the listener gets those bytes or
 * a failure. faceAreaRect and facebyteArray are shared state that each scan overwrites.
 */
package kr.co.gartador.onePass.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ScanFace {
    /**
     * Read only in the detection callbacks; while it is null, results and failures are dropped
     * without notice.
     */
    public FaceListener listener;
    /**
     * Bounding box of the chosen face in bitmap pixels; start clears it, and it stays null when a
     * scan finds no face.
     */
    public Rect faceAreaRect;
    public int landmarkMode = FaceDetectorOptions.LANDMARK_MODE_NONE; //얼굴 특징의 유무 결정
    public int contourMode = FaceDetectorOptions.CONTOUR_MODE_NONE;   //얼굴 윤곽선 감지 사용 안 함
    public int classificationMode = FaceDetectorOptions.CLASSIFICATION_MODE_NONE; //분류 확률 계산 사용 안 함
    public int performanceMode = FaceDetectorOptions.PERFORMANCE_MODE_FAST; //정확성보다 빠른 속도 우선
    public float minFaceSize = Float.parseFloat("0.1");  //검출할 가장 작은 얼굴의 크기와 입력 이미지의 가장 작은 쪽 길이의 비율
    public boolean enableFaceTracking = true; //추적 사용 설정 감지된 얼굴이 서로 더 잘 구분
    /**
     * JPEG bytes of the last successful crop; this same array is what OnSuccess receives.
     */
    public byte[] facebyteArray;


    /**
     * Field initializers run top to bottom, so the builder reads the mode fields' defaults;
     * detector is built from it once at construction, and assigning those fields later does not
     * reconfigure it.
     */
    public FaceDetectorOptions.Builder optionsBuilder = new FaceDetectorOptions.Builder()
            .setLandmarkMode(landmarkMode)
            .setContourMode(contourMode)
            .setClassificationMode(classificationMode)
            .setPerformanceMode(performanceMode)
            .setMinFaceSize(minFaceSize);

    public FaceDetectorOptions faceDetectorOptions = optionsBuilder.build();
    public FaceDetector detector = FaceDetection.getClient(faceDetectorOptions);

    public final byte[] bitmapToByteArray(Bitmap bitmap){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is JPEG's least lossy setting; the whole encoded image is held in memory.
        bitmap.compress( Bitmap.CompressFormat.JPEG, 100, stream) ;

        return stream.toByteArray();
    }

    /**
     * Returns false when there is no bitmap, no face box, a box centre that is not strictly
     * positive, or a failed crop; otherwise it stores the crop's bytes and returns true.
     */
    public final boolean faceBitmapSave(Bitmap bitmap){
            if(bitmap==null){
                return false;
            }
            if(faceAreaRect==null){
                return false;
            }

            final int cx = faceAreaRect.centerX();
            final int cy = faceAreaRect.centerY();
            if(cx>0&&cy>0){
                try {
                    // The crop is 20 px wider than the detected box on the left and right, 50 px
                    // taller above and 30 px taller below.
                    int pad_left =20;
                    int pad_top = 50;
                    int pad_right =20;
                    int pad_bottom =30;
                    // Example: a box (100,200)-(300,500) gives cx 200 and cy 350, so x =
                    // 200-100-20 = 80 and y = 350-150-50 = 150; width = 320-80 = 240 and height =
                    // 530-150 = 380 when the bitmap reaches 320 by 530.
                    int x = Math.max(0, cx-(faceAreaRect.width()/2)-pad_left);
                    int y = Math.max(0, cy-(faceAreaRect.height()/2)-pad_top);
                    int width = Math.min(bitmap.getWidth(), cx+(faceAreaRect.width()/2)+pad_right)-x;
                    int height = Math.min(bitmap.getHeight(), cy+(faceAreaRect.height()/2)+pad_bottom)-y;
                    // x and y are clamped to 0, and the right and bottom edges to the bitmap
                    // size, so the padded box stays inside the bitmap. A box with no area left
                    // makes createBitmap throw, which is caught below as a failure.
                    Bitmap cropBitmap = Bitmap.createBitmap(bitmap,x<0?0:x,y<0?0:y,width>bitmap.getWidth()?bitmap.getWidth():width,height>bitmap.getHeight()?bitmap.getHeight():height,null,false);
                    facebyteArray = bitmapToByteArray(cropBitmap);
                    // Only the crop's pixels are released after encoding; the source bitmap is
                    // left to the caller.
                    cropBitmap.recycle();
                    return true;
                }catch (Exception e){
                    return false;
                }
            }
            return false;
    }


    /**
     * Returns at once with this so calls can be chained; the outcome arrives later through
     * listener.
     */
    public ScanFace start(final Bitmap org_bitmap){
        // Clearing the old box means a scan that finds no face cannot reuse the previous face's
        // crop.
        if(faceAreaRect!=null){
            faceAreaRect=null;
            facebyteArray=null;
        }
        optionsBuilder.build();
        if(enableFaceTracking){
            optionsBuilder.enableTracking();
        }
        InputImage image = null;
        if(org_bitmap!=null) {
            // Rotation 0 means the bitmap is taken as already upright.
            image = InputImage.fromBitmap(org_bitmap, 0);
        }
        detector.process(image)
                .addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                    @Override
                    public void onSuccess(List<Face> faceList) {
                     for(Face face : faceList){ //마지막으로 검출된 얼굴 영역 사용
                            faceAreaRect  = new Rect(face.getBoundingBox());
                         }
                        // With an empty face list faceAreaRect stays null, so faceBitmapSave
                        // returns false and OnFail is called.
                        if(faceBitmapSave(org_bitmap)){
                            if(listener!=null){
                                listener.OnSuccess(facebyteArray);
                            }
                        }else{
                            if(listener!=null){
                                listener.OnFail();
                            }
                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if(listener!=null){
                            facebyteArray=null;
                            listener.OnFail();
                        }
                    }
                });
         return this;
    }

    /**
     * Keeps a single listener, replacing any earlier one.
     */
    public void addListener(FaceListener listener){
        this.listener = listener;
    }
}
