/*
 * Reads an ICAO passport or ID chip over IsoDep on an AsyncTask worker thread and turns the result
 * into NfcPassportData for NfcActivity2. doInBackground opens the card and tries PACE using
 * EF.CardSecurity, falling back to BAC. It then reads DG1 (the MRZ) and DG2 (the face image) into
 * PersonDetails and EDocument, reporting progress through activity.changedProgress. Errors are
 * returned rather than thrown, so onPostExecute on the UI thread chooses the outcome. On success
 * it saves face.jpg and passport.jpg and calls dofinish. An access-denied error gets a
 * three-button dialog, and any other error goes to doErrorfinish.
 */
package kr.co.gartador.onePass.nfc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.camerax.ErrorThreeButtonDialog;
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

/**
 * The result type is Exception: null means the chip was read, and anything else is the failure
 * that stopped it.
 */
public class NfcReadTask extends AsyncTask<Void, Integer, Exception> {

    public IsoDep isoDep;
    public BACKeySpec bacKey;
    public NfcActivity2 activity;

    /**
     * Written on the worker thread in doInBackground and read in onPostExecute after it returns.
     */
    public EDocument eDocument;
    public DocType docType;
    public PersonDetails personDetails;
    public AdditionalPersonDetails additionalPersonDetails;

    public NfcReadTask(NfcActivity2 activity, IsoDep isoDep, BACKeySpec bacKey) {
        this.activity = activity;
        this.isoDep = isoDep;
        this.bacKey = bacKey;

        this.eDocument = new EDocument();
        // Stays OTHER unless the DG1 document code is exactly "I" or "P".
        this.docType = DocType.OTHER;
        this.personDetails = new PersonDetails();
        this.additionalPersonDetails = new AdditionalPersonDetails();
    }


    /**
     * Turns a day, three-letter month, four-digit year string into YYYYMMDD. For example,
     * "05MAR1990" becomes "1990" + "03" + "05" = "19900305". Input that is too short or null
     * throws inside the try, and the input is then returned unchanged.
     */
    public final String convertDate2(String date)
    {
        StringBuffer sb = new StringBuffer();
        try {
            sb.append(date.substring(5, 9));
            sb.append(getmonth(date.substring(2, 5)));
            sb.append(date.substring(0, 2));
            return sb.toString();
        }catch (Exception e){
            return date;
        }
    }

    /**
     * Writes both bitmaps to the app's files directory, the face at JPEG quality 100 and the
     * passport image at 80. It returns false when either bitmap is null or any write throws, and
     * onPostExecute treats that as a failed read.
     */
    public final boolean faceBitmapSave(Bitmap faceBitmap ,Bitmap passportBitmap  ) {
        try {
            if (faceBitmap != null&&passportBitmap != null) {
                File tempFile = this.activity.getFilesDir();
                String fileName = tempFile.getPath() + "/face.jpg";
                File file = new File(fileName);
                // Deleting, recreating and opening without append leaves the file holding only
                // this run's image.
                if (file.exists())
                    file.delete();
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file, false);
                faceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();


                String fileName2 = tempFile.getPath() + "/passport.jpg";

                File file2 = new File(fileName2);
                if (file2.exists())
                    file2.delete();
                file2.createNewFile();
                FileOutputStream out2 = new FileOutputStream(file2, false);
                passportBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out2);
                out2.flush();
                out2.close();
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }


    /**
     * The last branch is an unconditional else, so any string other than the eleven listed,
     * including lowercase names, maps to "12".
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
        }  else if (month.equals("AUG")) {
            return "08";
        }  else if (month.equals("SEP")) {
            return "09";
        } else if (month.equals("OCT")) {
            return "10";
        } else if (month.equals("NOV")) {
            return "11";
        } else {
            return "12";
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Shows the progress overlay at 0 before the worker thread starts.
        activity.runOnUiThread(() -> {
            activity.progress.setVisibility(View.VISIBLE);
            activity.circleProgressView.setValue(0f);
        });
    }

    @Override
    public Exception doInBackground(Void... params) {
        Log.e("NFC-STATE", "START");
        try {
            CardService cardService = CardService.getInstance(isoDep);
            cardService.open();

            // 256 and 224 set the transceive length and the read block size for the chip session.
            PassportService service = new PassportService(cardService, 256, 224, true, false);
            service.open();

            boolean paceSucceeded = false;
            // Any failure here, such as a missing EF.CardSecurity or unsupported parameters, is
            // swallowed and leaves paceSucceeded false. Each PACEInfo entry is tried in turn, and
            // one success is enough to keep the flag true.
            try {
                CardSecurityFile cardSecurityFile = new CardSecurityFile(service.getInputStream(PassportService.EF_CARD_SECURITY));
                Collection<SecurityInfo> securityInfoCollection = cardSecurityFile.getSecurityInfos();
                for (SecurityInfo securityInfo : securityInfoCollection) {
                    if (securityInfo instanceof PACEInfo) {
                        PACEInfo paceInfo = (PACEInfo) securityInfo;
                        service.doPACE(bacKey, paceInfo.getObjectIdentifier(), PACEInfo.toParameterSpec(paceInfo.getParameterId()), null);
                        paceSucceeded = true;
                    }
                }
            } catch (Exception e) {}

            activity.changedProgress(10);

            // Selects the passport applet, telling the service whether a PACE session is already
            // running.
            service.sendSelectApplet(paceSucceeded);

            // Without PACE, fall back to BAC when EF.COM cannot be read
            if (!paceSucceeded) {
                try {
                    // Reading a byte of EF.COM only works when the chip needs no authentication.
                    // If it throws, BAC runs, and a BAC failure (for example a wrong MRZ key)
                    // becomes the task result.
                    service.getInputStream(PassportService.EF_COM).read();
                } catch (Exception e) {
                    try {
                        service.doBAC(bacKey);
                    } catch (Exception bacException) {
                        return bacException;
                    }
                }
            }

            activity.changedProgress(20);

            CardFileInputStream dg1In = service.getInputStream(PassportService.EF_DG1);
            DG1File dg1File = new DG1File(dg1In);

            MRZInfo mrzInfo1 = dg1File.getMRZInfo();
            // The encoded MRZ is kept whole; onPostExecute later splits it into two lines.
            personDetails.setMRZdata(new String(mrzInfo1.getEncoded()));
            // The secondary identifier holds the given names and the primary one the surname. The
            // '<' fillers become spaces, so "JOHN<PAUL" becomes "JOHN PAUL".
            personDetails.setName(mrzInfo1.getSecondaryIdentifier().replace("<", " ").trim());
            personDetails.setSurname(mrzInfo1.getPrimaryIdentifier().replace("<", " ").trim());
            personDetails.setPersonalNumber(mrzInfo1.getPersonalNumber());
            personDetails.setGender(mrzInfo1.getGender().toString());

            String birthDate = mrzInfo1.getDateOfBirth();
            birthDate = DateUtil.convertFromMrzDate(birthDate);
            personDetails.setBirthDate(birthDate);

            String expiryDate = mrzInfo1.getDateOfExpiry();
            expiryDate = DateUtil.convertFromMrzDate(expiryDate);
            personDetails.setExpiryDate(expiryDate);

            personDetails.setSerialNumber(mrzInfo1.getDocumentNumber());
            personDetails.setNationality(mrzInfo1.getNationality());
            personDetails.setIssuerAuthority(mrzInfo1.getIssuingState());

            // Document codes other than exactly "I" or "P" leave docType as OTHER.
            if ("I".equals(mrzInfo1.getDocumentCode())) {
                docType = DocType.ID_CARD;
            } else if ("P".equals(mrzInfo1.getDocumentCode())) {
                docType = DocType.PASSPORT;
            }
            activity.changedProgress(30);

            CardFileInputStream dg2In = service.getInputStream(PassportService.EF_DG2);
            DG2File dg2File = new DG2File(dg2In);

            List<FaceInfo> faceInfos = dg2File.getFaceInfos();
            List<FaceImageInfo> allFaceImageInfos = new ArrayList<>();
            for (FaceInfo faceInfo : faceInfos) {
                allFaceImageInfos.addAll(faceInfo.getFaceImageInfos());
            }

            // Only the first face image across all FaceInfo records is used; with none, no face
            // image is set.
            if (!allFaceImageInfos.isEmpty()) {
                FaceImageInfo faceImageInfo = allFaceImageInfos.iterator().next();
                Image image = ImageUtil.getImage(activity, faceImageInfo);

                personDetails.setFaceImage(image.getBitmapImage());
                personDetails.setFaceImageBase64(image.getBase64Image());
            }
            activity.changedProgress(40);

            eDocument.setDocType(docType);
            eDocument.setPersonDetails(personDetails);
            eDocument.setAdditionalPersonDetails(additionalPersonDetails);

            // Progress jumps from 40 to 100 once the document object is filled in.
            activity.changedProgress(100);

        } catch (Exception e) {
            // Every failure, including a lost tag, is logged and handed to onPostExecute as the
            // result.
            Log.e("NFC-STATE", "FINISH");
            Log.e("error", e.toString());
            return e;
        }
        Log.e("NFC-STATE", "FINISH");
        return null;
    }

    @Override
    public void onPostExecute(Exception result) {
        if (result == null) {
            try {

                // The chip face image is scaled, and the passport photo is decoded from the OCR
                // byte array kept on the singleton.
                Bitmap nfcB = ImageUtil.scaleImage(eDocument.getPersonDetails().getFaceImage());
                Bitmap bititmapA = BitmapFactory.decodeByteArray(PassportScanning.getInstance().ocrData.passportbyteArray, 0, PassportScanning.getInstance().ocrData.passportbyteArray.length);

                if(faceBitmapSave(nfcB,bititmapA)) {
                    String country = eDocument.getPersonDetails().getNationality();
                    String passportNo = eDocument.getPersonDetails().getSerialNumber();
                    String name = eDocument.getPersonDetails().getSurname();
                    String surName = eDocument.getPersonDetails().getName();
                    String birth = convertDate2(eDocument.getPersonDetails().getBirthDate());
                    String exday = convertDate2(eDocument.getPersonDetails().getExpiryDate());
                    String sex = eDocument.getPersonDetails().getGender();
                    // The MRZ is split at 44 characters, the passport line length. An MRZ shorter
                    // than that throws here and ends in doErrorfinish through the catch below.
                    String mrz1 = eDocument.getPersonDetails().getMRZdata().substring(0, 44);
                    String mrz2 = eDocument.getPersonDetails().getMRZdata().substring(44);


                    NfcPassportData nfcPassportData = new NfcPassportData(country, passportNo, name, surName, birth, exday, sex, mrz1, mrz2, nfcB);
                    this.activity.dofinish(nfcPassportData);
                }else{
                    this.activity.doErrorfinish();
                }
            }catch (Exception e){
                Log.e("error02", e.toString());
                this.activity.doErrorfinish();
            }
        } else {
            // Matched on the exception's text, so any result whose toString names
            // AccessDeniedException takes this path, such as a rejected BAC key returned from
            // doInBackground.
            if(result.toString().contains("AccessDeniedException")){
                this.activity.progress.setVisibility(View.GONE);
                this.activity.circleProgressView.setValue(0f);
                // Stops tag delivery while the dialog is open; retry turns it back on through
                // onResume.
                this.activity.adapter.disableForegroundDispatch(this.activity);
                String title = this.activity.getResources().getStringArray(R.array.alert_title)[PassportScanning.getInstance().language];
                String message = this.activity.getResources().getStringArray(R.array.nfc_access_error)[PassportScanning.getInstance().language];
                String btnName1 = this.activity.getResources().getStringArray(R.array.nfc_access_error_bt)[PassportScanning.getInstance().language];
                String btnName2 = this.activity.getResources().getStringArray(R.array.cancel_txt)[PassportScanning.getInstance().language];
                String btnName3 = this.activity.getResources().getStringArray(R.array.dialog_nfc_retry)[PassportScanning.getInstance().language];

                // Passes four empty strings and a null, followed by the title, the message and the
                // three button labels.
                ErrorThreeButtonDialog errorThreeButtonDialog = new ErrorThreeButtonDialog(this.activity,"","","","",null,title,message,btnName1,btnName2,btnName3);
                // Cancel acts as back, so the caller's listener is told of the failure.
                errorThreeButtonDialog.canclelListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     NfcReadTask.this.activity.onBackPressed();
                    }
                };
                // Opens OcrActivity with the current language and closes this screen.
                errorThreeButtonDialog.doneListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(NfcReadTask.this.activity, OcrActivity.class);
                        intent.putExtra("lang", PassportScanning.getInstance().language);
                        NfcReadTask.this.activity.startActivity(intent);
                        NfcReadTask.this.activity.finishAfterTransition();
                    }
                };
                // Resets the ring and calls onResume to restart the 20-second timer and foreground
                // dispatch.
                errorThreeButtonDialog.retryListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NfcReadTask.this.activity.circleProgressView.setValue(0f);
                        NfcReadTask.this.activity.onResume();
                    }
                };

                errorThreeButtonDialog.show();
            }else{
                // Every other failure, such as a lost tag or an I/O error, gets the generic
                // failure dialog.
                this.activity.doErrorfinish();
            }
        }
    }
}
