/*
 * Screen that shows a web page under a title bar, with both the page address and the title taken
 * from the launching intent's extras.
 */
package kr.co.gartador.onePass;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one document of the terms list: the page at the "url" extra under the "title" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    public TextView top_title_txt;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        top_title_txt = findViewById(R.id.top_title_txt);
        webView = findViewById(R.id.webview);

        top_title_txt.setText(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // another app; a missing url leaves the view blank.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
