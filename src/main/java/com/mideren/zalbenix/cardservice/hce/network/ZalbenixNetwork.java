/*
 * Sends JSON POST requests to the card service API and returns the reply text. INSTANCE is shared:
 * init stores the context and deviceId that sendRequest later reads for headers, so init runs
 * first. Every postMessage overload ends in the String form, which calls sendRequest, logs both
 * directions, and re-parses the reply; failures surface as ZalbenixException or NetworkException.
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
import com.mideren.zalbenix.cardservice.util.HceUtility;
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
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public enum ZalbenixNetwork {
	INSTANCE; // SINGLETON 처리(private ZalbenixNetwork INSTANCE = new ZalbenixNetwork()) 와 같은 효과
	private static final String TAG = ZalbenixNetwork.class.getSimpleName() + "(HCE)";

	private Context context;
	/**
	 * Static and shared by all calls; appendLog only appends to it and nothing here clears it.
	 */
	private static StringBuilder logBuffer = new StringBuilder();

	public final int HealthCheckTimeOut = 3000;
	
	// 실제 사용되는 타임 아웃
	public int mTimeOut = 20000;
	
	private String phoneNumber;
    private String deviceId;

	// 호스트 확인제거하는 HostnameVerifier (DO_NOT_VERIFY)
	public final static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		public boolean verify(String hostname, SSLSession session) {
			return true;
		}
	};

	public final static HostnameVerifier DO_VERIFY = new HostnameVerifier() {
		public boolean verify(String hostname, SSLSession session) {
			String url = Common.CB_API_IS_REAL_SERVER ? "https://hce.payment-api.example" : "https://dev-hce.payment-api.example";
			if (url.substring(8).equals(hostname))
				return true;
			return false;
		}

	};

    /**
     * Keeps the first context it gets but rereads the phone number on each call; unlike init it
     * leaves deviceId alone.
     */
    public void initNetwork(Context context) {
        if (this.context == null) {
            this.context = context;
        }

        phoneNumber = Utility.getPhoneNumber(this.context);

        DebugLog.d("mPhoneNumber:" + phoneNumber);
    }

    public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	/**
	 * deviceId comes from Utility.getIMEI when non-empty and is saved; otherwise a saved ID is
	 * reused, and only when none exists does a thread fetch and save one.
	 */
	public void init(Context context) {
		this.context = context;
		this.phoneNumber = Utility.getPhoneNumber(this.context);

		deviceId = Utility.getIMEI(this.context);
		if(!StringUtil.isEmpty(deviceId)){
			LocalPreference.setDeviceUniqueId(this.context, deviceId);
		} else {
			String deviceUniqueId = LocalPreference.getDeviceUniqueId(this.context);
			if(StringUtil.isEmpty(deviceUniqueId)){
				// init returns before this finishes, so requests sent earlier carry deviceId's
				// previous value in the imei header.
				Thread uniqueIdThread = new Thread(new Runnable() {
					@Override
					public void run() {
						deviceId = HceUtility.getWideVineUuid();
						LocalPreference.setDeviceUniqueId(context, deviceId);
					}
				});
				uniqueIdThread.start();
			} else {
				deviceId = deviceUniqueId;
			}
		}
	}

	/**
	 * Post 방식으로 REST 전송을 수행한다.
	 * 
	 * @param url Base URL 은 생략한다
	 * @param param
	 */
	public String postMessage(String url, String param, int timeout) {
		// Logging happens only after sendRequest returns, so a failed request is never logged
		// here.
		try {
			String returnData = sendRequest(url, param, timeout);

			// The body is pretty-printed as a JSONObject if it parses, else as a JSONArray, else
			// logged raw under a HashTable label.
			try {
				JSONObject jsObject = new JSONObject(param);
				DebugLog.d("\n[To Server] " + buildServerUrl(url) + "\n[JSONObject]\n" + jsObject.toString(4));
				appendLog("[To Server] " + buildServerUrl(url) + "\n[JSONObject]\n" + jsObject.toString(4));
			} catch (Exception ee) {
				try {
					JSONArray jsArray = new JSONArray(param);
					DebugLog.d("\n[To Server] " + buildServerUrl(url) + "\n[JSONArray]\n" + jsArray.toString(4));
					appendLog("[To Server] " + buildServerUrl(url) + "\n[JSONArray]\n" + jsArray.toString(4));
				} catch (Exception e) {
					DebugLog.d("\n[To Server] " + buildServerUrl(url) + "\n[HashTable]\n" + param);
					appendLog("[To Server] " + buildServerUrl(url) + "\n[HashTable]\n" + param);
				}
			}

			logResponse(url, returnData);

			// An empty reply, which sendRequest gives for any non-200 status, makes this throw;
			// the generic catch turns that into ERROR_CBAPP_00026.
			JSONObject service = new JSONObject(returnData);

			JSONObject json = service.optJSONObject("data");
			if (json != null) {
				service.put("data", json);
			}

			// Callers get this object re-serialised, so spacing can differ from the server's text.
			return service.toString();
			
		} catch (NetworkException e) {
			throw e;
		} catch (ZalbenixException e) {
			throw e;
		} catch (Exception e) {
			throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026,
					Constant.ERROR_CBAPP_00026_MSG);
		}
	}

	/**
	 * <li>timeout 설정시 : postMessage(url, parameter, timeout)</li>
	 * <li>timeout 미설정시 : postMessage(url, parameter)</li>
	 * sub thread에서 수행해야함 main thread에서 수행시 NetworkOnMainThreadException 발생
	 * @param url
	 * @param param
	 * @return
	 */
	public String postMessage(String url, JSONObject param) {
		// Uses mTimeOut, 20000 ms unless changed, as both connect and read timeout.
		return postMessage(url, param.toString(), mTimeOut);
	}

	public String postMessage(String url, Map<String, String> param) {

		return postMessage(url, param, mTimeOut);
	}

	public String postMessage(String url, Map<String, String> param, int timeout) {
		String postData = Utility.getPostData(param);
		return postMessage(url, postData, timeout);
	}

	public String postMessage(String url, JSONArray param) {
		return postMessage(url, param.toString(), mTimeOut);
	}


	/**
	 * CB APP 로그기록
	 * CB API URL
	 * 
	 * @param addr
	 */
	private void appendLog(String addr) {

		// 로그 저장이 설정된 경우에만 기록
		if (CardService.isLogSave) {
			// Each entry is the yyyy-MM-dd HH:mm:ss time in brackets, two spaces, the text and a
			// newline.
			logBuffer.append("[" + DateUtil.getNow("yyyy-MM-dd HH:mm:ss") + "]  " + addr + "\n");
		}
	}

	/**
	 * 서버에서 받은 응답을 로그로 남긴다.
	 * 응답이 JSON 형식이 아니면 빈 JSON object로 기록
	 * 
	 * @param url
	 * @param response
	 */
	private void logResponse(String url, String response) {
		// A reply that is not a JSON object, the empty string included, is logged as {} instead of
		// its text.
		JSONObject service;
		try {
			service = new JSONObject(response);
		} catch (Exception ee) {
			service = new JSONObject();
		}
		try {
			DebugLog.d("\n[From Server] " + buildServerUrl(url) + "\n" + service.toString(4));
			appendLog("[From Server] " + buildServerUrl(url) + "\n" + service.toString(4));
		} catch (JSONException e) {
		}
	}

	/**
	 * Only labels log lines: IP, separator, port, slash, API ID, then the HCE version in
	 * parentheses; sendRequest builds the real address through Common.serverBase.
	 */
	private String buildServerUrl(String url) {
		return Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + Common.SERVER_PORT + Common.SERVER_SLASH + url + "("
				+ Common.APP_ZALBENIX_HCE_VERSION + ")";

	}

	/**
	 * 기본 인증서 검증을 사용하는 SSL 설정
	 */
	private static void initSslContext() throws ZalbenixException {
        // Null key and trust managers select the platform defaults; the factory becomes the
        // default for HttpsURLConnection objects opened afterwards, and sendRequest redoes this
        // before each HTTPS connection.
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00026,
                    Constant.ERROR_CBAPP_00026_MSG);
		}
	}

	/**
	 * Skips nulls and only prints an IOException, so one failing close neither stops the others
	 * nor replaces the exception sendRequest is throwing.
	 */
	private void closeQuietly(Closeable... closeables) {

        for (Closeable closeable : closeables) {
            if (null == closeable) {
				continue;
			}
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
	}

	/**
	 * Returns the reply body with its lines joined without breaks, or an empty string when the
	 * status is not 200.
	 */
	private String sendRequest(String url, String param, int timeout)
			throws ZalbenixException, NetworkException {
        OutputStream os = null;
        BufferedReader rd = null;

		try {
	        long time = System.currentTimeMillis();
			String servUrl = Common.serverBase(Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + Common.SERVER_PORT)
					+ Common.SERVER_SLASH + url;
			URL u = new URL(servUrl);

			// The API ID splits on hyphens: inf-hce-01-0205 gives bzDvCd 01; an ID with fewer than
			// three parts throws an index exception, wrapped below as ERROR_CBAPP_00026.
			String[] urlSplit = url.split("-");
			HttpURLConnection conn;
			// The scheme comes from the address Common.serverBase built; only HTTPS resets the SSL
			// context and uses DO_VERIFY.
			if (u.getProtocol().toLowerCase().equals("https")) {

                initSslContext();

                HttpsURLConnection httpsConn = (HttpsURLConnection) u.openConnection();
                // 서버 호스트만 허용
                httpsConn.setHostnameVerifier(ZalbenixNetwork.DO_VERIFY);
                conn = httpsConn;
            } else {
            	conn = (HttpURLConnection) u.openConnection();
            }

			// Headers must all be set before getOutputStream, which connects; setting one
			// afterwards throws IllegalStateException.
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			// header 전송
			conn.setRequestProperty("Content-type", "application/json");
			conn.setRequestProperty("Accept", "application/json");
			// 업무별 필수 Header 항목
			conn.setRequestProperty("clientDv", Common.APP_CLIENT);
            conn.setRequestProperty("cshbHceVerVl", Common.APP_ZALBENIX_HCE_VERSION); // ZalbenixHCE 버전
            conn.setRequestProperty("tagLessApptVer", Common.APP_TAGLESS_VERSION); // 터치결제 AP 버전
            conn.setRequestProperty("bzDvCd", urlSplit[2]); // 업무구분코드 (전문ID의 세 번째 항목)
            conn.setRequestProperty("gramId", url); // API 전문ID

			conn.setRequestProperty("apptVer", "3");
            conn.setRequestProperty("flatformDv", Common.APP_PLATFORM);
			// Read fresh from Utility.getPhoneNumber, not from the phoneNumber field.
			conn.setRequestProperty("celno", Utility.getPhoneNumber(context));
            conn.setRequestProperty("mchtNo", StringUtil.isEmpty(Common.AFFILIATES_KEY)
					? LocalPreference.getLocalMchtNo(context) : Common.AFFILIATES_KEY);
			conn.setRequestProperty("imei", deviceId);

			String telcode;
			// These two IDs read the telecom code live; all others use the stored value.
			if (url.equals("inf-hce-01-0205") || url.equals("inf-hce-01-0201")) {
                telcode = Utility.getTelecomCode(context);
			}else{
                telcode = LocalPreference.getTelecom(context);
			}
            conn.setRequestProperty("tccMobDvCd", telcode);

            String networkUicc = LocalPreference.getNetworkUiccid(context);
            // With no stored UICC ID the call stops before sending, and ERROR_CBAPP_00035 passes
            // up unchanged.
            if(StringUtil.isEmpty(networkUicc)){
                throw new ZalbenixException(Constant.ERROR_CBAPP_00035, Constant.ERROR_CBAPP_00035_MSG);
            }else{
                conn.setRequestProperty("mobUsrUiccNo", networkUicc);
			}
			conn.setRequestProperty("tid", HceUtility.getNetworkTransactionId());
			conn.setRequestProperty("serverType", LocalPreference.getServerType(context));
			conn.setRequestProperty("trrvType", LocalPreference.getTrrvServerType(context));
			
			DebugLog.d("ZalbenixNetwork.sendPostMessage1 : " + (System.currentTimeMillis() - time) + "msc");
			
			os = conn.getOutputStream();
			os.write(param.getBytes("UTF-8"));
			os.flush();

			StringBuffer response = new StringBuffer();
			String line = null;

			if (conn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
				while ((line = rd.readLine()) != null) {
					response.append(line);
				}
			}

			// 전송된 결과 처리
			DebugLog.d("ZalbenixNetwork.sendPostMessage2 : " + (System.currentTimeMillis() - time) + "msc");
			return response.toString();
			
		} catch (NetworkException e) {
			DebugLog.e(e);
			throw e;
		} catch (ZalbenixException e) {
			DebugLog.e(e);
			throw e;
		} catch (Exception e) {
			// Other failures, such as IO errors or timeouts, are wrapped with the exception detail
			// added to the first argument and the API ID to the message.
			DebugLog.e(e);
			// 그 외 Exception 은 CBAPP_00026 Error Code 에 ERROR_API 붙여서 전달
			throw new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00026,
					Constant.ERROR_CBAPP_00026_MSG + "(" + url + ")");
		} finally {
			closeQuietly(os,rd);
		}
	}

}
