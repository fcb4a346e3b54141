/*
 * Shows a full-screen WebView for a page whose address comes in the "URL" extra, and reports back
 * to the caller through the activity result. If a "params" extra is present, that string is sent
 * as a UTF-8 POST body; otherwise the page is loaded with a plain GET. WebClient watches every
 * navigation. Result-scheme URLs end the screen with RESULT_OK and the URL itself. Listed
 * external-app URLs are handed to other apps or to the store. The back key always ends the screen
 * with RESULT_CANCELED.
 */
package com.gartador.trippass.mideren;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.Charset;

public class ActivityCommonWebview extends HceBaseActivity {
	/**
	 * Created in onCreate and destroyed and nulled in onDestroy, so it is null before creation and
	 * after destruction.
	 */
	public WebView mWebView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The view is built in code instead of from a layout and sized to fill the whole activity.
		mWebView = new WebView(this);
		mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(mWebView);

		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDomStorageEnabled(true);
		// Applies only to pages that declare no encoding; the POST body below is encoded as UTF-8
		// regardless.
		webSettings.setDefaultTextEncodingName("EUC-KR");

		// Routes result and external-app URLs; see WebClient.
		mWebView.setWebViewClient(new WebClient());

		mWebView.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(ActivityCommonWebview.this);
				builder.setMessage(message).setCancelable(false).setPositiveButton("확인",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (message.contains("입력하신 정보로 소득공제")) {
									finish();
								} else {
									result.confirm();
								}
							}
						}).show();
				return true;
			}
		});

		// Lets the secure page load some insecure subresources instead of blocking all of them.
		mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		CookieManager.getInstance().setAcceptCookie(true);
		// Third-party cookies are enabled for this WebView specifically; the CookieManager flag
		// above does not cover them.
		CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

		mWebView.getSettings().setTextZoom(100);

		// For example, params "a=1&b=2" is posted as those bytes to the URL; without the extra,
		// the same URL is fetched with GET.
		if (getIntent().hasExtra("params")) {
			String paramstr = getIntent().getStringExtra("params");
			mWebView.postUrl(getIntent().getStringExtra("URL"), paramstr.getBytes(Charset.forName("UTF-8")));
		} else {
			mWebView.loadUrl(getIntent().getStringExtra("URL"));
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mWebView != null) {
			// Frees the WebView's resources; nulling the field makes a repeated onDestroy skip
			// this block.
			mWebView.destroy();
			mWebView = null;
		}
	}

	@Override
	public void onBackPressed() {
		// Closes immediately with RESULT_CANCELED instead of going back through the WebView
		// history.
		setResult(RESULT_CANCELED);
		finish();
	}

	/**
	 * Required by the abstract base, but this screen does not use the HCE callbacks.
	 */
	@Override
	public void onResponse(int command, int result, String value) {
	}

	public class WebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.d("JEH", url);
			if (url.startsWith("rsmobilians://")
					|| url.startsWith("cbcredit://")
					|| url.startsWith("comsefctfct://")
					|| url.startsWith("bankpayresult://")
					|| url.startsWith("settlebankpgsttrst://")
					|| url.startsWith("settlebankauthrst://")
					|| url.startsWith("payletterresult://")) {
				Intent closeIntent = new Intent();
				closeIntent.putExtra("resultValue", url);
				setResult(RESULT_OK, closeIntent);
				finish();
				return true;
			} else if (url.startsWith("intent:") // schemes of external payment, bank and security apps
					|| url.startsWith("intent://lottecard")
					|| url.startsWith("intent://mvaccine")
					|| url.contains("mpocket.online.ansimclick")
					|| url.contains("vguard")
					|| url.contains("droidxantivirus")
					|| url.contains("smshinhancardusim://")
					|| url.contains("market://")
					|| url.contains("v3mobile")
					|| url.contains("http://m.ahnlab.com/kr/site/download")
					|| url.contains("smhyundaiansimclick://")
					|| url.contains("mpocketansimclick://")
					|| url.contains("kftc-bankpay://")
					|| url.contains("hdcardappcardansimclick://")
					|| url.contains("mpocket.online.ansimclick://")
					|| url.endsWith(".apk")
					|| url.endsWith("ansimclick")
					|| url.contains("hanaansim://")
					|| url.contains("ahnlabv3mobileplus")
					|| url.contains("lottesmartpay")
					|| url.contains("lotteappcard")
					|| url.contains("shinhan-sr-ansimclick://")
					|| url.contains("smshinhanansimclick://")
					|| url.contains("smshinhancardusim")
					|| url.contains("tel:")
					|| url.contains("citimobileapp")
					|| url.contains("citispay")
					|| url.contains("citicardappkr")
					|| url.contains("citicardapp")
					|| url.contains("ispmobile")
					|| url.contains("kb-acp")
					|| url.contains("hdcardappcardansimclick")
					|| url.contains("smhyundaiansimclick")
					|| url.contains("ansimclickscard")
					|| url.contains("ansimclickipcollect")
					|| url.contains("vguardstart")
					|| url.contains("samsungpay")
					|| url.contains("scardcertiapp")
					|| url.contains("tswansimclick")
					|| url.contains("cloudpay")
					|| url.contains("hanamopmoasign")
					|| url.contains("hanaansim")
					|| url.contains("nonghyupcardansimclick")
					|| url.contains("nhappcardansimclick")
					|| url.contains("nhallonepayansimclick")
					|| url.contains("nhappcash-acp")
					|| url.contains("wibeetalk")
					|| url.contains("woorimembers")
					|| url.contains("PortalCenterWB")
					|| url.contains("SmartBank2WB")
					|| url.contains("SmartBank2WIB")
					|| url.contains("Wooripay")
					|| url.contains("uppay")
					|| url.contains("kftc-bankpay")
					|| url.contains("bankwallet")
					|| url.contains("kdb-bankpay")
					|| url.contains("ibk-bankpay")
					|| url.contains("kb-bankpay")
					|| url.contains("keb-bankpay")
					|| url.contains("sh-bankpay")
					|| url.contains("nhb-bankpay")
					|| url.contains("nh-bankpay")
					|| url.contains("wr-bankpay")
					|| url.contains("sc-bankpay")
					|| url.contains("s-bankpay")
					|| url.contains("ct-bankpay")
					|| url.contains("dg-bankpay")
					|| url.contains("bnk-bankpay")
					|| url.contains("kj-bankpay")
					|| url.contains("jj-bankpay")
					|| url.contains("jb-bankpay")
					|| url.contains("kn-bankpay")
					|| url.contains("kp-bankpay")
					|| url.contains("cu-bankpay")
					|| url.contains("mg-bankpay")
					|| url.contains("kbn-bankpay")
					|| url.contains("kkb-bankpay")
					|| url.contains("kakaotalk")
					|| url.contains("payco")
					|| url.contains("lpayapp")
					|| url.contains("shinsegaeeasypayment")
					|| url.contains("smilepayapp")
					|| url.contains("supertoss")
					|| url.startsWith("fb")
					|| url.contains("itms-apps")
					|| url.contains("daumapps")
					|| url.contains("naversearchapp")
					|| url.contains("googlechromes")
					|| url.startsWith("market")
					|| url.contains("upapp://")
					|| url.contains("mvaccinestart")
					|| url.contains("droidx3host")
					|| url.startsWith("asd")
					|| url.contains("MW_PUSH")
					|| url.contains("lottecard")
					|| url.contains("appcard")
					|| url.contains("citispayapp")
					|| url.startsWith("tel")
					|| url.contains(".apk")
					|| url.contains("DroidXAntivirus.apk")
					|| url.contains("deeplink")
					|| url.contains("intmoney://")
					|| url.contains("https://market.android.com")
					|| url.contains("smartwall://")
					|| url.contains("appfree://")
					|| url.contains("ansimclick")
					|| url.contains("market://details?id=com.shcard.smartpay")
					|| url.contains("https://m.ahnlab.com/kr/site/download")
					|| url.contains("lgmobile://")) {
				try {
					// Intent URIs are parsed into their action, package and extras. Any other
					// scheme becomes an ACTION_VIEW intent whose data is the URL itself.
					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					// With the browsable category added and component and selector cleared, the
					// URI cannot name an exact target. The intent resolves only by action, data,
					// category and package.
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					if (intent.getPackage() == null || getPackageManager().getLaunchIntentForPackage(intent.getPackage()) != null) {
						startActivity(intent);
					} else {
						Intent marketIntent = new Intent(Intent.ACTION_VIEW);
						marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()));
						startActivity(marketIntent);
					}
					// Stops the WebView from trying to load a scheme it cannot display.
					return true;
				} catch (Exception e) {
					// Covers a malformed URI and having no app to handle the intent. The WebView
					// then tries to load the URL itself.
					return false;
				}
			}
			// All other URLs load normally in the WebView.
			return false;
		}
	}

}
