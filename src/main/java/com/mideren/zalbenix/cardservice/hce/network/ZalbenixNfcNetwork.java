/*
 * Sends POST requests to the payment server and returns each reply as JSON text, keeping the
 * shared connection state in one enum constant. Each public postMessage overload converts or takes
 * a body and passes it to sendPost or, for string and map bodies, to requestWithTimeout. It then
 * logs the exchange and reparses the reply as a JSONObject. Both senders build the URL from
 * Common's server parts plus gram_id, add the same identifying headers and read the whole reply.
 * Exceptions reach callers as NetworkException or ZalbenixException.
 */
package com.mideren.zalbenix.cardservice.hce.network;

import android.content.Context;

import com.mideren.zalbenix.cardservice.hce.CardService;
import com.mideren.zalbenix.cardservice.hce.ZalbenixException;
import com.mideren.zalbenix.cardservice.hce.NetworkException;
import com.mideren.zalbenix.cardservice.hce.common.Common;
import com.mideren.zalbenix.cardservice.hce.common.Constant;
import com.mideren.zalbenix.cardservice.util.DateUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;
import com.mideren.zalbenix.cardservice.util.LocalPreference;
import com.mideren.zalbenix.cardservice.util.StringUtil;
import com.mideren.zalbenix.cardservice.util.Utility;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single-constant enum, so every caller shares one instance along with its context, cached phone
 * number and timeout.
 */
public enum ZalbenixNfcNetwork {
    INSTANCE;

    /**
     * Static, so entries from all requests collect in one buffer for the life of the process;
     * appendLog adds to it only while CardService.isLogSave is true.
     */
    private static StringBuilder logBuffer = new StringBuilder();

    /**
     * Delegates each check to the default hostname verifier of HttpsURLConnection; neither sender
     * in this class installs it.
     */
    public static final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
	@Override
	public boolean verify(String hostname, SSLSession session) {

	    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

    };
    public static final HostnameVerifier DO_VERIFY = new HostnameVerifier() {

	@Override
	public boolean verify(String hostname, SSLSession session) {

	    StringBuffer buf = new StringBuffer();
	    buf.append(Common.CB_API_IS_REAL_SERVER ?
			    "https://mob.payservice.example" : "https://dev-mob.payservice.example");

	    // strip the "https://" prefix and compare the host part
	    boolean isValid = buf.substring(8).equals(hostname);

	    return isValid;
	}

    };

    private Context context;

    /**
     * Filled from Utility.getPhoneNumber on the first request that finds it empty, then reused for
     * the celno header of later requests.
     */
    private String phoneNumber;

    /**
     * Timeout in milliseconds used by the Map overloads; 20000 is 20 seconds. It reaches only
     * requestWithTimeout, since sendPost sets no timeouts.
     */
    public int mTimeOut = 20000;

    private int attemptCount = 0;

    private String headerApptVer = "2";

    /**
     * Used only for log text; it joins the parts without Common.serverBase, which the senders
     * apply when building the real URL.
     */
    private String buildUrl(String gram_id) {
	return new StringBuilder().append(Common.SERVER_IP_PLATE)
		.append(Common.SERVER_PORT_SEPERATE).append(Common.SERVER_PORT_PLATE)
		.append(Common.SERVER_SLASH).append(gram_id).toString();
    }

    /**
     * Sends a prebuilt body through requestWithTimeout, then logs it by trying to pretty-print it
     * as a JSON object, then as a JSON array, and finally as raw text, so a body that is not JSON
     * still gets logged.
     */
    public String postMessage(String gram_id, String strMessage, int nTimeout) {
	try {
	    // The request goes out before any logging, so a sending failure skips the request log
	    // entirely.
	    String strResult = requestWithTimeout(gram_id, strMessage, nTimeout);
	    try {
		DebugLog.d("\n[To Server] " + buildUrl(gram_id)
			+ "\n[JSONObject]\n" + new JSONObject(strMessage).toString(4));

		appendLog("[To Server] " + buildUrl(gram_id)
			+ "\n[JSONObject]\n" + new JSONObject(strMessage).toString(4));
	    } catch (Exception e) {
		try {
		    DebugLog.d("\n[To Server] " + buildUrl(gram_id)
			    + "\n[JSONArray]\n" + new JSONArray(strMessage).toString(4));

		    appendLog("[To Server] " + buildUrl(gram_id)
			    + "\n[JSONObject]\n" + new JSONObject(strMessage).toString(4));
		} catch (Exception e1) {
		    DebugLog.d("\n[To Server] " + buildUrl(gram_id)
			    + "\n[HashTable]\n" + strMessage);

		    appendLog("[To Server] " + buildUrl(gram_id)
			    + "\n[HashTable]\n" + strMessage);
		}
	    }

	    // 로그출력
	    logResponse(gram_id, strResult);

	    // requestWithTimeout returns an empty string on a non-200 status; parsing that here
	    // throws, so the case ends in the ERROR_CBAPP_00026 exception below, like any reply that
	    // is not a JSON object.
	    JSONObject response = new JSONObject(strResult);

	    JSONObject objData = response.optJSONObject("data");
	    if (objData != null) {
		response.put("data", objData);
	    }

	    return response.toString();
	} catch (NetworkException e) {
	    e.printStackTrace();
	    throw e;
	} catch (ZalbenixException e) {
	    e.printStackTrace();
	    throw e;
	} catch (Exception e) {
	    e.printStackTrace();

	    // Any other exception, including JSON parse errors on the reply, is replaced by a generic
	    // API error without the original cause.
	    throw new ZalbenixException(Constant.ERROR_API,
		    Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
	}
    }

    /**
     * Prefixes each entry with the current time formatted as yyyy-MM-dd HH:mm:ss and ends it with
     * a newline.
     */
    private void appendLog(String str) {
	if(CardService.isLogSave){
	    logBuffer.append("[")
		    .append(DateUtil.getNow("yyyy-MM-dd HH:mm:ss"))
		    .append("]  ")
		    .append(str).append("\n");
	}
    }

    /**
     * 통신 모듈
     *
     * @param gram_id    전문ID
     * @param hashTableMsg 송신 메시지
     * @return JSONObject 결과 메시지
     */
    public String postMessage(String gram_id, Hashtable<String, String> hashTableMsg) {
	// Converts the table with Utility.getPostData and sends it through sendPost, so mTimeOut does
	// not apply; the request is logged only after a successful send.
	attemptCount = 0;
	try {
	    String strResult = sendPost(gram_id, Utility.getPostData(hashTableMsg));
	    logRequest(gram_id, new JSONObject(hashTableMsg));
	    logResponse(gram_id, strResult);

	    JSONObject response = new JSONObject(strResult);
	    JSONObject objData = response.optJSONObject("data");
	    if (objData != null) {
		response.put("data", objData);
	    }

	    return response.toString();
	} catch (NetworkException e) {
	    throw e;
	} catch (ZalbenixException e) {

	    throw e;
	} catch (Exception e) {
	    throw new ZalbenixException(Constant.ERROR_API,
		    Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
	}

    }

    /**
     * Uses the instance timeout, so setTimeOut changes how long later calls of this overload wait.
     */
    public String postMessage(String gram_id, Map<String, String> hashtable) {
	return postMessage(gram_id, hashtable, mTimeOut);
    }

    /**
     * Converts the map with Utility.getPostData and sends it through the string overload, whose
     * sender always declares a JSON content type.
     */
    public String postMessage(String gram_id, Map<String, String> hashtable,
	    int timeout) {
	String strMessage = Utility.getPostData(hashtable);
	return postMessage(gram_id, strMessage, timeout);
    }

    /**
     * Posts the array's JSON text through sendPost; unlike the JSONObject overload, it logs only
     * the response, not the request.
     */
    public String postMessage(String gram_id, JSONArray obj) {
	attemptCount = 0;
	try {
	    String strResult = sendPost(gram_id, obj.toString());
	    logResponse(gram_id, strResult);

	    JSONObject response = new JSONObject(strResult);
	    JSONObject objData = response.optJSONObject("data");
	    if (objData != null) {
		response.put("data", objData);
	    }

	    return response.toString();
	} catch (NetworkException e) {
	    DebugLog.d("postMessage NetworkException[" + e.getMessage()
		    + "]===================");
	    e.printStackTrace();
	    throw e;
	} catch (ZalbenixException e) {

	    throw e;
	} catch (Exception e) {
	    DebugLog.d("postMessage Exception[" + e.getMessage()
		    + "]===================");
	    e.printStackTrace();
	    throw new ZalbenixException(Constant.ERROR_API,
		    Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
	}
    }


    /**
     * Posts message to the URL for gram_id and returns the whole body with line breaks removed, or
     * an empty string on any status other than 200. gram_id must split on '-' into at least three
     * parts, and four when the third is 99, 01, 03 or 02; otherwise the index error is caught and
     * becomes NetworkException.
     */
    private String sendPost(String gram_id, String message)
	    throws ZalbenixException, NetworkException {

	OutputStream os = null;
	BufferedReader br = null;
	try {
	    // Unlike buildUrl, the base passes through Common.serverBase before the slash and gram_id
	    // are added.
	    String urlnew = Common.serverBase(Common.SERVER_IP_PLATE + Common.SERVER_PORT_SEPERATE
		    + Common.SERVER_PORT_PLATE) + Common.SERVER_SLASH + gram_id;

	    URL url = new URL(urlnew);
	    String data = gram_id;
	    String[] data2 = data.split("-");

	    HttpURLConnection connection = null;

	    // Only https URLs get the socket factory and the DO_VERIFY host check; an http base is
	    // opened as a plain connection.
	    if (url.getProtocol().toLowerCase().equals("https")) {
		installSslSocketFactory();
		HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
		connection = httpsConnection;
		httpsConnection.setHostnameVerifier(DO_VERIFY);
	    } else {
		connection = (HttpURLConnection) url.openConnection();
	    }
	    connection.setRequestMethod("POST");

	    connection.setDoInput(true);
	    connection.setDoOutput(true);

	    // The third and fourth parts of gram_id choose the body type: for example X-Y-01-0604
	    // splits into [X, Y, 01, 0604] and is sent with JSON Content-type and Accept headers,
	    // while X-Y-01-0100, or any third part not listed here, is sent form-encoded.
	    if (data2[2].equals("99")) {
		if (data2[3].equals("0139") || data2[3].equals("0130") ||
				data2[3].equals("0801") || data2[3].equals("0210") || data2[3].equals("0803")) {
		    connection.setRequestProperty("Content-type", "application/json");
		    connection.setRequestProperty("Accept", "application/json");
		} else {
		    connection.setRequestProperty("Content-Type",
			    "application/x-www-form-urlencoded");
		}
	    } else if (data2[2].equals("01")) {
			if(data2[3].equals("0604") || data2[3].equals("0412")){
				connection.setRequestProperty("Content-type", "application/json");
				connection.setRequestProperty("Accept", "application/json");
			}else{
				connection.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
			}
	    } else if (data2[2].equals("03")) {
		if (data2[3].equals("0205")) {
		    connection.setRequestProperty("Content-type", "application/json");
		    connection.setRequestProperty("Accept", "application/json");
		} else {
		    connection.setRequestProperty("Content-Type",
			    "application/x-www-form-urlencoded");
		}
	    } else if (data2[2].equals("02")) {
		if (data2[3].equals("0801")) {
		    connection.setRequestProperty("Content-type", "application/json");
		    connection.setRequestProperty("Accept", "application/json");
		} else {
		    connection.setRequestProperty("Content-Type",
			    "application/x-www-form-urlencoded");
		}
	    }
	    else {
		connection.setRequestProperty("Content-Type",
			"application/x-www-form-urlencoded");
	    }
	    // Both senders set the same headers from here on; bzDvCd carries the third part of
	    // gram_id.
	    connection.setRequestProperty("clientDv", Common.APP_CLIENT);
	    connection.setRequestProperty("cshbVerVl", Common.APP_ZALBENIX_HCE_VERSION);
	    connection.setRequestProperty("bzDvCd", data2[2]);
	    connection.setRequestProperty("gramId", gram_id);
	    connection.setRequestProperty("apptVer", "2");
	    connection.setRequestProperty("flatformDv", Common.APP_PLATFORM);
		
		// The phone number is looked up once and cached; an empty result is looked up again on the
		// next request.
		if (StringUtil.isEmpty(phoneNumber)) {
		    phoneNumber = Utility.getPhoneNumber(context);
		}

		connection.setRequestProperty("celno", phoneNumber);


		connection.setRequestProperty("tccMobDvCd", "01");
		// The UICC id is read from preferences on every request and is not cached.
		String uiccid = LocalPreference.getNetworkUiccid(context);
		connection.setRequestProperty("mobUsrUiccNo", uiccid);
		connection.setRequestProperty("mobMvTccCd", "01");

	    DebugLog.e("LocalPreference uiccid:" + uiccid);


	    // Opening the output stream sends the headers, so every request property must be set
	    // before this point.
	    os = connection.getOutputStream();
	    os.write(message.getBytes("UTF-8"));
	    os.flush();
	    StringBuffer buf = new StringBuffer();

	    // 서버로부터 응답이 있는지 체크
	    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
		br = new BufferedReader(new InputStreamReader(
			    connection.getInputStream(), "UTF-8"));
	    } else {
		// A non-200 status returns an empty body instead of throwing; the postMessage callers then
		// fail when parsing it as JSON.
		return "";
	    }

	    // 받아온 데이터를 모두 읽어온다
	    String line = "";
	    while ((line = br.readLine()) != null) {
		buf.append(line);
	    }
	    String strTmp = buf.toString();

	    return strTmp;
	} catch (NetworkException e) {
	    throw e;
	} catch (ZalbenixException e) {
	    throw e;
	} catch (Exception e) {
	    e.printStackTrace();
	    // Any other failure, such as an unreachable host, a malformed URL or a short gram_id,
	    // becomes NetworkException with code ERROR_CBAPP_00032.
	    throw new NetworkException(Constant.ERROR_CBAPP_00032,
		    Constant.ERROR_CBAPP_00032_MSG);
	} finally {
	    // Streams are closed whether the call returned or threw; close errors are ignored so they
	    // cannot replace the result.
	    if (os != null) {
		try {
		    os.close();
		} catch (IOException e) {
		}
	    }
	    if (br != null) {
		try {
		    br.close();
		} catch (IOException e) {
		}
	    }
	}

    }


    /**
     * Builds a fresh TLS context on each https request and sets it as the process-wide default
     * factory, so it affects every HttpsURLConnection created afterwards, not only this class's.
     * Any setup failure becomes ZalbenixException, which the senders rethrow unchanged.
     */
    private static void installSslSocketFactory() throws ZalbenixException {
	SSLContext sc;
	try {
	    sc = SSLContext.getInstance("TLS");
	    // default trust managers: server certificates are validated
	    sc.init(null, null, new SecureRandom());
	    HttpsURLConnection.setDefaultSSLSocketFactory(sc
		    .getSocketFactory());
	} catch (Exception e) {
	    throw new ZalbenixException(Constant.ERROR_API,
		    Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
	}

    }

    /**
     * Closes each non-null argument, printing but not rethrowing close errors, so one failing
     * close does not stop the others.
     */
    private void closeQuietly(Closeable... closeables) {
	for (Closeable closeable : closeables) {
	    if (closeable != null) {
		try {
		    closeable.close();
		} catch (IOException e) {
		    e.printStackTrace();
		}
	    }
	}
    }

    private void logResponse(String gram_id, String response) {

	JSONObject jObject;
	try {
	    jObject = new JSONObject(response);
	} catch (Exception e) {
	    // A body that is not JSON, including the empty string from a non-200 reply, is logged as
	    // an empty object {} instead of its text.
	    jObject = new JSONObject();
	}
	try {
	    DebugLog.d("\n[From Server] " + buildUrl(gram_id) + "\n"
		    + jObject.toString(4));
	    appendLog("[From Server] " + buildUrl(gram_id) + "\n"
		    + jObject.toString(4));
	} catch (JSONException e) {

	}
    }

    /**
     * Writes only to the debug log, never to logBuffer, and tags the URL with the app version.
     */
    private void logRequest(String gram_id, JSONObject requestJSON) {
	if (requestJSON != null) {
	    try {
		DebugLog.d("\n[To Server] " + buildUrl(gram_id) + "(" + Common.APP_ZALBENIX_HCE_VERSION + ")"
			+ "\n" + requestJSON.toString(4));
	    } catch (JSONException e) {

	    }
	}

    }

    /**
     * Same request as sendPost, except that it always sends JSON Content-type and Accept headers,
     * applies a timeout, and returns an empty string when the status is not 200. The mTimeOut
     * parameter hides the field of the same name.
     */
    private String requestWithTimeout(String gram_id, String message,
	    int mTimeOut) throws ZalbenixException, NetworkException {

	OutputStream os = null;
	BufferedReader br = null;

	try {
	    long nowtime0 = System.currentTimeMillis();
	    String urlnew = Common.serverBase(Common.SERVER_IP_PLATE + Common.SERVER_PORT_SEPERATE
		    + Common.SERVER_PORT_PLATE) + Common.SERVER_SLASH + gram_id;

	    URL url = new URL(urlnew);
	    String data = gram_id;
	    String[] data2 = data.split("-");

	    HttpURLConnection connection = null;

	    if (url.getProtocol().toLowerCase().equals("https")) {
		installSslSocketFactory();
		HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
		connection = httpsConnection;
		httpsConnection.setHostnameVerifier(DO_VERIFY);
	    } else {
		connection = (HttpURLConnection) url.openConnection();
	    }
	    connection.setRequestMethod("POST");

	    connection.setDoInput(true);
	    connection.setDoOutput(true);

		// Both limits are in milliseconds; under HttpURLConnection rules a zero means no limit.
		connection.setConnectTimeout(mTimeOut);
		connection.setReadTimeout(mTimeOut);
	    connection.setRequestProperty("Content-type", "application/json");
		connection.setRequestProperty("Accept", "application/json");

	    connection.setRequestProperty("clientDv", Common.APP_CLIENT);
		connection.setRequestProperty("cshbVerVl", Common.APP_ZALBENIX_HCE_VERSION);
		connection.setRequestProperty("bzDvCd", data2[2]);
		connection.setRequestProperty("gramId", gram_id);
		connection.setRequestProperty("apptVer", "2");
		connection.setRequestProperty("flatformDv", Common.APP_PLATFORM);

		if (StringUtil.isEmpty(phoneNumber)) {
		    phoneNumber = Utility.getPhoneNumber(context);
		}

		connection.setRequestProperty("celno", phoneNumber);


		connection.setRequestProperty("tccMobDvCd", "01");
		String uiccid = LocalPreference.getNetworkUiccid(context);
		connection.setRequestProperty("mobUsrUiccNo", uiccid);
		connection.setRequestProperty("mobMvTccCd", "01");

		DebugLog.e("LocalPreference uiccid:" + uiccid);

	    // This first timing covers only connection setup; the second, measured from the same
	    // start, also includes sending and reading the reply.
	    long nowtime1 = System.currentTimeMillis();
	    DebugLog.d("ZalbenixNetwork.sendPostMessage1 : "
		    + (nowtime1 - nowtime0) + "msc");

	    os = connection.getOutputStream();
	    os.write(message.getBytes("UTF-8"));
	    os.flush();
	    StringBuffer buf = new StringBuffer();

	    // 서버로부터 응답이 있는지 체크
	    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
		br = new BufferedReader(new InputStreamReader(
			connection.getInputStream(), "UTF-8"));

		// 받아온 데이터를 모두 읽어온다
		String line = "";
		while ((line = br.readLine()) != null) {
		    buf.append(line);
		}
	    }

	    // Empty when the status was not 200, because the read loop is skipped.
	    String strTmp = buf.toString();

	    long nowtime2 = System.currentTimeMillis();
	    DebugLog.d("ZalbenixNetwork.sendPostMessage2 : "
		    + (nowtime2 - nowtime0) + "msc");

	    return strTmp;

	} catch (NetworkException e) {
	    DebugLog.e(e);
	    throw e;
	} catch (ZalbenixException e) {

	    DebugLog.e(e);
	    throw e;
	} catch (Exception e) {
	    DebugLog.e(e);
	    // Other exceptions, including a gram_id with fewer than three dash-separated parts, become
	    // ZalbenixException with Utility.addExcetionLog's result appended to the code and gram_id
	    // appended to the message.
	    throw new ZalbenixException(Constant.ERROR_API
		    + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00026,
		    Constant.ERROR_CBAPP_00026_MSG + "(" + gram_id + ")");
	} finally {
	    closeQuietly(os, br);
	}

    }

    /**
     * Sends the object's JSON text through sendPost and logs request and response only after a
     * successful send; the content type still follows gram_id, not the body.
     */
    public String postMessage(String gram_id, JSONObject obj) {
	attemptCount = 0;
	try {
	    String strResult = sendPost(gram_id, obj.toString());
	    logRequest(gram_id, obj);
	    logResponse(gram_id, strResult);

	    JSONObject response = new JSONObject(strResult);
	    JSONObject objData = response.optJSONObject("data");
	    if (objData != null) {
		response.put("data", objData);
	    }

	    return response.toString();
	} catch (NetworkException e) {
	    DebugLog.d("postMessage NetworkException[" + e.getMessage()
		    + "]===================");
	    e.printStackTrace();
	    throw e;
	} catch (ZalbenixException e) {

	    throw e;
	} catch (Exception e) {
	    DebugLog.d("postMessage Exception[" + e.getMessage()
		    + "]===================");
	    e.printStackTrace();
	    throw new ZalbenixException(Constant.ERROR_API,
		    Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG);
	}
    }

    public int getTimeOut() {
        return mTimeOut;
    }

    /**
     * Must be called before the first request, since both senders read the phone number and UICC
     * id through this context.
     */
    public void init(Context context) {
	this.context = context;
    }

    public void setHeaderApptVer(String headerApptVer) {
	this.headerApptVer = headerApptVer;
    }

    /**
     * Changes only the default used by the Map overloads; calls that pass their own timeout are
     * unaffected.
     */
    public void setTimeOut(int timeout) {
	this.mTimeOut = timeout;
    }
}
