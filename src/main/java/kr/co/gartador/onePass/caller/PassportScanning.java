/*
 * Runs a passport-scanning flow and a QR-issuing flow from one shared singleton, using static
 * fields for the partner, session, device and language settings that every API call reads.
 * StartScanning sets those fields and then chains the steps through their callbacks: checkVersion,
 * then getNfcList, then getTerms, which opens either the terms screen or the OCR screen. getQrcode
 * optionally checks the passport and then the visa before getRealQr either registers a new DID or
 * presents the stored one to get a QR. A single LoadingDialog in dialogFragment is shown at each
 * entry point, and whichever step ends the chain dismisses it.
 */
package kr.co.gartador.onePass.caller;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.gartador.onePass.ApiService.ApiHeaderData;
import kr.co.gartador.onePass.ApiService.ApiListener;
import kr.co.gartador.onePass.ApiService.MyApi;
import kr.co.gartador.onePass.ApiService.MyParsing;
import kr.co.gartador.onePass.InputActivity;
import kr.co.gartador.onePass.LoadingDialog;
import com.gartador.trippass.MyKeyStoreUtil;
import kr.co.gartador.onePass.NfcInfoActivity;
import kr.co.gartador.onePass.OcrInfoActivity;
import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.ScanningListener;
import com.gartador.trippass.SharedPreferencesOnKeystore;
import kr.co.gartador.onePass.api.CheckPassport;
import kr.co.gartador.onePass.api.CheckVisa;
import kr.co.gartador.onePass.api.GetNonNfcSkip;
import kr.co.gartador.onePass.api.GetQrManager;
import kr.co.gartador.onePass.api.GetTermsList;
import kr.co.gartador.onePass.api.GetVersion;
import kr.co.gartador.onePass.api.NfcSkipListener;
import kr.co.gartador.onePass.api.TermsListListener;
import kr.co.gartador.onePass.api.VersionListener;
import kr.co.gartador.onePass.data.Language;
import kr.co.gartador.onePass.data.OcrData;
import kr.co.gartador.onePass.data.OcrType;
import kr.co.gartador.onePass.did.TripDID;
import kr.co.gartador.onePass.mobilepassport.MobilePassportActivity;
import kr.co.gartador.onePass.model.TermsData;
import kr.co.gartador.onePass.nfc.model.NfcPassportData;
import kr.co.gartador.onePass.terms.TermsActivity;

import retrofit2.Response;

/**
 * Holds the state of one scanning or QR session; the static fields are overwritten by each entry
 * point, so a second call replaces the settings of the first.
 */
public class PassportScanning {
    /**
     * Replaced as a whole, not appended to, when GetTermsList succeeds in getTerms.
     */
    public ArrayList<TermsData> termsList = new ArrayList<>();
    /**
     * Filled by getNfcList with the server's entries; StartScanning clears it first so that a new
     * session does not add to the old list.
     */
    public ArrayList<String> nfcList = new ArrayList<>();

    /**
     * Request header values shared by every API call in this class; StartScanning,
     * getMobilePassport or getQrcode must set them before any later step runs.
     */
    public static String apkTypeCode = "";
    public static String serVerType = "";
    public static String partnerID = "";
    public static String sessionKey = "";
    public static String uuid = "";

    public String email = "";

    public static OcrType OCRTYPE = new OcrType();
    public static Language LANGUAGE = new Language();
    /**
     * Index into the string arrays from resources (language, alert_title, alert_done,
     * qr_fail_msg), so it must stay within their length.
     */
    public static int language;
    public int ocrType = 0;
    /**
     * Read by getTerms: when true, terms are fetched and TermsActivity opens; when false, the flow
     * goes straight to OcrInfoActivity.
     */
    public boolean isTerms = false;
    public boolean isRegist = false;

    /**
     * Read by goInputAct without a null check, so it must be set before that method runs.
     */
    public OcrData ocrData;
    public NfcPassportData nfcPassportData;
    public String faceimgPath, orgimgPath;
    /**
     * Only the most recent dialog is kept; each entry point replaces it, and callbacks dismiss
     * whichever one is current when they run.
     */
    public DialogFragment dialogFragment;
    public ScanningListener scanningListener;
    public static String[] lang_arr;

    /**
     * Created on the first getInstance call and reused afterwards; the callbacks below read
     * language through it.
     */
    public static PassportScanning instance;
    public PassportScanning() {
    }

    public static PassportScanning getInstance() {
        if (instance == null) {
            instance = new PassportScanning();
        }
        return instance;
    }

    /**
     * Entry point of the scan flow: validates the host app, stores the session settings, and
     * starts the callback chain at checkVersion.
     */
    public void StartScanning(Context context, int otype, int lang, String pid, String apkType_, String sver_, ScanningListener listener) {

        // The dialog is shown before the package check, so the early return has to dismiss it
        // itself.
        dialogFragment = new LoadingDialog();
        dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), null);

        // Continues only if the host package name contains one of two fixed substrings; otherwise
        // a toast saying the access is invalid is shown.
        if (!(context.getPackageName().contains("com.grandkorea.sevenluck") || context.getPackageName().contains("gartador"))) {
            dialogFragment.dismiss();
            Toast.makeText(context, "잘못된 접근 입니다.(-1)", Toast.LENGTH_SHORT).show();
            return;
        }

        // The keystore helper is initialised before the keystore-backed preferences, and both must
        // be ready before lord_uuid is read or written.
        MyKeyStoreUtil.init(context);
        SharedPreferencesOnKeystore.init(context);
        // A random UUID is stored once per install; later calls reuse it, so the device id stays
        // the same across sessions.
        if (SharedPreferencesOnKeystore.getString("lord_uuid", "").isEmpty()) {
            SharedPreferencesOnKeystore.putString("lord_uuid", UUID.randomUUID().toString());
        }

        nfcList.clear();
        lang_arr = context.getResources().getStringArray(R.array.language);
        scanningListener = listener;

        partnerID = pid;
        // The session key is always set to a fixed literal rather than taken from the caller.
        sessionKey = "YOUR_SESSION_KEY";
        apkTypeCode = apkType_;
        serVerType = sver_;

        uuid = SharedPreferencesOnKeystore.getString("lord_uuid", "");
        ocrType = otype;

        // language is updated only for type 0; types 1 and 2 show an unsupported-type toast, keep
        // the previous language, and still go on to checkVersion.
        if (otype == 0) {
            language = lang;
        }
        else if (otype == 1) {
            //type 1
            Toast.makeText(context, "지원하지 않는 타입 입니다.", Toast.LENGTH_SHORT).show();
        }
        else if (otype == 2) {
            //type 2
            Toast.makeText(context, "지원하지 않는 타입 입니다.", Toast.LENGTH_SHORT).show();
        }


        checkVersion(context);

    }

    /**
     * Opens MobilePassportActivity after setting the same shared fields; unlike the other entry
     * points it shows no loading dialog and accepts only the one package substring.
     */
    public void getMobilePassport(Context context, int lang, String pid, String apkType_, String sver_, String pikey){
        if (!context.getPackageName().contains("gartador")) {
            Toast.makeText(context, "잘못된 접근 입니다.(-1)", Toast.LENGTH_SHORT).show();
            return;
        }

        MyKeyStoreUtil.init(context);
        SharedPreferencesOnKeystore.init(context);
        if (SharedPreferencesOnKeystore.getString("lord_uuid", "").isEmpty()) {
            SharedPreferencesOnKeystore.putString("lord_uuid", UUID.randomUUID().toString());
        }

        partnerID = pid;
        sessionKey = "YOUR_SESSION_KEY";
        apkTypeCode = apkType_;
        serVerType = sver_;

        uuid = SharedPreferencesOnKeystore.getString("lord_uuid", "");

        language = lang;
        lang_arr = context.getResources().getStringArray(R.array.language);

        Intent i = new Intent(context, MobilePassportActivity.class);
        i.putExtra("pikey", pikey);
        i.putExtra("epass", true);
        context.startActivity(i);
    }

    /**
     * Issues a QR for an already scanned passport; when cert_flag is "0" it first tries to certify
     * the passport through CheckPassport and, failing that, CheckVisa, and it reaches getRealQr in
     * every case except a transport or HTTP failure.
     */
    public void getQrcode(Context ctx, int lang, String pid, String apkType, String sver, String userID, String passNo,
                          String pikey, String country, String birthdate,
                          String fullname, String gender, String passportNo, String issueDate, String expireDate, String cert_flag, ApiListener listener){

        dialogFragment = new LoadingDialog();
        dialogFragment.show(((AppCompatActivity) ctx).getSupportFragmentManager(), null);

        if (!ctx.getPackageName().contains("gartador")) {
            dialogFragment.dismiss();
            Toast.makeText(ctx, "잘못된 접근 입니다.(-1)", Toast.LENGTH_SHORT).show();
            return;
        }

        MyKeyStoreUtil.init(ctx);
        SharedPreferencesOnKeystore.init(ctx);
        if (SharedPreferencesOnKeystore.getString("lord_uuid", "").isEmpty()) {
            SharedPreferencesOnKeystore.putString("lord_uuid", UUID.randomUUID().toString());
        }

        partnerID = pid;
        sessionKey = "YOUR_SESSION_KEY";
        apkTypeCode = apkType;
        serVerType = sver;
        uuid = SharedPreferencesOnKeystore.getString("lord_uuid", "");
        language = lang;
        lang_arr = ctx.getResources().getStringArray(R.array.language);

        // Any flag other than "0" skips both checks and goes straight to getRealQr.
        if(cert_flag.equals("0")){
            //자동인증 체크 후 qr 발급
            new CheckPassport(partnerID, sessionKey, SharedPreferencesOnKeystore.getString("lord_uuid", ""), apkTypeCode, serVerType,
                    "KOR", country, passportNo, fullname, birthdate.replaceAll("-", ""), issueDate.replaceAll("-", ""), expireDate.replaceAll("-", ""), new ApiListener() {
                @Override
                public void OnSuccess(Response<String> response) {
                    try {
                        if(response.isSuccessful()){
                            // The result sits under body, with retCode at its top level and the
                            // per-check results in the retData array.
                            JsonObject bodyJson = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body");
                            if(bodyJson.get("retCode").getAsString().equals("0")){
                                JsonArray jsonArray = bodyJson.get("retData").getAsJsonArray();
                                // Both rep_Code "000" and the exact message string must match; a
                                // different code or message falls through to the name and visa
                                // path below.
                                if(jsonArray.get(0).getAsJsonObject().get("rep_Code").getAsString().equals("000") && jsonArray.get(0).getAsJsonObject().get("rep_Msg").getAsString().equals("유효한 여권")){
                                    // updateCertFlag is not awaited, so the certificate update and
                                    // the QR request run at the same time, and a failed update
                                    // only writes to the log.
                                    updateCertFlag(pikey);
                                    getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                }else{
                                    // When the full name is entirely Hangul syllables, the visa
                                    // check is skipped and the QR is requested without
                                    // certification.
                                    if(isHangul(fullname)){
                                        getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                    }else{
                                        // The visa check uses the language code from lang_arr for
                                        // the current index and an empty final argument.
                                        new CheckVisa(partnerID, sessionKey, SharedPreferencesOnKeystore.getString("lord_uuid", ""), apkTypeCode, serVerType,
                                                lang_arr[language], country, passportNo, fullname, birthdate.replaceAll("-", ""), "", new ApiListener() {
                                            @Override
                                            public void OnSuccess(Response<String> response) {
                                                try {
                                                    if(response.isSuccessful()){
                                                        JsonArray retData = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body").getAsJsonArray("retData");

                                                        // A non-empty VISAstayDate counts as a valid visa
                                                        // and triggers the certificate update; an empty one
                                                        // still gets a QR, just without the update.
                                                        if(retData.get(0).getAsJsonObject().getAsJsonObject().get("VISAstayDate").getAsString().length() > 0){
                                                            updateCertFlag(pikey);
                                                            getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                                        }else{
                                                            getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                                        }
                                                    }else{
                                                        getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                                    }
                                                } catch (Exception e) {
                                                    getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                                }
                                            }

                                            @Override
                                            public void OnFail(String error) {
                                                // Only a transport failure of CheckVisa ends the
                                                // flow: the dialog is dismissed and the localized
                                                // message gets the suffix "44".
                                                dialogFragment.dismiss();

                                                if (listener != null) {
                                                    listener.OnFail(ctx.getResources().getStringArray(R.array.qr_fail_msg)[getInstance().language]+"44");
                                                }
                                            }
                                        });
                                    }

                                }
                            }else{
                                // A retCode other than "0" takes the same route as an invalid
                                // passport: Hangul names go straight to the QR and other names get
                                // the visa check.
                                if(isHangul(fullname)){
                                    getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                }else{
                                    new CheckVisa(partnerID, sessionKey, SharedPreferencesOnKeystore.getString("lord_uuid", ""), apkTypeCode, serVerType,
                                            lang_arr[language], country, passportNo, fullname, birthdate.replaceAll("-", ""), "", new ApiListener() {
                                        @Override
                                        public void OnSuccess(Response<String> response) {
                                            try {
                                                if(response.isSuccessful()){
                                                    JsonArray retData = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body").getAsJsonArray("retData");

                                                    if(retData.get(0).getAsJsonObject().getAsJsonObject().get("VISAstayDate").getAsString().length() > 0){
                                                        updateCertFlag(pikey);
                                                        getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                                    }else{
                                                        getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                                    }
                                                }else{
                                                    getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                                }
                                            } catch (Exception e) {
                                                getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                                            }
                                        }

                                        @Override
                                        public void OnFail(String error) {
                                            dialogFragment.dismiss();

                                            if (listener != null) {
                                                listener.OnFail(ctx.getResources().getStringArray(R.array.qr_fail_msg)[getInstance().language]+"44");
                                            }
                                        }
                                    });
                                }

                            }
                        }else{
                            // A CheckPassport response that is not HTTP-successful ends the flow
                            // with the suffix "55".
                            dialogFragment.dismiss();

                            if (listener != null) {
                                listener.OnFail(ctx.getResources().getStringArray(R.array.qr_fail_msg)[getInstance().language]+"55");
                            }
                        }
                    } catch (Exception e) {
                        getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
                    }
                }

                @Override
                public void OnFail(String error) {
                    // A transport failure of CheckPassport ends the flow with the suffix "77", so
                    // the suffix shows which stage failed.
                    dialogFragment.dismiss();

                    if (listener != null) {
                        listener.OnFail(ctx.getResources().getStringArray(R.array.qr_fail_msg)[getInstance().language]+"77");
                    }
                }
            });
        }else{
            getRealQr(ctx, sver, userID, passNo, pikey, country, birthdate, fullname, gender, passportNo, issueDate, expireDate, listener);
        }
    }

    /**
     * Gets the QR in one of two ways, depending on whether a verifiable presentation is already
     * stored under lord_vp, and passes the server response straight to the caller's listener.
     */
    public final void getRealQr(Context context, String sver, String userID, String passNo, String pikey,
                           String country, String birthdate,
                           String fullname, String gender, String passportNo, String issueDate, String expireDate, ApiListener listener) {
        // The cert flag is stored as true before either request is made, whatever its result.
        SharedPreferencesOnKeystore.putBoolean("lord_isCert", true);

        serVerType = sver;

        // lord_vp is read with getString_non while the other keys use getString, so it must have
        // been written through the matching method.
        if (SharedPreferencesOnKeystore.getString_non("lord_vp", "").isEmpty()) {
            //vp 없음
            try {
                // With no stored presentation, a new DID is generated and sent with the passport
                // details through putDid; any exception before the request ends the flow with an
                // empty error string.
                TripDID.DIDData didData = TripDID.generateDID();
                // The birthdate is stripped of dashes here too, so "1990-01-02" is sent as
                // "19900102".
                new MyApi().putDid(didData, pikey, country, birthdate.replaceAll("-", ""), fullname, gender, userID, passNo, SharedPreferencesOnKeystore.getString("lord_uuid", ""), new ApiListener() {
                    @Override
                    public void OnSuccess(Response<String> response) {
                        dialogFragment.dismiss();

                        if (listener != null) {
                            listener.OnSuccess(response);
                        }
                    }

                    @Override
                    public void OnFail(String error) {
                        dialogFragment.dismiss();

                        if (listener != null) {
                            listener.OnFail(error);
                        }
                    }
                });
            } catch (Exception e) {
                dialogFragment.dismiss();

                if (listener != null) {
                    listener.OnFail("");
                }
            }
        } else {
            //vp있음
            try {
                // Builds a fresh presentation from the stored presentation, DID, key id and
                // private key; the key is kept as Base64 without line breaks and is decoded back
                // to bytes here.
                String newPre = TripDID.newPresentationJSON(SharedPreferencesOnKeystore.getString_non("lord_vp", ""),
                        SharedPreferencesOnKeystore.getString("lord_did", ""),
                        SharedPreferencesOnKeystore.getString("lord_keyid", ""),
                        Base64.decode(SharedPreferencesOnKeystore.getString("lord_privateKey", ""), Base64.NO_WRAP));

                // This request uses fixed partner, session and code literals instead of the shared
                // fields, except for the uuid and serVerType.
                new GetQrManager("trippassapi", "YOUR_SESSION_KEY"
                        , SharedPreferencesOnKeystore.getString("lord_uuid", ""), "153", serVerType, "kor", userID, passNo, newPre, new ApiListener() {
                    @Override
                    public void OnSuccess(Response<String> response) {
                        // Exceptions thrown by the caller's listener or by dismiss are caught
                        // here, so they do not reach the API callback.
                        try{
                            dialogFragment.dismiss();

                            if (listener != null) {
                                listener.OnSuccess(response);
                            }

                        }catch (Exception e){
                        }

                    }

                    @Override
                    public void OnFail(String error) {
                        try{
                            dialogFragment.dismiss();

                            if (listener != null) {
                                listener.OnFail(error);
                            }

                        }catch (Exception e){
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("zxcee", e.toString());
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Logs a fixed marker and generates a DID that is then discarded; any exception from
     * generateDID is ignored.
     */
    public void getSdkVersion(Context context) {
        Log.e("PassportScanning", "PassportScanning is " + 1);
        try {
            TripDID.DIDData didData = TripDID.generateDID();
        } catch (Exception e) {
        }
    }

    /**
     * Last step of the scan chain: with isTerms set it loads the terms and opens TermsActivity,
     * otherwise it opens the OCR screen directly.
     */
    public final void getTerms(Context context) {
        if (isTerms) {
            new GetTermsList(partnerID, sessionKey, uuid, apkTypeCode, serVerType, lang_arr[language], new TermsListListener() {
                @Override
                public void OnFail(String msg) {
                    // A failed terms request shows an alert but leaves the loading dialog open and
                    // opens no screen.
                    new AlertDialog.Builder(context).setTitle(context.getResources().getStringArray(R.array.alert_title)[getInstance().language]).setMessage(msg).setPositiveButton(context.getResources().getStringArray(R.array.alert_done)[getInstance().language], null).show();
                }

                @Override
                public void OnSuccess(ArrayList<TermsData> list) {
                    // The list is stored before goTermsAct runs, so TermsActivity can read it
                    // through the singleton.
                    termsList = list;
                    goTermsAct(context);
                }
            });
        } else {
            goDetailOcr(context);
        }
    }

    /**
     * Dismisses the shared dialog and opens the OCR screen with the language index; any exception,
     * including a null dialog, is silently ignored.
     */
    public void goDetailOcr(Context context) {
        try {
            dialogFragment.dismiss();

            Intent intent = new Intent(context, OcrInfoActivity.class);
            intent.putExtra("lang", language);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }



    /**
     * Passes the OCR results to InputActivity along with whether the device has NFC; state is
     * passed under the key "reson" as it stands.
     */
    public void goInputAct(Context context, String state) {
        boolean isnfc;
        try {
            // getDefaultAdapter returns null on devices without NFC hardware, which is reported
            // here as isnfc false.
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            isnfc = nfcAdapter != null;
        } catch (Exception e) {
            isnfc = false;
        }

        Intent i = new Intent(context, InputActivity.class);
        i.putExtra("mrz1", ocrData.MRZ1);
        i.putExtra("mrz2", ocrData.MRZ2);
        i.putExtra("tmrz2", ocrData.tMRZ2);
        i.putExtra("issueDate", ocrData.issueDate);
        i.putExtra("koreaName", ocrData.hangulName);
        i.putExtra("isnfc", isnfc);
        i.putExtra("reson", state);
        i.putExtra("lang", language);
        context.startActivity(i);
    }

    /**
     * The name, nation and did parameters are not read; only the language index is passed on to
     * NfcInfoActivity.
     */
    public void goNfc(Context context, String name, String nation, String did) {
        try {
            dialogFragment.dismiss();

            Intent i = new Intent(context, NfcInfoActivity.class);
            i.putExtra("lang", language);
            context.startActivity(i);
        } catch (Exception e) {

        }
    }

    /**
     * Same pattern as goDetailOcr: dismiss, then open TermsActivity, with exceptions swallowed.
     */
    public final void goTermsAct(Context context) {
        try {
            dialogFragment.dismiss();

            Intent intent = new Intent(context, TermsActivity.class);
            intent.putExtra("lang", language);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * True only if every character is a precomposed Hangul syllable: "가나다" matches, but "HONG" and
     * "가 나" (with a space) do not; because of the star, an empty string also matches.
     */
    public boolean isHangul(String str) {
        Pattern pattern = Pattern.compile("^[가-힣]*$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Sends a certificate update for pikey with the shared header values, fixed "KOR" and two
     * fixed numeric arguments; both outcomes are only logged and nothing waits for them.
     */
    public final void updateCertFlag(String pikey){
        ApiHeaderData apiHeaderData = new ApiHeaderData(serVerType, partnerID, sessionKey, SharedPreferencesOnKeystore.getString("lord_uuid", ""), apkTypeCode, "KOR", 69, 69);
        new MyApi().updateCert(apiHeaderData, pikey, new ApiListener() {
            @Override
            public void OnSuccess(Response<String> response) {
                Log.e("ccccc", response.body());
            }

            @Override
            public void OnFail(String error) {
                Log.e("ccccc", "22");
            }
        });
    }

    /**
     * First network step of the scan flow; only a type of "0" continues to getNfcList.
     */
    public final void checkVersion(Context ctx) {
        new GetVersion(partnerID, sessionKey, uuid, apkTypeCode, serVerType, new VersionListener() {
            @Override
            public void OnSuccess(String type, String version) {
                if (type.equals("0")) {
                    // The server version is compared with the fixed SDK version 1: a reply of "2"
                    // shows an update toast, but the flow still continues; a non-numeric version
                    // throws inside the callback.
                    if (Integer.parseInt(version) > Integer.parseInt("1")) {
                        Toast.makeText(ctx, "SDK 업데이트가 필요로 합니다.", Toast.LENGTH_LONG).show();
                    }
                    getNfcList(ctx);
                } else {
                    Toast.makeText(ctx, "사용할 수 없는 SDK 입니다.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void OnFail(String msg) {
                // An error text containing the Korean word for unregistered is shown as an
                // unregistered-institution message; every other failure is shown as a JSON error.
                String m = "";
                if (msg.contains("미등록")) {
                    m = "미등록 기관 입니다.";
                } else {
                    m = "json-error 입니다.";
                }
                new AlertDialog.Builder(ctx).setTitle(ctx.getResources().getStringArray(R.array.alert_title)[getInstance().language]).setMessage(m).setPositiveButton(ctx.getResources().getStringArray(R.array.alert_done)[getInstance().language], null).show();
            }
        });
    }

    /**
     * Plain accessors for the two flags, which are public fields and can also be written directly.
     */
    public boolean getIsRegist() {
        return isRegist;
    }

    public boolean getIsTerms() {
        return isTerms;
    }

    /**
     * Fetches the server's list for nfcList and then always moves on to getTerms, even when the
     * list is empty or null.
     */
    public final void getNfcList(Context ctx) {
        new GetNonNfcSkip(partnerID, sessionKey, uuid, apkTypeCode, serVerType, new NfcSkipListener() {
            @Override
            public void OnFail(String msg) {
                String m = "";
                if (msg.contains("미등록")) {
                    m = "미등록 기관 입니다.";
                } else {
                    m = "json-error 입니다.";
                }
                new AlertDialog.Builder(ctx).setTitle(ctx.getResources().getStringArray(R.array.alert_title)[getInstance().language]).setMessage(m).setPositiveButton(ctx.getResources().getStringArray(R.array.alert_done)[getInstance().language], null).show();
            }

            @Override
            public void OnSuccess(ArrayList<String> list) {
                // Entries are appended, so the earlier clear in StartScanning is what keeps them
                // from piling up across sessions.
                if (list != null && list.size() > 0) {
                    for (String s : list) {
                        nfcList.add(s);
                    }
                }
                // The chain goes on only on success; on failure an alert is shown and getTerms is
                // never called.
                getTerms(ctx);
            }
        });
    }


}
