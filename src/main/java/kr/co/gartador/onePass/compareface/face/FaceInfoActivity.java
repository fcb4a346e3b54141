/*
 * Shows a localized information screen before face capture, then opens CompareCameraActivity when
 * the user taps the next button or when a timer runs out. sHandler makes the button active one
 * second after creation. mHandler holds the auto-advance timer, which is re-armed on each resume
 * and cleared on pause, destroy and tap. Pressing back reports a failure to the shared
 * PassportScanning listener before the screen closes.
 */
package kr.co.gartador.onePass.compareface.face;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.caller.PassportScanning;

public class FaceInfoActivity  extends AppCompatActivity {

    /**
     * mHandler only ever holds the auto-advance runnable, so removeCallbacksAndMessages(null)
     * cancels just that timer and leaves sHandler's pending button setup alone.
     */
    public Handler mHandler = new Handler();
    public Handler sHandler = new Handler();
    public TextView top_title_txt;
    public TextView title_txt ;
    public TextView info_txt ;
    public TextView txt1 ;
    public TextView txt2 ;
    public TextView txt3 ;
    public TextView use_txt ;
    public TextView privace_txt ;
    public TextView encry_txt ;
    public TextView done_bt ;

    /**
     * finishAfterTransition removes this screen, so backing out of the camera does not return
     * here.
     */
    public final void goFace(){
        startActivity(new Intent(this, CompareCameraActivity.class));
        finishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        if(PassportScanning.getInstance().scanningListener != null){
            // Called with the arguments false and 15, and only when a listener is registered, so
            // the caller learns the flow ended here.
            PassportScanning.getInstance().scanningListener.OnFail(false,15);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faceinfo);

        top_title_txt =  findViewById(R.id.top_title_txt);
        title_txt =  findViewById(R.id.title_txt);
        info_txt =  findViewById(R.id.info_txt);
        txt1 =  findViewById(R.id.txt1);
        txt2 =  findViewById(R.id.txt2);
        txt3 =  findViewById(R.id.txt3);
        use_txt =  findViewById(R.id.use_txt);
        privace_txt =  findViewById(R.id.privace_txt);
        encry_txt =  findViewById(R.id.encry_txt);
        done_bt =  findViewById(R.id.done_bt);
        // the button only becomes clickable after a short delay
        sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Until this runs, taps on done_bt do nothing because no listener is attached yet.
                done_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels the pending timer first so goFace is not called a second time
                        // when the timeout would also have fired.
                        mHandler.removeCallbacksAndMessages(null);
                        goFace();
                    }
                });
            }
        },1000);

        updateLanguage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops repeated resumes from stacking runnables. The 16700 ms countdown
        // restarts on every resume: coming back after 10 s away still waits the full 16.7 s.
        mHandler.removeCallbacksAndMessages(null);
        // move on to the face camera automatically if the user does nothing
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goFace();
            }
        }, 16700);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    public final void updateLanguage(){
        // langPos indexes every string array below and must be in range for each, or the lookup
        // throws ArrayIndexOutOfBoundsException. Both titles read the same array, and use_txt,
        // privace_txt and encry_txt keep their layout text.
        int langPos = PassportScanning.getInstance().language;
        top_title_txt.setText(getResources().getStringArray(R.array.faceinfotitle_txt)[langPos]);
        title_txt.setText(getResources().getStringArray(R.array.faceinfotitle_txt)[langPos]);
        info_txt.setText(getResources().getStringArray(R.array.facesubtitle_txt)[langPos]);
        txt1.setText(getResources().getStringArray(R.array.faceinfo1_txt)[langPos]);
        txt2.setText(getResources().getStringArray(R.array.faceinfo2_txt)[langPos]);
        txt3.setText(getResources().getStringArray(R.array.faceinfo3_txt)[langPos]);
        done_bt.setText(getResources().getStringArray(R.array.next_txt)[langPos]);
    }
}
