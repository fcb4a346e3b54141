/*
 * Reads an electronic passport or ID chip over NFC and hands the result to the face-comparison
 * screen. The access key is built from the document number, birth date and expiry date cut from
 * the OCR'd second MRZ line. onResume registers foreground dispatch, so a tapped IsoDep tag comes
 * back through onNewIntent, which builds the key and starts ReadTask. ReadTask authenticates with
 * PACE or falls back to BAC, reads DG1 (MRZ) and DG2 (face photo) off the main thread, and reports
 * progress through changedProgress. onPostExecute saves both images and stores an NfcPassportData
 * in the PassportScanning singleton, or shows a dialog that disables dispatch until onResume runs
 * again.
 */
package kr.co.gartador.onePass.nfc;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import at.grabner.circleprogress.CircleProgressView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.camerax.ErrorThreeButtonDialog;
import kr.co.gartador.onePass.compareface.face.FaceInfoActivity;
import kr.co.gartador.onePass.detailocr.OcrActivity;
import kr.co.gartador.onePass.nfc.model.AdditionalPersonDetails;
import kr.co.gartador.onePass.nfc.model.DocType;
import kr.co.gartador.onePass.nfc.model.EDocument;
import kr.co.gartador.onePass.nfc.model.NfcPassportData;
import kr.co.gartador.onePass.nfc.model.PersonDetails;
import kr.co.gartador.onePass.nfc.util.DateUtil;
import kr.co.gartador.onePass.nfc.util.Image;
import kr.co.gartador.onePass.nfc.util.ImageUtil;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;

import org.jmrtd.BACKey;
import org.jmrtd.BACKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.lds.CardSecurityFile;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

public class NfcActivity extends AppCompatActivity {
    /**
     * The three MRZ fields that make up the access key; set once in onCreate and read in
     * onNewIntent.
     */
    public String passportNumber, expirationDate, birthDate;

    public TextView top_title_txt, sub_title, progress_title, info_title, use_txt, privace_txt, encry_txt;
    public RelativeLayout progress;
    public CircleProgressView circleProgressView;
    /**
     * Null when the device has no NFC hardware; onResume, onPause and doErrorfinish then skip
     * every dispatch call, so no tag ever arrives.
     */
    public NfcAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc);
        // When the terms flag is set, a non-empty email in the singleton is required; otherwise a
        // toast is shown and the activity finishes. The return keeps the MRZ slicing below from
        // running on a finishing activity. When the flag is false the email is not checked.
        if (PassportScanning.getInstance().getIsTerms()) {
            if (PassportScanning.getInstance().email != null && PassportScanning.getInstance().email.length() > 0) {

            } else {
                Toast.makeText(this, "잘못된 접근 입니다.(-0)", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        top_title_txt = (TextView) findViewById(R.id.top_title_txt);
        sub_title = (TextView) findViewById(R.id.sub_title);
        progress_title = (TextView) findViewById(R.id.progress_title);
        info_title = (TextView) findViewById(R.id.info_title);

        use_txt = (TextView) findViewById(R.id.use_txt);
        privace_txt = (TextView) findViewById(R.id.privace_txt);
        encry_txt = (TextView) findViewById(R.id.encry_txt);


        // Offsets follow the 44-character second line of a passport MRZ: characters 0–8 hold the
        // document number padded with '<', 13–18 the birth date and 21–26 the expiry date, both
        // YYMMDD. A number field "X12<<<<<<" becomes "X12". MRZ2 must be at least 27 characters
        // long, or substring throws here and onCreate fails.
        passportNumber = PassportScanning.getInstance().ocrData.MRZ2.substring(0, 9).replace("<", "");
        birthDate = PassportScanning.getInstance().ocrData.MRZ2.substring(13, 19);
        expirationDate = PassportScanning.getInstance().ocrData.MRZ2.substring(21, 27);

        progress = (RelativeLayout) findViewById(R.id.progress);
        circleProgressView = (CircleProgressView) findViewById(R.id.circle_progress);
        circleProgressView.setValue(0);
        adapter = NfcAdapter.getDefaultAdapter(this);
        updateLanguage();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only tech-discovered intents are handled; the dispatch registered in onResume relaunches
        // this activity single-top, so the tag arrives here rather than in a new instance.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getExtras().getParcelable(NfcAdapter.EXTRA_TAG);
            if (Arrays.asList(tag.getTechList()).contains("android.nfc.tech.IsoDep")) {
                // All three key parts must be non-empty; if any is missing, the failure dialog is
                // posted to the UI queue instead of touching the chip.
                if (passportNumber != null && !passportNumber.isEmpty() &&
                        expirationDate != null && !expirationDate.isEmpty() &&
                        birthDate != null && !birthDate.isEmpty()) {

                    try {
                        BACKeySpec bacKey = new BACKey(passportNumber, birthDate, expirationDate);

                        IsoDep isodep = IsoDep.get(tag);
                        // Timeout in milliseconds for each exchange with the chip.
                        isodep.setTimeout(20000);
                        // Chip I/O runs on the task's background thread. An exception while
                        // building the key or starting the task leaves the screen unchanged, and
                        // the next tap starts over.
                        new ReadTask(isodep, bacKey).execute();
                    } catch (Exception e) {
                    }
                } else {
                    progress.post(this::doErrorfinish);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dispatch enabled in onResume is switched off here, so tags are only captured while this
        // screen is in the foreground.
        if (adapter != null) {
            adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // The PendingIntent targets this same activity with SINGLE_TOP so the tag reaches
            // onNewIntent. FLAG_MUTABLE lets the system add EXTRA_TAG to it. Only tags offering
            // IsoDep are dispatched, and no intent filter is given (null).
            Intent intent = new Intent(getApplicationContext(), getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            adapter.enableForegroundDispatch(this, pendingIntent, null, new String[][]{new String[]{IsoDep.class.getName()}});
        }
    }

    /**
     * Reads the chip in doInBackground and returns the first exception met, or null on success;
     * onPostExecute then runs on the UI thread and branches on that result. DG1 and DG2 values are
     * collected in the fields below and assembled into eDocument at the end.
     */
    public class ReadTask extends AsyncTask<Void, Void, Exception> {

        public IsoDep isoDep;
        public BACKeySpec bacKey;

        public EDocument eDocument = new EDocument();

        /**
         * Stays OTHER unless DG1's document code is exactly "I" or "P".
         */
        public DocType docType = DocType.OTHER;
        public PersonDetails personDetails = new PersonDetails();
        public AdditionalPersonDetails additionalPersonDetails = new AdditionalPersonDetails();

        private ReadTask(IsoDep isoDep, BACKeySpec bacKey) {
            // Progress is shown and reset to 0 before the task starts; posting through
            // runOnUiThread puts the view update on the UI thread whichever thread builds the
            // task.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.setVisibility(View.VISIBLE);
                    circleProgressView.setValue(0);
                }
            });
            this.isoDep = isoDep;
            this.bacKey = bacKey;
        }

        @Override
        public Exception doInBackground(Void... params) {
            try {
                Log.e("NFC-STATE", "START");
                // The CardService wraps the IsoDep connection and must be opened before
                // PassportService, which sends all its commands through it.
                CardService cardService = CardService.getInstance(isoDep);
                cardService.open();

                PassportService service = new PassportService(cardService, PassportService.NORMAL_MAX_TRANCEIVE_LENGTH, PassportService.DEFAULT_MAX_BLOCKSIZE, true, false);
                service.open();

                // PACE is tried first. EF.CardSecurity lists the supported protocols, and each
                // PACEInfo found triggers doPACE with the MRZ key plus that entry's OID and
                // parameter set. A chip without the file, or a failed PACE run, throws into the
                // empty catch and leaves paceSucceeded false, so the BAC path below decides.
                boolean paceSucceeded = false;
                try {
                    CardSecurityFile cardSecurityFile = new CardSecurityFile(service.getInputStream(PassportService.EF_CARD_SECURITY));
                    Collection<SecurityInfo> securityInfoCollection = cardSecurityFile.getSecurityInfos();
                    for (SecurityInfo securityInfo : securityInfoCollection) {
                        if (securityInfo instanceof PACEInfo) {
                            PACEInfo paceInfo = (PACEInfo) securityInfo;
                            service.doPACE(bacKey,
                                    paceInfo.getObjectIdentifier(), PACEInfo.toParameterSpec(paceInfo.getParameterId()), null);
                            paceSucceeded = true;
                        }
                    }
                } catch (Exception e) {
                }
                changedProgress(10);
                // Selects the passport application; the flag tells the service whether PACE
                // already set up secure messaging.
                service.sendSelectApplet(paceSucceeded);

                // Without PACE, a one-byte read of EF.COM probes whether the chip answers
                // unauthenticated. If it refuses, BAC runs with the same key. A BAC failure
                // becomes the task result, which onPostExecute checks for "AccessDeniedException".
                if (!paceSucceeded) {
                    try {
                        service.getInputStream(PassportService.EF_COM).read();
                    } catch (Exception e) {
                        // fall back to BAC when EF.COM cannot be read without it
                        try {
                            service.doBAC(bacKey);
                        } catch (Exception bacException) {
                            return bacException;
                        }
                    }
                }
                changedProgress(20);
                //############################ READ DG1 #############################//
                CardFileInputStream dg1In = service.getInputStream(PassportService.EF_DG1);
                // DG1 holds the MRZ as stored on the chip; from here on these values, not the OCR
                // text, feed the result.
                DG1File dg1File = new DG1File(dg1In);

                MRZInfo mrzInfo = dg1File.getMRZInfo();
                personDetails.setMRZdata(new String(mrzInfo.getEncoded()));
                // The secondary identifier is the given names and the primary is the surname. '<'
                // fillers become spaces and the ends are trimmed, so "ANNA<MARIE<<" becomes "ANNA
                // MARIE".
                personDetails.setName(mrzInfo.getSecondaryIdentifier().replace("<", " ").trim());
                personDetails.setSurname(mrzInfo.getPrimaryIdentifier().replace("<", " ").trim());
                personDetails.setPersonalNumber(mrzInfo.getPersonalNumber());
                personDetails.setGender(mrzInfo.getGender().toString());
                // DateUtil.convertFromMrzDate produces the stored dates; onPostExecute later
                // passes them to convertDate2, which expects ddMMMyyyy.
                personDetails.setBirthDate(DateUtil.convertFromMrzDate(mrzInfo.getDateOfBirth()));
                personDetails.setExpiryDate(DateUtil.convertFromMrzDate(mrzInfo.getDateOfExpiry()));
                personDetails.setSerialNumber(mrzInfo.getDocumentNumber());
                personDetails.setNationality(mrzInfo.getNationality());
                personDetails.setIssuerAuthority(mrzInfo.getIssuingState());

                // Only an exact "I" or "P" changes docType; any other code keeps OTHER.
                if ("I".equals(mrzInfo.getDocumentCode())) {
                    docType = DocType.ID_CARD;
                } else if ("P".equals(mrzInfo.getDocumentCode())) {
                    docType = DocType.PASSPORT;
                }
                changedProgress(30);
                //############################ READ DG2 #############################//

                CardFileInputStream dg2In = service.getInputStream(PassportService.EF_DG2);
                // DG2 may hold several FaceInfo records, each with several images. All are
                // flattened and only the first image is used. With none, the face fields stay
                // unset, and faceBitmapSave returns false for a null face bitmap, which leads to
                // the failure dialog.
                DG2File dg2File = new DG2File(dg2In);

                List<FaceInfo> faceInfos = dg2File.getFaceInfos();
                List<FaceImageInfo> allFaceImageInfos = new ArrayList<>();

                for (FaceInfo faceInfo : faceInfos) {
                    allFaceImageInfos.addAll(faceInfo.getFaceImageInfos());
                }
                if (!allFaceImageInfos.isEmpty()) {
                    FaceImageInfo faceImageInfo = allFaceImageInfos.iterator().next();
                    Image image = ImageUtil.getImage(NfcActivity.this, faceImageInfo);
                    personDetails.setFaceImage(image.getBitmapImage());
                    personDetails.setFaceImageBase64(image.getBase64Image());
                }
                // Progress jumps from 40 to 100 because the remaining steps only assemble objects
                // in memory.
                changedProgress(40);
                eDocument.setDocType(docType);
                eDocument.setPersonDetails(personDetails);
                eDocument.setAdditionalPersonDetails(additionalPersonDetails);
                changedProgress(100);
            } catch (Exception e) {
                // Any chip or parse error is logged and returned rather than thrown, so
                // onPostExecute always receives a result to branch on.
                Log.e("NFC-STATE", "FINISH");
                Log.e("error", e.toString());
                return e;
            }
            Log.e("NFC-STATE", "FINISH");
            return null;
        }

        @Override
        public void onPostExecute(Exception result) {
            // On success, the chip photo is scaled, the OCR page image is decoded, and both are
            // written to files before any data is published. A save failure or any exception in
            // this block shows the generic failure dialog.
            if (result == null) {
                try {
                    Bitmap faceBitmap = ImageUtil.scaleImage(eDocument.getPersonDetails().getFaceImage());

                    byte[] ocrbyteArray = PassportScanning.getInstance().ocrData.passportbyteArray;
                    // decodeByteArray returns null for data it cannot decode; faceBitmapSave then
                    // returns false and the failure dialog follows.
                    Bitmap passportBitmap = BitmapFactory.decodeByteArray(ocrbyteArray, 0, ocrbyteArray.length);

                    boolean isSave = faceBitmapSave(faceBitmap, passportBitmap);
                    if (isSave) {
                        String countryCode = eDocument.getPersonDetails().getNationality();   //국적
                        String passportNum = eDocument.getPersonDetails().getSerialNumber();  //여권번호
                        String lastName = eDocument.getPersonDetails().getSurname();   //성
                        String firstName = eDocument.getPersonDetails().getName();   //이름
                        // convertDate2 turns the DG1 dates into yyyyMMdd, or leaves them as they
                        // are if they don't fit its pattern.
                        String birthDate = convertDate2(eDocument.getPersonDetails().getBirthDate());   //생년월일
                        String eValidDate = convertDate2(eDocument.getPersonDetails().getExpiryDate());    //만료일자
                        String sex = eDocument.getPersonDetails().getGender();    //성별
                        // The DG1 MRZ is split at 44 characters: the first 44 become line one and
                        // the rest line two. A shorter string throws, and the catch below handles
                        // it.
                        String MRZ1 = eDocument.getPersonDetails().getMRZdata().substring(0, 44);    //첫번째 라인
                        String MRZ2 = eDocument.getPersonDetails().getMRZdata().substring(44);    //두번째 라인

                        // dofinish stores this object in the singleton, where FaceInfoActivity
                        // reads it.
                        NfcPassportData nfcData = new NfcPassportData(countryCode, passportNum, lastName, firstName, birthDate, eValidDate, sex, MRZ1, MRZ2, faceBitmap);
                        dofinish(nfcData);
                    } else {
                        doErrorfinish();
                    }
                } catch (Exception exc) {
                    Log.e("error02", exc.toString());
                    doErrorfinish();
                }
            } else {
                // Errors are told apart by their text. Only one whose toString mentions
                // AccessDeniedException gets the three-button dialog; any other error gets the
                // generic failure dialog.
                if (result.toString().contains("AccessDeniedException")) {
                    progress.setVisibility(View.GONE);
                    circleProgressView.setValue(0);
                    // Dispatch is turned off while the dialog is up, so a new tap does not start a
                    // second read. Retry turns it back on through onResume.
                    adapter.disableForegroundDispatch(NfcActivity.this);
                    ErrorThreeButtonDialog dialog = new ErrorThreeButtonDialog(NfcActivity.this,
                            "", "", "", "",
                            null,
                            getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language],
                            getResources().getStringArray(R.array.nfc_access_error)[PassportScanning.getInstance().language],
                            getResources().getStringArray(R.array.nfc_access_error_bt)[PassportScanning.getInstance().language],
                            getResources().getStringArray(R.array.cancel_txt)[PassportScanning.getInstance().language],
                            getResources().getStringArray(R.array.dialog_nfc_retry)[PassportScanning.getInstance().language]);
                    // Cancel goes through onBackPressed, which this class overrides to show the
                    // failure dialog instead of leaving.
                    dialog.canclelListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    };

                    // Done reopens OcrActivity with the language index, so the page can be scanned
                    // again, and closes this screen.
                    dialog.doneListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NfcActivity.this, OcrActivity.class);
                            intent.putExtra("lang", PassportScanning.getInstance().language);
                            startActivity(intent);
                            finishAfterTransition();
                        }
                    };
                    // Retry resets progress and calls onResume directly, which re-enables
                    // foreground dispatch so the next tap reaches onNewIntent.
                    dialog.retryListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            circleProgressView.setValue(0);
                            onResume();
                        }
                    };
                    dialog.show();

                } else {
                    doErrorfinish();
                }
            }
        }
    }

    /**
     * Reorders ddMMMyyyy into yyyyMMdd: "05MAR1990" gives "1990" + "03" + "05" = "19900305". A
     * shorter or null input makes the string calls throw, and the input is returned as given.
     */
    public final String convertDate2(String date) {
        // ddMMMyyyy -> yyyyMMdd
        StringBuffer sb = new StringBuffer();
        try {
            sb.append(date.substring(5, 9));
            sb.append(getmonth(date.substring(2, 5)));
            sb.append(date.substring(0, 2));
            return sb.toString();
        } catch (Exception exc) {
            return date;
        }
    }

    public final byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 100, held entirely in memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Maps an upper-case English three-letter month to two digits. Any text that matches none of
     * JAN to NOV yields "12", DEC included.
     */
    public final String getmonth(String month) {
        if (month.equals("JAN")) {
            return "01";
        } else if (month.equals("FEB")) {
            return "02";
        } else if (month.equals("MAR")) {
            return "03";
        } else if (month.equals("APR")) {
            return "04";
        } else if (month.equals("MAY")) {
            return "05";
        } else if (month.equals("JUN")) {
            return "06";
        } else if (month.equals("JUL")) {
            return "07";
        } else if (month.equals("AUG")) {
            return "08";
        } else if (month.equals("SEP")) {
            return "09";
        } else if (month.equals("OCT")) {
            return "10";
        } else if (month.equals("NOV")) {
            return "11";
        } else {
            return "12";
        }
    }

    public void getPassportError(String e) {
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }

    public void changedProgress(int _value) {
        // ReadTask calls this from its background thread, so the view update is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                circleProgressView.setValue(_value);
            }
        });
    }

    public final void showToast(final String toast) {
        // Posts the toast to the UI thread, so this method can be called from the background task.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NfcActivity.this, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes the chip face as face.jpg (JPEG quality 100) and the scanned page as passport.jpg
     * (quality 80) in the app's internal files directory. Earlier copies are replaced, so each
     * read leaves one pair. Returns false if either bitmap is null or any I/O step throws; if the
     * second write fails, the face.jpg from this run stays on disk.
     */
    public final boolean faceBitmapSave(Bitmap faceBitmap, Bitmap passportBitmap) {
        if (faceBitmap != null && passportBitmap != null) {
            try {
                File root = getFilesDir();
                String filepath = root.getPath() + "/face.jpg";
                File file = new File(filepath);
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file, false);
                faceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                String filepath2 = root.getPath() + "/passport.jpg";
                File file2 = new File(filepath2);
                if (file2.exists()) {
                    file2.delete();
                }
                file2.createNewFile();
                FileOutputStream fos2 = new FileOutputStream(file2, false);
                passportBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos2);
                fos2.flush();
                fos2.close();
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    /**
     * Shows the non-cancelable failure dialog after hiding progress and disabling dispatch, so no
     * tag is read while it is open. The basic button continues without chip data through
     * dofinish2. Retry re-enables dispatch through onResume. Back presses also end up here.
     */
    public final void doErrorfinish() {
        progress.setVisibility(View.GONE);
        circleProgressView.setValue(0);
        if (adapter != null) {
            adapter.disableForegroundDispatch(this);
        }
        final Dialog dialog = new Dialog(this);       // Dialog 초기화
        dialog.setContentView(R.layout.sdialog_failed_e_passport);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView title_txt = (TextView) dialog.findViewById(R.id.title_txt);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt2 = (TextView) dialog.findViewById(R.id.txt2);
        TextView txt3 = (TextView) dialog.findViewById(R.id.txt3);
        TextView txt4 = (TextView) dialog.findViewById(R.id.txt4);
        TextView txt5 = (TextView) dialog.findViewById(R.id.txt5);
        TextView btn_basic = (TextView) dialog.findViewById(R.id.btn_basic);
        TextView btn_retry = (TextView) dialog.findViewById(R.id.btn_retry);

        // Every text comes from a string array indexed by the singleton's language value, which
        // must be in range for each array used.
        title_txt.setText(getResources().getStringArray(R.array.dialog_nfc_failed)[PassportScanning.getInstance().language]);
        txt1.setText(getResources().getStringArray(R.array.dialog_nfc_failed_1)[PassportScanning.getInstance().language]);
        txt2.setText(getResources().getStringArray(R.array.dialog_nfc_failed_2)[PassportScanning.getInstance().language]);
        txt3.setText(getResources().getStringArray(R.array.dialog_nfc_failed_3)[PassportScanning.getInstance().language]);
        txt4.setText(getResources().getStringArray(R.array.dialog_nfc_failed_4)[PassportScanning.getInstance().language]);
        txt5.setText(getResources().getStringArray(R.array.dialog_nfc_failed_5)[PassportScanning.getInstance().language]);
        btn_basic.setText(getResources().getStringArray(R.array.dialog_nfc_basic)[PassportScanning.getInstance().language]);
        btn_retry.setText(getResources().getStringArray(R.array.dialog_nfc_retry)[PassportScanning.getInstance().language]);

        btn_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dofinish2();
                dialog.dismiss();
            }
        });

        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                circleProgressView.setValue(0);
                onResume();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Publishes the chip data in the singleton and moves on to FaceInfoActivity. dofinish2 does
     * the same with null, so the next screen can tell whether the chip read succeeded.
     */
    public final void dofinish(NfcPassportData nfcData) {
        PassportScanning.getInstance().nfcPassportData = nfcData;
        Intent intent = new Intent(this, FaceInfoActivity.class);
        startActivity(intent);
        finishAfterTransition();
    }

    public final void dofinish2() {
        PassportScanning.getInstance().nfcPassportData = null;
        Intent intent = new Intent(this, FaceInfoActivity.class);
        startActivity(intent);
        finishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        doErrorfinish();
    }

    /**
     * Sets the screen titles from string arrays indexed by the singleton's language; onCreate
     * calls it once after the views are bound.
     */
    public final void updateLanguage() {
        top_title_txt.setText(getResources().getStringArray(R.array.nfc_title)[PassportScanning.getInstance().language]);
        sub_title.setText(getResources().getStringArray(R.array.nfctitle_txt)[PassportScanning.getInstance().language]);
        info_title.setText(getResources().getStringArray(R.array.nfcmsg_txt)[PassportScanning.getInstance().language]);
        progress_title.setText(getResources().getStringArray(R.array.nfprogress_txt)[PassportScanning.getInstance().language]);
    }


}
