package com.mideren.zalbenix.cardservice.hce.network;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class URLConn {
	private String responseBody = null;

	public HttpsURLConnection connection = null;

	public int UrlConn(URL url, Map<String, Object> param){
		int status = 0;
		try {
			// The parameters go in the query string, after any the URL already has.
			if (param != null && !param.isEmpty()) {
				url = new URL(url + (url.getQuery() == null ? "?" : "&") + buildParameters(param));
			}
			// Only https URLs work here. Other schemes fail the cast and return -1.
			connection = (HttpsURLConnection) url.openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoInput(true);
			connection.connect();
			
			// Both 200 and 302 read the body and report 200. Other codes are returned as they are,
			// and responseBody is left unchanged.
			status = connection.getResponseCode();

		      // 서버 응답 성공
			if (status == HttpsURLConnection.HTTP_OK || status == HttpsURLConnection.HTTP_MOVED_TEMP) {
				// 출력을 위한 스트링버퍼 객체 생성 및 초기화
				StringBuffer outString = new StringBuffer();
				// 읽어온 데이터를 라인단위로 읽기 위해 Reader 객체 초기화
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				while (true) {
					String line = reader.readLine();
					if (line == null) {
						break;
					}
					// 읽은 데이터를 스트링버퍼 객체에 추가한다.
					outString.append(line);
				}
				responseBody = outString.toString();
				status = 200;
			}
		}
		catch (Exception e) {
			// Any failure, including a bad cast or an I/O error, reports -1.
			status = -1;
		} finally {
			if (connection != null)
				connection.disconnect();
			// The field is cleared after every call, so it is always null once UrlConn returns.
			connection = null;
		}
        return status;
    }

	/**
	 * Build URL parameter string
	 *
	 * @param params
	 *            parameter data
	 * @return String
	 * @throws UnsupportedEncodingException
	 *             error
	 */
	public String buildParameters(Map<String, Object> params) throws UnsupportedEncodingException {

		// Keys are appended as they are, and only values are URL-encoded, in EUC-KR. A null map
		// gives "", and {a=1, b=2} gives "a=1&b=2" in the map's iteration order.
		StringBuilder builder = new StringBuilder();
		if (params == null) {
			return "";
		}

		for (Iterator<String> iterator = params.keySet().iterator(); iterator.hasNext();) {
			Object key = iterator.next();
			builder.append(key).append("=").append(URLEncoder.encode(String.valueOf(params.get(key)), "euc-kr"));
			if (iterator.hasNext()) {
				builder.append("&");
			}
		}

		return builder.toString();
	}
		
	public String getInputStreamToString() {
		return responseBody;
	}
}
