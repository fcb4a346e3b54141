/*
 * Drives the passport chip reading screen. It takes the document number, birth date and expiry
 * date from the OCR'd second MRZ line held in the PassportScanning singleton, turns them into a
 * BACKey when an IsoDep tag arrives through foreground dispatch, and hands the read to NfcReadTask
 * on a worker thread. A Handler timer armed in onResume gives each attempt 20 seconds before
 * doErrorfinish shows the failure dialog, and every exit path clears that timer. NfcReadTask
 * reports back through changedProgress, dofinish and doErrorfinish, and both finishing paths store
 * a result (or null) on the singleton before starting FaceInfoActivity.
 */
package kr.co.gartador.onePass.nfc;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import at.grabner.circleprogress.CircleProgressView;

import java.util.Arrays;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.compareface.face.FaceInfoActivity;
import kr.co.gartador.onePass.nfc.model.NfcPassportData;

import org.jmrtd.BACKey;

public class NfcActivity2 extends AppCompatActivity {

    public TextView topTitleTxt, subTitle, progressTitle, infoTitle, useTxt, privacyTxt, encryTxt;
    public CircleProgressView circleProgressView;
    public RelativeLayout progress;

    /**
     * Filled once in onCreate from MRZ2 and read in onNewIntent to build the BACKey.
     */
    public String passportNumber, birthDate, expirationDate;
    public NfcAdapter adapter;

    public Handler mHandler;

    /**
     * Decides whether the failure dialog offers to continue without chip data or only to cancel.
     */
    public boolean isPass = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isPass = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc);

        // Characters 2 to 4 of the first MRZ line are the issuing state code, so a first line such
        // as "P<KOR..." checks "KOR" against nfcList.
        if(PassportScanning.getInstance().nfcList.contains(PassportScanning.getInstance().ocrData.MRZ1.substring(2,5))){
            isPass = true;
        }

        // Created on the main thread, so the timeout runnable and doErrorfinish also run there.
        mHandler = new Handler();

        // Initialize UI components
        initializeUIComponents();

        // Must run before any tag arrives, because onNewIntent refuses to read while any of the
        // three values is empty.
        extractPassportDetails();

        // Setup NFC adapter
        setupNfcAdapter();
    }

    // Extract passport details from the OCR MRZ line
    public final void extractPassportDetails() {
        // Uses the passport MRZ positions: characters 0 to 8 are the document number with '<'
        // filler removed, 13 to 18 the birth date and 21 to 26 the expiry date, both as YYMMDD.
        // For example, "AB1234<<<" becomes "AB1234". The check digits at 9, 19 and 27 are left
        // out.
        passportNumber = PassportScanning.getInstance().ocrData.MRZ2.substring(0, 9).replace("<", "");
        birthDate = PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19);
        expirationDate = PassportScanning.getInstance().ocrData.MRZ2.substring(21, 27);
    }

    // Initialize all UI components
    public final void initializeUIComponents() {
        topTitleTxt = findViewById(R.id.top_title_txt);
        subTitle = findViewById(R.id.sub_title);
        progressTitle = findViewById(R.id.progress_title);
        infoTitle = findViewById(R.id.info_title);
        useTxt = findViewById(R.id.use_txt);
        privacyTxt = findViewById(R.id.privace_txt);
        encryTxt = findViewById(R.id.encry_txt);
        progress = findViewById(R.id.progress);
        circleProgressView = findViewById(R.id.circle_progress);
        circleProgressView.setValue(0);
    }

    @Override
    public void onBackPressed(){
            // Reports the cancellation to the caller as OnFail(false, 30) before the screen
            // closes; the failure dialog's cancel button also comes through here.
            if(PassportScanning.getInstance().scanningListener != null) {
                PassportScanning.getInstance().scanningListener.OnFail(false, 30);
            }
        super.onBackPressed();
    }


    // Setup NFC adapter and handle availability
    public final void setupNfcAdapter() {
        adapter = NfcAdapter.getDefaultAdapter(this);
            // On a device without NFC the screen closes here, and adapter stays null, so onResume
            // and onPause skip their dispatch calls.
            if (adapter == null) {
                Toast.makeText(this, "NFC is not supported on this device.", Toast.LENGTH_LONG).show();
                finish();
            }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only tech-discovered intents are handled. Because the pending intent uses SINGLE_TOP,
        // they arrive here instead of starting a new instance.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            // Tags without IsoDep are ignored without any message.
            if (tag != null && Arrays.asList(tag.getTechList()).contains(IsoDep.class.getName())) {
                IsoDep isoDep = IsoDep.get(tag);
                // Check data availability before proceeding

                if (passportNumber != null && !passportNumber.isEmpty() &&
                        expirationDate != null && !expirationDate.isEmpty() &&
                        birthDate != null && !birthDate.isEmpty()) {

                    try {
                        // One key built from the three MRZ fields serves both the PACE and the BAC
                        // attempts in NfcReadTask.
                        BACKey bacKey = new BACKey(passportNumber, birthDate, expirationDate);
                        // Returns at once while the chip is read in the background; each new tap
                        // starts another task.
                        new NfcReadTask(this, isoDep, bacKey).execute();
                    } catch (Exception e) {
                        Log.e("NFC", "Error creating ReadTask", e);
                    }
                } else {
                    // Missing MRZ fields go straight to the failure dialog.
                    progress.post(this::doErrorfinish);
                }
            }
        }
    }

    // Update UI texts based on selected language
    public final void updateLanguage() {
        // The singleton's language value indexes every string array, so each array needs an entry
        // at that index.
        topTitleTxt.setText(getResources().getStringArray(R.array.nfc_title)[PassportScanning.getInstance().language]);
        subTitle.setText(getResources().getStringArray(R.array.nfctitle_txt)[PassportScanning.getInstance().language]);
        infoTitle.setText(getResources().getStringArray(R.array.nfcmsg_txt)[PassportScanning.getInstance().language]);

        // 진행 상태 텍스트 설정
        progressTitle.setText(getResources().getStringArray(R.array.nfprogress_txt)[PassportScanning.getInstance().language]);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 언어 설정 적용
        updateLanguage();

        // 20초 타이머 시작
        mHandler.removeCallbacksAndMessages(null); // Remove previous callbacks
        // If no read finishes within 20 seconds of resuming, the failure dialog appears. The retry
        // buttons call onResume again, which restarts this window.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doErrorfinish();
            }
        }, 20000);

        if (adapter != null) {
            // Points back at this same activity with SINGLE_TOP, so tag taps are delivered through
            // onNewIntent.
            Intent intent = new Intent(getApplicationContext(), getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent;
            // From Android 12 a PendingIntent must state its mutability. It must be mutable so the
            // system can add the tag extras.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            }
            // Only IsoDep tags are dispatched, and no intent filters are given.
            String[][] filter = new String[][]{new String[]{IsoDep.class.getName()}};
            adapter.enableForegroundDispatch(this, pendingIntent, null, filter);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Timer 제거
        mHandler.removeCallbacksAndMessages(null);

        if (adapter != null) {
            // Foreground dispatch must stop before the activity leaves the foreground; onResume
            // enables it again.
            adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        try{
            mHandler.removeCallbacksAndMessages(null);
        }catch (Exception e){}

    }

    // Handle NFC task errors
    public void doErrorfinish() {
        // Clearing the timer first keeps the 20-second runnable from opening a second dialog.
        mHandler.removeCallbacksAndMessages(null); // Timer 제거
        // Reset Progress Bar
        progress.setVisibility(View.GONE);
        circleProgressView.setValue(0f);

        // Stops tag delivery while the dialog is open; retry turns it back on through onResume.
        adapter.disableForegroundDispatch(NfcActivity2.this);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.sdialog_failed_e_passport);
        // The dialog cannot be cancelled, so the user must pick one of its two buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            TextView title_txt = dialog.findViewById(R.id.title_txt);
            TextView txt1 = dialog.findViewById(R.id.txt1);
            TextView txt2 = dialog.findViewById(R.id.txt2);
            TextView txt3 = dialog.findViewById(R.id.txt3);
            TextView txt4 = dialog.findViewById(R.id.txt4);
            TextView txt5 = dialog.findViewById(R.id.txt5);

            TextView btn_basic = dialog.findViewById(R.id.btn_basic);
            TextView btn_retry = dialog.findViewById(R.id.btn_retry);

            title_txt.setText(getResources().getStringArray(R.array.dialog_nfc_failed)[PassportScanning.getInstance().language]);
            txt1.setText(getResources().getStringArray(R.array.dialog_nfc_failed_1)[PassportScanning.getInstance().language]);
            txt2.setText(getResources().getStringArray(R.array.dialog_nfc_failed_2)[PassportScanning.getInstance().language]);
            txt3.setText(getResources().getStringArray(R.array.dialog_nfc_failed_3)[PassportScanning.getInstance().language]);
            txt4.setText(getResources().getStringArray(R.array.dialog_nfc_failed_4)[PassportScanning.getInstance().language]);
            txt5.setText(getResources().getStringArray(R.array.dialog_nfc_failed_5)[PassportScanning.getInstance().language]);

            // Basic button continues without NFC for issuers in the NFC list, otherwise cancels
            if (isPass) {
                btn_basic.setText(getResources().getStringArray(R.array.dialog_nfc_basic)[PassportScanning.getInstance().language]);
            } else {
                btn_basic.setText(getResources().getStringArray(R.array.cancel_txt)[PassportScanning.getInstance().language]);
            }
            btn_retry.setText(getResources().getStringArray(R.array.dialog_nfc_retry)[PassportScanning.getInstance().language]);

            // With isPass set, this button continues through dofinish2 with no chip data;
            // otherwise it acts as back and reports the failure.
            btn_basic.setOnClickListener(view -> {
                if(isPass) {
                    dofinish2();
                }else{
                   onBackPressed();
                }
                dialog.dismiss();
            });

            // Calls onResume directly to restart the timer and foreground dispatch for another
            // tap.
            btn_retry.setOnClickListener(view -> {
                circleProgressView.setValue(0f);
                onResume();
                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {
            Log.e("NFCActivity2", "Error displaying error dialog", e);
        }
    }

    /**
     * The success path, called from NfcReadTask.onPostExecute. It stores the chip data on the
     * singleton, opens FaceInfoActivity and closes this screen.
     */
    public void dofinish(NfcPassportData nfcPassportData){
        mHandler.removeCallbacksAndMessages(null); // Timer 제거
        PassportScanning.getInstance().nfcPassportData = nfcPassportData;
        Intent intent = new Intent(this, FaceInfoActivity.class);
        startActivity(intent);
        finishAfterTransition();
    }

    /**
     * Like dofinish, but sets nfcPassportData to null so no earlier chip result is carried
     * forward.
     */
    public final void dofinish2(){
        mHandler.removeCallbacksAndMessages(null); // Timer 제거
        PassportScanning.getInstance().nfcPassportData = null;
        Intent intent = new Intent(this, FaceInfoActivity.class);
        startActivity(intent);
        finishAfterTransition();
    }

    /**
     * Called from the worker thread in doInBackground with 10, 20, 30, 40 and 100; runOnUiThread
     * moves the view update onto the main thread.
     */
    public void changedProgress(int pro){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                circleProgressView.setValue(pro);
            }
        });
    }

}
