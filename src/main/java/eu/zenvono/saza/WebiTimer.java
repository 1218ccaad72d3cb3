package eu.zenvono.saza;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Activity showing the page at One.WEB in a WebView with JavaScript enabled.
 */
public class WebiTimer extends Activity {

    private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.menu_web_view);
	    
	    webView = (WebView) findViewById(R.id.textViewWebView);
        WebSettings webSettings = webView.getSettings();
        //this will enable JavaScript
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(One.WEB);
        // create the webview client object
        // With a WebViewClient set, links followed in the page open inside this WebView instead of
        // an external browser.
        WebViewClient webViewClient = new WebViewClient();
        //set the webview client
        webView.setWebViewClient(webViewClient);
	}

}
