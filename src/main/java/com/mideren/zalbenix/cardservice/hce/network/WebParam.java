/*
 * Runs one HTTPS GET through URLConn on a new thread started by the constructor, and calls the
 * listener on that thread with the status and response body.
 */
package com.mideren.zalbenix.cardservice.hce.network;

import java.net.URL;
import java.util.Map;

public class WebParam {

	private String url;
	private Map params;
	private NetworkListener listener;
	
	public WebParam(String url, Map<String, Object> params, NetworkListener listener) {
		this.url 	= url;
		this.params = params;
		this.listener = listener;
		new RequestThread().start();
	}
	
	public class RequestThread extends Thread
	{
		@Override
		public void run() {
			URLConn conn = new URLConn();
			try {
				int resultCode = conn.UrlConn(new URL(url), params);
				String inputString = conn.getInputStreamToString();
				listener.onResult(resultCode, inputString);
			} catch (Exception e) {
				// Any exception, including a malformed URL, reports -1 with an empty body.
				listener.onResult(-1, "");
			}
			super.run();
		}
		
	}
}
