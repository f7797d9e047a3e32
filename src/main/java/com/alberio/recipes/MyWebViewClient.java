package com.alberio.recipes;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient




{
	
		
		// Keeps every navigation inside the same WebView.
		@Override
		
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			// Returning true means the app handled the URL itself, so no other app is opened.
			return true;
		}
}
