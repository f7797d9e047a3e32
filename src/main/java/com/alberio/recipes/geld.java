/*
 * Shows a bundled HTML page in a WebView beneath a banner ad, with the action-bar up arrow and the
 * back key wired to navigation. onCreate inflates the layout, requests the ad, enables the up
 * arrow, routes link clicks through MyWebViewClient, loads the asset page and turns on JavaScript
 * and DOM storage. The wv field is assigned in onCreate and later read by onBackPressed.
 */
package com.alberio.recipes;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class geld extends Activity{
	WebView wv;



		
			
			@Override
			  protected void onCreate(Bundle savedInstanceState) {
				 
			        super.onCreate(savedInstanceState);
			        setContentView(R.layout.geld); 
	AdView adView = this.findViewById(R.id.adView);

			        adView.loadAd(new AdRequest.Builder().build());
			     	getActionBar().setDisplayHomeAsUpEnabled(true);
					getActionBar().setHomeButtonEnabled(true);
					 wv = findViewById(R.id.webView1);
					 // MyWebViewClient loads each clicked link in this same view, which builds the
					 // history that onBackPressed walks back through.
					 wv.setWebViewClient(new MyWebViewClient());

			  

					 
						wv.loadUrl("file:///android_asset/index.html");
						wv.setWebChromeClient(new WebChromeClient());
						WebSettings webSettings = wv.getSettings();  
						webSettings.setJavaScriptEnabled(true);
						
						webSettings.setDomStorageEnabled(true);
						webSettings.setDatabasePath("/data/data/" + getPackageName() + "/databases/");
			
					
			
					
			     				                   		         		
			        }
			

			
			@Override
			public boolean onOptionsItemSelected (MenuItem item)
			{
			    // The home id is the up arrow enabled in onCreate; it closes the activity outright
			    // instead of going back a page.
			    if (item.getItemId() == android.R.id.home)
			    {
			        finish();
			        return true;}
				else
					return super.onOptionsItemSelected(item);
			        
			}
			
			@Override
			public boolean onCreateOptionsMenu(Menu menu) {
				
				// No items are inflated, so the options menu stays empty.
				return true;
			}
			@Override
			public void onBackPressed() {
				// With page history, back returns to the previous page; only with none does the
				// default handling close the activity.
				if(wv.canGoBack()) {
					wv.goBack();
				} else {
					super.onBackPressed();
				}
				return;
			}
			
			@Override
		    protected void onPostCreate(Bundle savedInstanceState) {
		        super.onPostCreate(savedInstanceState);
		      
			
		    }


			

			
			}
