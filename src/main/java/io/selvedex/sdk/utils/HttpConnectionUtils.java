/*
 * Static helpers that open HttpURLConnections with fixed timeouts and an optional TLS socket
 * factory. createConnection checks whether the URL is the app-key-specific API endpoint to choose
 * its connect timeout. For https URLs it installs a socket factory built by getSSLSocketFactory
 * from the platform's default trust manager. If building that factory fails, the connection keeps
 * its default TLS settings.
 */
package io.selvedex.sdk.utils;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.j.d;
import io.selvedex.sdk.j.e;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpConnectionUtils {

    // True when the url is the appkey-specific selvedex API endpoint
    public static boolean isSelvedexApiUrl(String url, io.selvedex.sdk.k.a_2 prefs) {
        boolean isSelvedexApi = false;

        // A null prefs store means the URL can never be recognised as the API endpoint, so the
        // shorter timeout is not applied.
        if (prefs == null) return isSelvedexApi;

        final String appKey = prefs.a(io.selvedex.sdk.h.a_2.STRING_APPKEY, (String) null);
        // The stored app key is substituted into the endpoint template, and only an exact string
        // match counts; url must be non-null or equals throws.
        if (url.equals(String.format(io.selvedex.sdk.m.a_2.g, appKey)))
            isSelvedexApi = true;

        return isSelvedexApi;
    }

    public static HttpURLConnection createConnection(String url, d.a_2 httpRequest, io.selvedex.sdk.k.a_2 prefs) throws IOException {
        final URL getUrl = new URL(url);
        final HttpURLConnection conn = (HttpURLConnection) getUrl.openConnection();
        // Chunk length 0 asks for the default chunk size, so request bodies stream without a known
        // content length.
        conn.setChunkedStreamingMode(0);
        // A read timeout of 0 means reads wait indefinitely.
        conn.setReadTimeout(0);
        conn.setConnectTimeout(3000); // 3 seconds
        // Overrides the 3-second default, so the API endpoint gets 2000 ms and every other URL
        // gets 3000 ms.
        if (isSelvedexApiUrl(url, prefs))
            conn.setConnectTimeout(2000); // 2 seconds

        if (url.startsWith("https")) {
            final HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            final SSLSocketFactory sslSocketFactory = getSSLSocketFactory();
            // A null factory, from any failure below, leaves the platform default in place instead
            // of failing the connection.
            if (sslSocketFactory != null) {
                httpsConn.setSSLSocketFactory(sslSocketFactory);
            }
        }
        conn.setRequestMethod(httpRequest.a);
        conn.setInstanceFollowRedirects(true);
        return conn;
    }

    public static TrustManager[] getPlatformTrustManager() {
        TrustManagerFactory trustManagerFactory = null;
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the system's default trusted
            // CA certificates.
            trustManagerFactory.init((KeyStore) null);
        } catch (NoSuchAlgorithmException e) {
            AbxLog.e(e, true);
        } catch (KeyStoreException e) {
            AbxLog.e(e, true);
        }

        if (trustManagerFactory == null) {
            AbxLog.e("trustManagerFactory is null", true);
            return null;
        }

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is expected; any other shape returns null after logging the
        // array.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            AbxLog.e("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers), true);
            return null;
        }

        return trustManagers;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        TrustManager[] trustManagers = getPlatformTrustManager();
        if (trustManagers == null)
            return sslSocketFactory;

        try {
            // The trust managers and a fresh SecureRandom go into e, an SSLSocketFactory subtype;
            // a key-management or algorithm exception leaves the result null.
            e sslContextHelper = new e(trustManagers, new SecureRandom());
            sslSocketFactory = sslContextHelper;
        } catch (KeyManagementException ex) {
            AbxLog.e(ex, true);
        } catch (NoSuchAlgorithmException ex) {
            AbxLog.e(ex, true);
        }

        return sslSocketFactory;
    }
}
