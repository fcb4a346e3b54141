package kr.co.gartador.onePass.detailocr;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.camerax.ErrorDialog;
import kr.co.gartador.onePass.camerax.ErrorThreeButtonDialog;
import kr.co.gartador.onePass.camerax.ErrorTwoButtonDialog;
import kr.co.gartador.onePass.camerax.LandscapeCamera;
import kr.co.gartador.onePass.compareface.face.FaceInfoActivity;
import kr.co.gartador.onePass.data.OcrData;

/**
 * Overrides doFinish and goFail from LandscapeCamera. Both take the same three arguments: the OCR
 * result, the face image bytes and the page image bytes. goFail also accepts a null result, and
 * doFinish passes nulls to it in one case. The two added fields are public, so code outside this
 * class can read or change the retry limit and the running count.
 */
public class OcrActivity extends LandscapeCamera {

    /**
     * Number of silent failures tolerated before goFail shows a dialog. goFail increments
     * failCount only while it is below this value. With 15, calls one to fifteen raise failCount
     * from 0 to 15 without any UI, and the sixteenth failing result opens a dialog. A value of 0
     * would make the very first failure open a dialog and would also disable the silent Korean
     * retry at the top of doFinish.
     */
    public int maxFailCount = 15;
    /**
     * Failed results since the last retry button press. Only goFail increments it, including the
     * Mongolian partial-read case, which keeps raising it past maxFailCount. Every retry handler
     * in this class sets it back to zero. doFinish reads it to decide whether a Korean passport
     * with a missing Hangul name or issue date is still retried silently.
     */
    public int failCount = 0;

    /**
     * The layout is set before super.onCreate, so the inherited onCreate runs with this layout
     * already in place. Keep that order when changing this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.detailactivity_main);
        super.onCreate(savedInstanceState);
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed. The AndroidX result API requires this to happen before the activity reaches
     * STARTED, so moving it into a later callback would throw. The launcher is public, so the
     * activity it starts is chosen by whoever calls launch on it.
     */
    public ActivityResultLauncher<Intent> infoResult =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // The ActivityResult is not inspected. An OK result and a cancelled
                            // one both clear the pause flag that the dialogs set.
                            is_pause = false;
                        }
                    });


    /**
     * Entry point for a finished OCR result. It first sends Korean passports with an empty Hangul
     * name or a short issue date back into silent retries. It then stores a copy of the result in
     * PassportScanning and branches on the MRZ line lengths, the nationality slice and checkNfc().
     * Complete results end in a dialog whose confirm calls goNfc. Partial ones lead to retry,
     * cancel or manual-input dialogs, or to goFail.
     */
    @Override
    public void doFinish(OcrData ocrData, byte[] facebyteArray, byte[] bitmapArray) {
        /**
         * 한국 여권의 한글 이름 또는 발급일 인식 실패 시 재인식
         * */
        if(ocrData.MRZ1.length() == 44 && ocrData.MRZ2.length() == 44 && ocrData.MRZ2.substring(10,13).equals("KOR") && (ocrData.hangulName.length() < 1 || ocrData.issueDate.length() < 4) && failCount < maxFailCount) {
            // Passing nulls works because this branch only runs while failCount is below
            // maxFailCount. In that state goFail increments the counter without touching its
            // arguments.
            goFail(null, null, null);
        }else {
            // A new OcrData is built from six fields of the result, and the face and page image
            // bytes are attached to that copy. PassportScanning therefore holds the images even on
            // paths that later go to goFail. Several click handlers below replace this copy with
            // the ocrData object that was passed in.
            PassportScanning.getInstance().ocrData = new OcrData(ocrData.issueDate, ocrData.hangulName, ocrData.MRZ1, ocrData.MRZ2, ocrData.tMRZ2, ocrData.nameVerify);
            PassportScanning.getInstance().ocrData.setFacebyteArray(facebyteArray);
            PassportScanning.getInstance().ocrData.setPassportbyteArray(bitmapArray);
            // If either MRZ line is not full length, the result goes straight to goFail with its
            // data. goFail counts it or, once at the limit, picks a dialog from the MRZ lengths.
            if (ocrData.MRZ1.length() == 44 && ocrData.MRZ2.length() == 44) {
                // Nationality KOR selects the branch that also needs a Hangul name and an issue
                // date. Any other code goes to the issue-date test further down.
                if (ocrData.MRZ2.substring(10, 13).equals("KOR")) {
                    // The bounds are strict: the name needs at least 3 characters and the issue
                    // date at least 5. Example: a hangulName of 2 characters with an 8-character
                    // issueDate fails here. It then passes neither test in the else branch (2 is
                    // not below 2, 8 is not below 4) and ends in goFail.
                    if (ocrData.hangulName.length() > 2 && ocrData.issueDate.length() > 4) {
                        /**
                         * 한국 여권, 인식 완료
                         * */
                        if (checkNfc()) {
                            // The pause flag is set before the dialog opens. Only the confirm
                            // handler moves on, and it closes this activity, so nothing here
                            // clears the flag again.
                            is_pause = true;
                            // Each text is taken from a string array indexed by PassportScanning's
                            // language value. That value must be a valid index into every array
                            // used in this class, or the lookup throws
                            // ArrayIndexOutOfBoundsException.
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt = (getResources().getStringArray(R.array.ocr_done))[PassportScanning.getInstance().language];
                            String confirmTxt = (getResources().getStringArray(R.array.alert_done))[PassportScanning.getInstance().language];
                            // A one-button dialog; the listener set next is the only action it
                            // carries.
                            ErrorDialog errorDialog = new ErrorDialog(OcrActivity.this, alertTit, ocrDoneTxt, confirmTxt);
                            errorDialog.listener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Overwrites the copy stored above with the original result
                                    // object before goNfc is called.
                                    PassportScanning.getInstance().ocrData = ocrData;
                                    PassportScanning.getInstance().goNfc(OcrActivity.this, ocrData.MRZ2.substring(0,9).replace("<",""), ocrData.MRZ2.substring(13,19), ocrData.MRZ2.substring(21,27));
                                    // Finishing here removes the camera screen from the back
                                    // stack, so backing out of the next screen does not return to
                                    // scanning.
                                    finishAfterTransition();
                                }
                            };
                            errorDialog.show();
                        }
                        /**
                         * 최신 여권, 인식 완료
                         * NFC 기기 미지원
                         * */
                        else {
                            // When the face image is missing, a retry/cancel dialog is built and
                            // shown first. The notice and goFail call after that block run in
                            // either case.
                            is_pause = true;
                            // A zero-length array is treated the same as null.
                            if (facebyteArray == null || facebyteArray.length <= 0) {
                                /**
                                 * 한국 여권 분기
                                 * */
                                String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                                String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error2))[PassportScanning.getInstance().language];
                                String confirmTxt = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                                String cancelTxt = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                                ErrorTwoButtonDialog twoBtnDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTit, ocrDoneTxt2, confirmTxt, cancelTxt);
                                twoBtnDialog.doneListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Retry sets the counter to zero and clears the inherited
                                        // face bytes, recognized text and textScan data, then
                                        // calls initStep(). The next result therefore starts a
                                        // fresh round of silent attempts. The same five-step reset
                                        // appears in every retry handler in this class; changing
                                        // one copy and not the others makes retry behave
                                        // differently per dialog.
                                        failCount = 0;
                                        is_pause = false;
                                        OcrActivity.this.facebyteArray = null;
                                        recognitionText = "";
                                        textScan.initData();
                                        initStep();
                                    }
                                };
                                twoBtnDialog.dismiss();
                                twoBtnDialog.canclelListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel goes through this class's onBackPressed, which
                                        // reports the failure to scanningListener before the
                                        // inherited back handling.
                                        onBackPressed();
                                    }
                                };
                                twoBtnDialog.show();
                            }
                            // This notice uses the ocr_done2 text and carries no listener.
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt = (getResources().getStringArray(R.array.ocr_done2))[PassportScanning.getInstance().language];
                            String confirmTxt = (getResources().getStringArray(R.array.alert_done))[PassportScanning.getInstance().language];
                            ErrorDialog errorDialog2 = new ErrorDialog(OcrActivity.this, alertTit, ocrDoneTxt, confirmTxt);
                            errorDialog2.show();
                            // goFail receives the full result. Below the limit it only counts it;
                            // at the limit it opens a dialog from its non-NFC branch.
                            goFail(ocrData, facebyteArray, bitmapArray);
                        }
                    }else {
                        // Reached when the strict test above fails. Below the limit the filter at
                        // the top already sent empty names to goFail, so this branch sees a
                        // one-character name. An empty name arrives here only once failCount has
                        // reached maxFailCount.
                        if(ocrData.hangulName.length() < 2) {
                            is_pause = true;
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt6 = (getResources().getStringArray(R.array.ocr_error6))[PassportScanning.getInstance().language];
                            String ocrDoneTxt6_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                            String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                            String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                            // The dialog gets the face bytes together with the localized title,
                            // message, secondary text, cancel and retry labels. Its three handlers
                            // are all assigned before show().
                            ErrorThreeButtonDialog threeDialogE6 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt6, ocrDoneTxt6_e, cancelText_e, confirmTxt_e);
                            threeDialogE6.canclelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            };

                            // Done stores the original result in PassportScanning, calls
                            // goInputAct with the "scan" argument and closes this activity. What
                            // is stored is the object passed into doFinish, not the copy made
                            // above.
                            threeDialogE6.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PassportScanning.getInstance().ocrData = ocrData;
                                    PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                                    finishAfterTransition();
                                }
                            };

                            // After this reset the Korean filter at the top of doFinish again
                            // allows up to maxFailCount silent attempts.
                            threeDialogE6.retryListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failCount = 0;
                                    is_pause = false;
                                    OcrActivity.this.facebyteArray = null;
                                    recognitionText = "";
                                    textScan.initData();
                                    initStep();
                                }
                            };

                            threeDialogE6.show();
                        }
                        else if (ocrData.issueDate.length() < 4) {
                            is_pause = true;
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt7 = (getResources().getStringArray(R.array.ocr_error7))[PassportScanning.getInstance().language];
                            String ocrDoneTxt7_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                            String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                            String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                            // Same three-button layout as the name dialog; only the message,
                            // ocr_error7, differs.
                            ErrorThreeButtonDialog threeDialogE7 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt7, ocrDoneTxt7_e, cancelText_e, confirmTxt_e);
                            threeDialogE7.canclelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            };

                            // Same hand-off to goInputAct as the name dialog, so both
                            // missing-field cases lead to the same manual-input call.
                            threeDialogE7.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PassportScanning.getInstance().ocrData = ocrData;
                                    PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                                    finishAfterTransition();
                                }
                            };

                            // Reset identical to the other retry handlers.
                            threeDialogE7.retryListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failCount = 0;
                                    is_pause = false;
                                    OcrActivity.this.facebyteArray = null;
                                    recognitionText = "";
                                    textScan.initData();
                                    initStep();
                                }
                            };

                            threeDialogE7.show();
                        }
                        else {
                            // Catches a 2-character name with an issue date of 4 or more
                            // characters, or a 3-or-more-character name with an issue date of
                            // exactly 4. Such results are counted as failures.
                            goFail(ocrData, facebyteArray, bitmapArray);
                        }
                    }

                }
                /**
                 * 그 외 여권
                 */
                else if(ocrData.issueDate.length() > 4) {
                    /**
                     * 인식 완료, NFC 지원
                     */
                    if(checkNfc()) {
                        // For nationalities other than KOR only the issue date is checked here,
                        // and it needs more than 4 characters. With an adapter present, confirm
                        // stores the result and then either calls goNfc directly or, for MNG, asks
                        // once more first.
                        is_pause = true;
                        String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                        String ocrDoneTxt = (getResources().getStringArray(R.array.ocr_done))[PassportScanning.getInstance().language];
                        String confirmTxt = (getResources().getStringArray(R.array.alert_done))[PassportScanning.getInstance().language];
                        ErrorDialog errorDialog = new ErrorDialog(OcrActivity.this, alertTit, ocrDoneTxt, confirmTxt);
                        errorDialog.listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The MNG test below re-reads MRZ2 from the object just stored,
                                // which is this same ocrData, so its length is already known to be
                                // 44.
                                PassportScanning.getInstance().ocrData = ocrData;
                                // Mongolian passports get a second, two-button warning
                                // (mng_nfc_warnning) before the chip step. Confirm proceeds
                                // exactly like other nationalities; cancel skips goNfc.
                                if(PassportScanning.getInstance().ocrData.MRZ2.substring(10,13).equals("MNG")) {
                                    String alertTitle = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                                    String alertText = (getResources().getStringArray(R.array.mng_nfc_warnning))[PassportScanning.getInstance().language];
                                    String confirm = (getResources().getStringArray(R.array.alert_done))[PassportScanning.getInstance().language];
                                    String cancel = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                                    ErrorTwoButtonDialog mngNfcDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTitle, alertText, confirm, cancel);
                                    mngNfcDialog.doneListener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Same MRZ slices as the Korean path.
                                            PassportScanning.getInstance().goNfc(OcrActivity.this, ocrData.MRZ2.substring(0,9).replace("<",""), ocrData.MRZ2.substring(13,19), ocrData.MRZ2.substring(21,27));
                                            finishAfterTransition();
                                        }
                                    };
                                    View.OnClickListener mngClick = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel clears nfcPassportData, so FaceInfoActivity
                                            // starts with no chip data set in PassportScanning. It
                                            // also passes the language index as the "lang" extra
                                            // and closes this screen.
                                            PassportScanning.getInstance().nfcPassportData = null;
                                            Intent mIntent = new Intent(OcrActivity.this, FaceInfoActivity.class);
                                            mIntent.putExtra("lang", PassportScanning.getInstance().language);
                                            startActivity(mIntent);
                                            finishAfterTransition();
                                        }
                                    };
                                    mngNfcDialog.dismiss();
                                    // mngClick is the only cancel handler in this class that does
                                    // not go through onBackPressed, so this path does not call
                                    // scanningListener.
                                    mngNfcDialog.canclelListener = mngClick;
                                    mngNfcDialog.show();
                                }
                                /**
                                 * 몽골 외 여권
                                 **/
                                else {
                                    // Every other nationality calls goNfc straight after confirm,
                                    // with the same three slices.
                                    PassportScanning.getInstance().goNfc(OcrActivity.this, ocrData.MRZ2.substring(0,9).replace("<",""), ocrData.MRZ2.substring(13,19), ocrData.MRZ2.substring(21,27));
                                    finishAfterTransition();
                                }
                            }
                        };
                        errorDialog.show();
                    }
                    /**
                     * 최신 여권, 인식 완료
                     * NFC 기기 미지원
                     * */
                    else {
                        // Without an adapter this matches the Korean non-NFC path with two
                        // differences. The ocr_done2 notice has a listener that does nothing, and
                        // goFail is not called, so failCount is left unchanged.
                        is_pause = true;
                        if (facebyteArray == null || facebyteArray.length <= 0) {
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error2))[PassportScanning.getInstance().language];
                            String confirmTxt = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                            String cancelTxt = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                            ErrorTwoButtonDialog twoBtnDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTit, ocrDoneTxt2, confirmTxt, cancelTxt);
                            // Retry here resets the same state as in every other dialog.
                            twoBtnDialog.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failCount = 0;
                                    is_pause = false;
                                    OcrActivity.this.facebyteArray = null;
                                    recognitionText = "";
                                    textScan.initData();
                                    initStep();
                                }
                            };
                            // Cancel closes the screen through onBackPressed, which notifies
                            // scanningListener.
                            View.OnClickListener cancelEvent = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            };
                            twoBtnDialog.dismiss();
                            twoBtnDialog.canclelListener = cancelEvent;
                            twoBtnDialog.show();
                        }
                        String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                        String ocrDoneTxt = (getResources().getStringArray(R.array.ocr_done2))[PassportScanning.getInstance().language];
                        String confirmTxt = (getResources().getStringArray(R.array.alert_done))[PassportScanning.getInstance().language];
                        ErrorDialog errorDialog2 = new ErrorDialog(OcrActivity.this, alertTit, ocrDoneTxt, confirmTxt);
                        // Confirm only closes the notice. is_pause stays set until a retry handler
                        // or infoResult clears it.
                        errorDialog2.listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 확인 시 별도 동작 없음
                            }
                        };
                        errorDialog2.show();
                    }
                }
                else {

                    // Non-Korean result with full MRZ lines but an issue date of 4 or fewer
                    // characters; it is treated as a failure.
                    goFail(ocrData, facebyteArray, bitmapArray);
                }
            }
            else {

                // At least one MRZ line is not 44 characters.
                goFail(ocrData, facebyteArray, bitmapArray);
            }
        }
    }

    /**
     * Below maxFailCount it only increments failCount and ignores its arguments. At or above the
     * limit it sets is_pause and picks at most one dialog, testing in order: NFC presence, a null
     * result, the lengths of tMRZ2, MRZ2 and MRZ1, the face bytes and the issue date. Example with
     * the default of 15: the first 15 calls raise failCount from 0 to 15 silently, and the 16th
     * opens a dialog.
     */
    @Override
    public void goFail(OcrData ocrData, byte[] facebyteArray, byte[] bitmapArray) {
        /**
         * 실패
         * */
        if(failCount >= maxFailCount) {
            // Set before any branch runs; only the Mongolian partial-read branch clears it again.
            is_pause = true;
            /**
             * NFC 지원 기기
             * */
            if (checkNfc()) {
                /**
                 * OCR 인식 결과 없음
                 * */
                if(ocrData == null) {
                    // With no result there is nothing to correct by hand, so the dialog offers
                    // only retry and cancel.
                    String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                    String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error1))[PassportScanning.getInstance().language];
                    String confirmTxt = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                    String cancelText = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                    ErrorTwoButtonDialog twoBtnDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTit, ocrDoneTxt2, confirmTxt, cancelText);
                    twoBtnDialog.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            failCount = 0;
                            is_pause = false;
                            OcrActivity.this.facebyteArray = null;
                            recognitionText = "";
                            textScan.initData();
                            initStep();
                        }
                    };
                    View.OnClickListener cancelEvent = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };
                    twoBtnDialog.dismiss();
                    twoBtnDialog.canclelListener = cancelEvent;
                    twoBtnDialog.show();
                }
                /**
                 * MRZ2 인식 실패
                 * */
                else if (ocrData.tMRZ2.length() < 44 && ocrData.MRZ2.length() < 44) {
                    // A Mongolian partial read only counts and returns, with no dialog, so
                    // scanning goes on past the limit. failCount keeps rising, and is_pause is
                    // cleared again.
                    if(ocrData.tMRZ2.contains("MNG") || ocrData.MRZ2.contains("MNG")) {
                        failCount++;
                        is_pause = false;
                        return;
                    }
                    else {
                        // Any other nationality where both tMRZ2 and MRZ2 are shorter than 44 gets
                        // the same retry/cancel dialog as a missing result, and the return ends
                        // goFail.
                        String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                        String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error1))[PassportScanning.getInstance().language];
                        String confirmTxt = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                        String cancelText = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                        ErrorTwoButtonDialog twoBtnDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTit, ocrDoneTxt2, confirmTxt, cancelText);
                        twoBtnDialog.doneListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                failCount = 0;
                                is_pause = false;
                                OcrActivity.this.facebyteArray = null;
                                recognitionText = "";
                                textScan.initData();
                                initStep();
                            }
                        };
                        View.OnClickListener cancelEvent = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        };
                        twoBtnDialog.dismiss();
                        twoBtnDialog.canclelListener = cancelEvent;
                        twoBtnDialog.show();
                        return;
                    }
                }
                else {
                    // From here at least one of tMRZ2 and MRZ2 is 44 characters. With a face image
                    // the dialogs also offer manual input through goInputAct. Without one, the
                    // dialog in the else branch offers retry and cancel, and its done handler does
                    // nothing.
                    if(facebyteArray != null && facebyteArray.length > 0) {
                        // A short MRZ1 is tested first and takes precedence over the tests that
                        // follow.
                        if(ocrData.MRZ1.length()<44) {
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt3 = (getResources().getStringArray(R.array.ocr_error3))[PassportScanning.getInstance().language];
                            String ocrDoneTxt3_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                            String cancelText = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                            String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                            ErrorThreeButtonDialog threeDialogE3 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt3, ocrDoneTxt3_e, cancelText, confirmTxt_e);
                            threeDialogE3.canclelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            };

                            threeDialogE3.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The original result object goes to the input screen,
                                    // replacing whatever PassportScanning held before.
                                    PassportScanning.getInstance().ocrData = ocrData;
                                    PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                                    finishAfterTransition();
                                }
                            };

                            threeDialogE3.retryListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failCount = 0;
                                    is_pause = false;
                                    OcrActivity.this.facebyteArray = null;
                                    recognitionText = "";
                                    textScan.initData();
                                    initStep();
                                }
                            };

                            threeDialogE3.show();
                        }
                        else if(ocrData.MRZ1.length() == 44 && ocrData.tMRZ2.length() == 44) {
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt4 = (getResources().getStringArray(R.array.ocr_error4))[PassportScanning.getInstance().language];
                            String ocrDoneTxt4_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                            String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                            String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                            ErrorThreeButtonDialog threeDialogE4 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt4, ocrDoneTxt4_e, cancelText_e, confirmTxt_e);
                            threeDialogE4.canclelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            };

                            threeDialogE4.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PassportScanning.getInstance().ocrData = ocrData;
                                    PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                                    finishAfterTransition();
                                }
                            };

                            // Retry from any of these dialogs restarts counting at zero, so the
                            // user gets another maxFailCount silent attempts before the next
                            // dialog.
                            threeDialogE4.retryListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failCount = 0;
                                    is_pause = false;
                                    OcrActivity.this.facebyteArray = null;
                                    recognitionText = "";
                                    textScan.initData();
                                    initStep();
                                }
                            };

                            threeDialogE4.show();
                        }
                        else if(ocrData.tMRZ2.length() == 44 && ocrData.MRZ1.length() < 44) {
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt5 = (getResources().getStringArray(R.array.ocr_error5))[PassportScanning.getInstance().language];
                            String ocrDoneTxt5_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                            String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                            String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                            ErrorThreeButtonDialog threeDialogE5 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt5, ocrDoneTxt5_e, cancelText_e, confirmTxt_e);
                            threeDialogE5.canclelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            };

                            threeDialogE5.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PassportScanning.getInstance().ocrData = ocrData;
                                    PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                                    finishAfterTransition();
                                }
                            };

                            threeDialogE5.retryListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failCount = 0;
                                    is_pause = false;
                                    OcrActivity.this.facebyteArray = null;
                                    recognitionText = "";
                                    textScan.initData();
                                    initStep();
                                }
                            };

                            threeDialogE5.show();
                        }
                        else if (ocrData.issueDate.length() < 6) {
                            String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                            String ocrDoneTxt7 = (getResources().getStringArray(R.array.ocr_error7))[PassportScanning.getInstance().language];
                            String ocrDoneTxt7_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                            String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                            String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                            ErrorThreeButtonDialog threeDialogE7 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt7, ocrDoneTxt7_e, cancelText_e, confirmTxt_e);
                            threeDialogE7.canclelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBackPressed();
                                }
                            };

                            threeDialogE7.doneListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same hand-off as the other three-button dialogs: store the
                                    // original result, call goInputAct with "scan", close.
                                    PassportScanning.getInstance().ocrData = ocrData;
                                    PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                                    finishAfterTransition();
                                }
                            };

                            threeDialogE7.retryListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failCount = 0;
                                    is_pause = false;
                                    OcrActivity.this.facebyteArray = null;
                                    recognitionText = "";
                                    textScan.initData();
                                    initStep();
                                }
                            };

                            threeDialogE7.show();
                        }
                    }
                    else {
                        // The face array passed to this dialog is null or empty, since this branch
                        // runs only when it has no data.
                        String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                        String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error2))[PassportScanning.getInstance().language];
                        String ocrDoneTxt2_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                        String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                        String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                        ErrorThreeButtonDialog threeDialogE2 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt2, ocrDoneTxt2_e, cancelText_e, confirmTxt_e);
                        threeDialogE2.canclelListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        };

                        threeDialogE2.doneListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 확인 시 별도 동작 없음
                            }
                        };

                        // Retry is the only handler here that resumes scanning; cancel leaves
                        // through onBackPressed.
                        threeDialogE2.retryListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                failCount = 0;
                                is_pause = false;
                                OcrActivity.this.facebyteArray = null;
                                recognitionText = "";
                                textScan.initData();
                                initStep();
                            }
                        };

                        threeDialogE2.show();
                    }
                }
            }
            /**
             * NFC 미지원 기기
             * */
            else {
                // The order without an adapter is: a missing result, then tMRZ2 alone, then the
                // face image, then the same MRZ1, tMRZ2 and issue-date dialogs as the NFC branch.
                // A missing face image is checked before the MRZ1 test here, while the NFC branch
                // checks it afterwards.
                if(ocrData == null) {
                    String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                    String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error1))[PassportScanning.getInstance().language];
                    String confirmTxt = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                    String cancelText = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                    ErrorTwoButtonDialog twoBtnDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTit, ocrDoneTxt2, confirmTxt, cancelText);
                    twoBtnDialog.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reset as every other retry handler.
                            failCount = 0;
                            is_pause = false;
                            OcrActivity.this.facebyteArray = null;
                            recognitionText = "";
                            textScan.initData();
                            initStep();
                        }
                    };
                    View.OnClickListener cancelEvent = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };
                    twoBtnDialog.dismiss();
                    twoBtnDialog.canclelListener = cancelEvent;
                    twoBtnDialog.show();
                }
                else if (ocrData.tMRZ2.length() < 44) {
                    // Only tMRZ2 decides the outer test in this branch, so a result with a
                    // 44-character MRZ2 but a short tMRZ2 still lands here. A Mongolian read is
                    // then counted, unpaused and returned without a dialog.
                    if(ocrData.tMRZ2.contains("MNG") || ocrData.MRZ2.contains("MNG")) {
                        failCount++;
                        is_pause = false;
                        return;
                    }
                    else {
                        // Non-Mongolian results with a short tMRZ2 get the retry/cancel dialog
                        // used for a missing result.
                        String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                        String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error1))[PassportScanning.getInstance().language];
                        String confirmTxt = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                        String cancelText = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                        ErrorTwoButtonDialog twoBtnDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTit, ocrDoneTxt2, confirmTxt, cancelText);
                        twoBtnDialog.doneListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                failCount = 0;
                                is_pause = false;
                                OcrActivity.this.facebyteArray = null;
                                recognitionText = "";
                                textScan.initData();
                                initStep();
                            }
                        };
                        View.OnClickListener cancelEvent = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        };
                        twoBtnDialog.dismiss();
                        twoBtnDialog.canclelListener = cancelEvent;
                        twoBtnDialog.show();
                        return;
                    }
                }
                else if (facebyteArray == null || facebyteArray.length <= 0) {
                    String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                    String ocrDoneTxt2 = (getResources().getStringArray(R.array.ocr_error2))[PassportScanning.getInstance().language];
                    String confirmTxt = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];
                    String cancelText = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                    ErrorTwoButtonDialog twoBtnDialog = new ErrorTwoButtonDialog(OcrActivity.this, alertTit, ocrDoneTxt2, confirmTxt, cancelText);
                    twoBtnDialog.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the inherited facebyteArray matters here, because this
                            // dialog was chosen by that array being empty.
                            failCount = 0;
                            is_pause = false;
                            OcrActivity.this.facebyteArray = null;
                            recognitionText = "";
                            textScan.initData();
                            initStep();
                        }
                    };
                    View.OnClickListener cancelEvent = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };
                    twoBtnDialog.dismiss();
                    twoBtnDialog.canclelListener = cancelEvent;
                    twoBtnDialog.show();
                }
                else if(ocrData.MRZ1.length()<44) {
                    String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                    String ocrDoneTxt3 = (getResources().getStringArray(R.array.ocr_error3))[PassportScanning.getInstance().language];
                    String ocrDoneTxt3_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                    String cancelText = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                    String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                    ErrorThreeButtonDialog threeDialogE3 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt3, ocrDoneTxt3_e, cancelText, confirmTxt_e);
                    threeDialogE3.canclelListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };

                    threeDialogE3.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the original result before goInputAct is called with "scan".
                            PassportScanning.getInstance().ocrData = ocrData;
                            PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                            finishAfterTransition();
                        }
                    };

                    threeDialogE3.retryListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            failCount = 0;
                            is_pause = false;
                            OcrActivity.this.facebyteArray = null;
                            recognitionText = "";
                            textScan.initData();
                            initStep();
                        }
                    };

                    threeDialogE3.show();
                }
                else if(ocrData.MRZ1.length() == 44 && ocrData.tMRZ2.length() == 44) {
                    String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                    String ocrDoneTxt4 = (getResources().getStringArray(R.array.ocr_error4))[PassportScanning.getInstance().language];
                    String ocrDoneTxt4_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                    String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                    String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                    ErrorThreeButtonDialog threeDialogE4 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt4, ocrDoneTxt4_e, cancelText_e, confirmTxt_e);
                    threeDialogE4.canclelListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };

                    threeDialogE4.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same manual-input hand-off as in the other three-button dialogs.
                            PassportScanning.getInstance().ocrData = ocrData;
                            PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                            finishAfterTransition();
                        }
                    };

                    threeDialogE4.retryListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            failCount = 0;
                            is_pause = false;
                            OcrActivity.this.facebyteArray = null;
                            recognitionText = "";
                            textScan.initData();
                            initStep();
                        }
                    };

                    threeDialogE4.show();
                }
                else if(ocrData.tMRZ2.length() == 44 && ocrData.MRZ1.length() < 44) {
                    String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                    String ocrDoneTxt5 = (getResources().getStringArray(R.array.ocr_error5))[PassportScanning.getInstance().language];
                    String ocrDoneTxt5_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                    String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                    String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                    ErrorThreeButtonDialog threeDialogE5 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt5, ocrDoneTxt5_e, cancelText_e, confirmTxt_e);
                    threeDialogE5.canclelListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };

                    threeDialogE5.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PassportScanning.getInstance().ocrData = ocrData;
                            PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                            finishAfterTransition();
                        }
                    };

                    threeDialogE5.retryListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            failCount = 0;
                            is_pause = false;
                            OcrActivity.this.facebyteArray = null;
                            recognitionText = "";
                            textScan.initData();
                            initStep();
                        }
                    };

                    threeDialogE5.show();
                }
                else if (ocrData.issueDate.length() < 6) {
                    String alertTit = (getResources().getStringArray(R.array.alert_title))[PassportScanning.getInstance().language];
                    String ocrDoneTxt7 = (getResources().getStringArray(R.array.ocr_error7))[PassportScanning.getInstance().language];
                    String ocrDoneTxt7_e = (getResources().getStringArray(R.array.alert_basic_input))[PassportScanning.getInstance().language];
                    String cancelText_e = (getResources().getStringArray(R.array.cancel_txt))[PassportScanning.getInstance().language];
                    String confirmTxt_e = (getResources().getStringArray(R.array.dialog_nfc_retry))[PassportScanning.getInstance().language];

                    ErrorThreeButtonDialog threeDialogE7 = new ErrorThreeButtonDialog(OcrActivity.this, "", "", "", "", facebyteArray, alertTit, ocrDoneTxt7, ocrDoneTxt7_e, cancelText_e, confirmTxt_e);
                    threeDialogE7.canclelListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };

                    threeDialogE7.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Manual input again receives the object passed to goFail, which may
                            // differ from the copy doFinish stored first.
                            PassportScanning.getInstance().ocrData = ocrData;
                            PassportScanning.getInstance().goInputAct(OcrActivity.this, "scan");
                            finishAfterTransition();
                        }
                    };

                    threeDialogE7.retryListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            failCount = 0;
                            is_pause = false;
                            OcrActivity.this.facebyteArray = null;
                            recognitionText = "";
                            textScan.initData();
                            initStep();
                        }
                    };

                    threeDialogE7.show();
                }
            }
        }
        else {

            // Below the limit every failure is silent, and the arguments are never read, which is
            // why doFinish may pass nulls.
            failCount++;
        }
    }


    /**
     * Reports only whether the device has an NFC adapter. getDefaultAdapter returns null on
     * devices without NFC; the call on it then throws and the catch returns false. An adapter that
     * exists but is switched off still yields true. The method is final, so subclasses cannot
     * change which branches doFinish and goFail take.
     */
    public final boolean checkNfc() {
        try {
            // NFC 미지원 기기는 어댑터가 null 이므로 예외 발생
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            adapter.toString();
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }


    /**
     * Every cancel handler in this class except the Mongolian NFC warning calls this method. Both
     * those cancellations and a system back press therefore call OnFail(false, 16) on
     * scanningListener when one is registered, then hand over to the inherited back handling.
     */
    @Override
    public void onBackPressed() {
        // Without a registered listener the screen still closes; only the notification is skipped.
        if (PassportScanning.getInstance().scanningListener != null) {
            PassportScanning.getInstance().scanningListener.OnFail(false, 16);
        }
        super.onBackPressed();
    }

}
