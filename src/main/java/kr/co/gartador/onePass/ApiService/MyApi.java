/*
 * Sends every request to the server and routes replies back to listeners. Each public call builds
 * its body with fields and hands it to post, which adds a timestamped header, encrypts the
 * envelope and enqueues it on a client built by service for that call. Some calls pass the
 * caller's listener through untouched; others wrap it, filter the reply through acceptedBody and
 * pull values from retData for a typed listener. putDid also stores the issued credentials on the
 * device.
 */
package kr.co.gartador.onePass.ApiService;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.gartador.trippass.SharedPreferencesOnKeystore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kr.co.gartador.onePass.Encrypt.Encryptor;
import kr.co.gartador.onePass.api.NfcSkipListener;
import kr.co.gartador.onePass.api.VersionListener;
import kr.co.gartador.onePass.caller.PassportScanning;
import kr.co.gartador.onePass.did.TripDID;
import kr.co.gartador.onePass.model.Body;
import kr.co.gartador.onePass.model.Header;
import kr.co.gartador.onePass.model.ParamData;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Client of the library's server. Each call posts form field "parmData" =
 * Encryptor.encrypt(key, iv, JSON of ParamData{header, body}) to ApiService.getapi; header.queryCMD names the
 * operation (the constants below), header.TimeStemp is yyyyMMddHHmmssSSS. The base address is the system
 * property trippass.url.onepass, else the real or the test server by ApiHeaderData.ServerType ("real").
 * Replies come on the main thread, as Retrofit gives them on a phone. Calls with an ApiListener hand the HTTP
 * response on as it came; the others read body.retCode ("-1" is a
 * refusal, whose body.retMsg goes to OnFail) and body.retData.
 */
public class MyApi {
    public static final String REAL_URL = "https://onepass.example/";
    public static final String TEST_URL = "https://test.onepass.example/";

    /**
     * Each constant is sent as header.queryCMD; only get_PassportCert also fills socketCMD.
     */
    public static final String VERSION = "7001";
    public static final String NFC_SKIP = "7002";
    public static final String TERMS = "9";
    public static final String PASSPORT_CERT = "31001";
    public static final String VISA_CERT = "80";
    public static final String PIKEY = "511";
    public static final String QR_CODE = "7003";
    public static final String PUT_DID = "7004";
    public static final String UPDATE_CERT = "7005";

    /**
     * A set system property wins over serverType; any serverType other than exactly "real", null
     * included, gets TEST_URL. Retrofit rejects a base without a trailing slash, which post then
     * reports through OnFail.
     */
    public static String baseUrl(String serverType) {
        return System.getProperty("trippass.url.onepass", "real".equals(serverType) ? REAL_URL : TEST_URL);
    }

    /**
     * Builds a fresh OkHttp client and Retrofit on every call, so calls share no connection pool,
     * and the timeouts come from this header in seconds.
     */
    public final ApiService service(ApiHeaderData apiHeaderData) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(apiHeaderData.ConnectTimeout, TimeUnit.SECONDS)
                .readTimeout(apiHeaderData.ReadTimeout, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl(apiHeaderData.ServerType))
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(ApiService.class);
    }

    /**
     * countryCode is passed apart from apiHeaderData.CountryCode so a call can label the header
     * with another country, as get_PassportCert and get_QrCode do.
     */
    public final void post(ApiHeaderData apiHeaderData, String countryCode, String socketCMD, String queryCMD,
                           HashMap<String, String> body, ApiListener listener) {
        try {
            // Seventeen digits down to milliseconds, in the device's time zone; a new formatter
            // each call keeps threads from sharing one.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
            ParamData paramData = new ParamData(new Header(apiHeaderData, countryCode, socketCMD, queryCMD, "0", timeStamp), new Body(body));
            HashMap<String, String> form = new HashMap<>();
            // The key and IV come from MyParsing on each call; the encrypted JSON is the only form
            // field, so header and body travel only inside it.
            form.put("parmData", Encryptor.encrypt(MyParsing.envelopeKey(), MyParsing.envelopeIv(), new Gson().toJson(paramData)));
            // enqueue returns at once and runs the request on OkHttp's threads, so post never
            // blocks its caller.
            service(apiHeaderData).getapi(form).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Every HTTP response lands here, 4xx and 5xx included; only network or
                    // conversion failures reach onFailure.
                    listener.OnSuccess(response);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    listener.OnFail(t.toString());
                }
            });
        } catch (Exception e) {
            // Failures while building the request, such as JSON, encryption or a rejected base
            // URL, are reported here synchronously on the calling thread, unlike the callbacks.
            listener.OnFail(e.toString());
        }
    }

    /**
     * body of a reply that the server accepted, or null after telling onFail why not.
     */
    public static JsonObject acceptedBody(Response<String> response, ApiListener onFail) {
        // onFail is usually the wrapping listener itself, so its OnFail forwards each reason to
        // the typed listener.
        try {
            if (!response.isSuccessful()) {
                // A non-2xx status reports only its number as text, for example "500", and the
                // body is not read.
                onFail.OnFail(String.valueOf(response.code()));
                return null;
            }
            JsonElement json = MyParsing.getJson(response.body());
            // A reply without a body object, or a body without retCode, throws here or on the next
            // line, and the catch reports it as exception text.
            JsonObject body = json.getAsJsonObject().getAsJsonObject("body");
            // Only "-1" counts as a refusal; any other retCode, even an unknown one, returns the
            // body as accepted.
            if (body.get("retCode").getAsString().equals("-1")) {
                onFail.OnFail(body.has("retMsg") ? body.get("retMsg").getAsString() : "-1");
                return null;
            }
            return body;
        } catch (Exception e) {
            onFail.OnFail(e.toString());
            return null;
        }
    }

    /**
     * Reads arguments as key, value pairs; a repeated key keeps its last value, and no arguments
     * give an empty map.
     */
    public static HashMap<String, String> fields(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        // i + 1 < length stops at an unpaired last key: for ("a", "1", "b") i takes 0, then stops
        // at 2 because 3 < 3 is false, giving {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Replies retData[0] {type ("0" = usable), version}. */
    public void get_Version(ApiHeaderData apiHeaderData, VersionListener listener) {
        post(apiHeaderData, apiHeaderData.CountryCode, "", VERSION, fields(), new ApiListener() {
            @Override
            public void OnSuccess(Response<String> response) {
                // Passing this routes a failed status or refusal through the OnFail below to
                // listener.
                JsonObject body = acceptedBody(response, this);
                if (body == null) return;
                try {
                    // An empty retData or a missing type or version throws, and listener.OnFail
                    // gets the exception text instead.
                    JsonObject data = body.getAsJsonArray("retData").get(0).getAsJsonObject();
                    listener.OnSuccess(data.get("type").getAsString(), data.get("version").getAsString());
                } catch (Exception e) {
                    listener.OnFail(e.toString());
                }
            }

            @Override
            public void OnFail(String error) {
                listener.OnFail(error);
            }
        });
    }

    /** Replies retData[{countryCode}]: the issuing countries whose passports may skip the chip read. */
    public void get_NfcSkip(ApiHeaderData apiHeaderData, NfcSkipListener listener) {
        post(apiHeaderData, apiHeaderData.CountryCode, "", NFC_SKIP, fields(), new ApiListener() {
            @Override
            public void OnSuccess(Response<String> response) {
                JsonObject body = acceptedBody(response, this);
                if (body == null) return;
                try {
                    ArrayList<String> list = new ArrayList<>();
                    // A reply without retData gives an empty list, not a failure, but one entry
                    // lacking countryCode fails the whole call.
                    JsonArray retData = body.has("retData") ? body.getAsJsonArray("retData") : new JsonArray();
                    for (JsonElement e : retData) {
                        list.add(e.getAsJsonObject().get("countryCode").getAsString());
                    }
                    listener.OnSuccess(list);
                } catch (Exception e) {
                    listener.OnFail(e.toString());
                }
            }

            @Override
            public void OnFail(String error) {
                listener.OnFail(error);
            }
        });
    }

    /** Replies retData[{terms_type, title, use_type, url}] in the header's language (GetTermsList reads it). */
    public void getTerms(ApiHeaderData apiHeaderData, ApiListener listener) {
        // listener receives the raw response, so it must check the status and retCode itself, for
        // example with acceptedBody.
        post(apiHeaderData, apiHeaderData.CountryCode, "", TERMS, fields(), listener);
    }

    /** Passport authenticity; replies retData[0] {rep_Code ("000" = valid), rep_Msg}. */
    public void get_PassportCert(ApiHeaderData apiHeaderData, String headerCountryCode, String countryCode, String passportNo,
                                 String passportName, String birthDate, String issueDate, String expireDate, ApiListener listener) {
        // The only call with a socketCMD; headerCountryCode labels the header while countryCode
        // goes in the body.
        post(apiHeaderData, headerCountryCode, "2010", PASSPORT_CERT, fields("countryCode", countryCode, "passportNo", passportNo,
                "passportName", passportName, "birthDate", birthDate, "issueDate", issueDate, "expireDate", expireDate), listener);
    }

    /** Visa / stay check; replies retData[0] {VISAstayDate, ...} ("" = no valid stay). */
    public void get_VisaCert(ApiHeaderData apiHeaderData, String headerCountryCode, String countryCode, String passportNo,
                             String passportName, String birthDate, String hiKoreaNatID, ApiListener listener) {
        // The fields go in the body under the names shown, and the raw response goes to listener
        // unfiltered.
        post(apiHeaderData, headerCountryCode, "", VISA_CERT, fields("countryCode", countryCode, "passportNo", passportNo,
                "passportName", passportName, "birthDate", birthDate, "hiKoreaNatID", hiKoreaNatID), listener);
    }

    /** Registers the passport; replies retData[0] {PIKEY}. */
    public void get_Pikey(ApiHeaderData apiHeaderData, String countryCode, String passportNo, String passportName, String surName,
                          String givenName, String birthDate, String sex, String issueDate, String expireDate, String hangulName,
                          String MRZ1, String MRZ2, String image_passport, String image_face, String email, PikeyListener listener) {
        // MRZ1 and MRZ2 go under lower-case keys mrz1 and mrz2, and both images travel as strings
        // inside the encrypted body rather than through uploadFile.
        post(apiHeaderData, apiHeaderData.CountryCode, "", PIKEY, fields("countryCode", countryCode, "passportNo", passportNo,
                "passportName", passportName, "surName", surName, "givenName", givenName, "birthDate", birthDate, "sex", sex,
                "issueDate", issueDate, "expireDate", expireDate, "hangulName", hangulName, "mrz1", MRZ1, "mrz2", MRZ2,
                "image_passport", image_passport, "image_face", image_face, "email", email), new ApiListener() {
            @Override
            public void OnSuccess(Response<String> response) {
                JsonObject body = acceptedBody(response, this);
                if (body == null) return;
                try {
                    // Takes PIKEY from the first retData entry; a missing array, entry or key ends
                    // in listener.OnFail with the exception text.
                    listener.OnSuccess(body.getAsJsonArray("retData").get(0).getAsJsonObject().get("PIKEY").getAsString());
                } catch (Exception e) {
                    listener.OnFail(e.toString());
                }
            }

            @Override
            public void OnFail(String error) {
                listener.OnFail(error);
            }
        });
    }

    /** A QR code for the mobile passport, shown with the presentation in json; the reply goes to the caller. */
    public void get_QrCode(ApiHeaderData apiHeaderData, String headerCountryCode, String userID, String passNo, String json,
                           ApiListener listener) {
        // json goes as a body string next to userID and passNo; the reply is not filtered.
        post(apiHeaderData, headerCountryCode, "", QR_CODE, fields("userID", userID, "passNo", passNo, "json", json), listener);
    }

    /** Marks the passport of pikey as certified. */
    public void updateCert(ApiHeaderData apiHeaderData, String pikey, ApiListener listener) {
        // passportCert is always "1", so this call can set the mark but never clear it.
        post(apiHeaderData, apiHeaderData.CountryCode, "", UPDATE_CERT, fields("pikey", pikey, "passportCert", "1"), listener);
    }

    /**
     * Registers a new DID (its document in body.json) for the passport of pikey; the server issues the verifiable
     * presentation, retData[0] {vp, ...}. On a reply with a vp, the DID, key id and private key are kept
     * (encrypted prefs lord_did, lord_keyid, lord_privateKey as Base64) and the vp in clear (lord_vp), from which
     * later QR codes are asked for. The reply goes to the caller either way.
     */
    public void putDid(TripDID.DIDData didData, String pikey, String countryCode, String birthDate, String passportName, String sex,
                       String userID, String passNo, String uuid, ApiListener listener) {
        // Builds its own header from PassportScanning's static values rather than taking one:
        // country KOR, no connect timeout, a 60-second read timeout, and uuid as the only value
        // from the caller.
        ApiHeaderData apiHeaderData = new ApiHeaderData(PassportScanning.serVerType, PassportScanning.partnerID, PassportScanning.sessionKey,
                uuid, PassportScanning.apkTypeCode, "KOR", 0, 60);
        post(apiHeaderData, "KOR", "", PUT_DID, fields("pikey", pikey, "countryCode", countryCode, "birthDate", birthDate,
                "passportName", passportName, "sex", sex, "userID", userID, "passNo", passNo, "json", didData.document()), new ApiListener() {
            @Override
            public void OnSuccess(Response<String> response) {
                try {
                    // Unlike the wrapped calls this skips acceptedBody, so an error status or a
                    // refusal reaches listener.OnSuccess, not OnFail, and the caller must check.
                    JsonObject body = MyParsing.getJson(response.body()).getAsJsonObject().getAsJsonObject("body");
                    JsonElement vp = body.getAsJsonArray("retData").get(0).getAsJsonObject().get("vp");
                    // Stores only when retCode is exactly "0" and the first entry has a vp; a
                    // retCode of "-1" or any other leaves the device untouched.
                    if (body.get("retCode").getAsString().equals("0") && vp != null) {
                        SharedPreferencesOnKeystore.putString("lord_did", didData.did);
                        SharedPreferencesOnKeystore.putString("lord_keyid", didData.keyId);
                        SharedPreferencesOnKeystore.putString("lord_privateKey", Base64.encodeToString(didData.privateKey, Base64.NO_WRAP));
                        // A vp sent as a JSON string is stored as that string; an object or array
                        // is stored as its JSON text.
                        SharedPreferencesOnKeystore.putString_non("lord_vp", vp.isJsonPrimitive() ? vp.getAsString() : vp.toString());
                    }
                } catch (Exception e) {
                }
                // Reached whether storing succeeded, was skipped or threw, since the empty catch
                // above swallows parse and storage errors.
                listener.OnSuccess(response);
            }

            @Override
            public void OnFail(String error) {
                listener.OnFail(error);
            }
        });
    }
}
