/*
 * Lists the asset files in the folder named by the launching intent's "Folder" extra as a grid,
 * wrapping each file name in a List_Item for ListView_Adapter. Tapping a cell opens
 * ViewPager_Activity with the tapped position and the same folder name. That screen lists the same
 * asset folder again, so the grid position and the pager index refer to the same file. A banner ad
 * loads at startup, and an interstitial is created, requested and shown as soon as it finishes
 * loading.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calbeno.howtodrawsimpsons.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {
	GridView gridView;
	ListView_Adapter objAdapter;
	ArrayList<List_Item> arritem;
	String Foldername;
	private String[] arrImagesStrings;

	private InterstitialAd mInterstitial;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		
		// Build the request
		.build();

		// Load the banner ad
		
		
			mAdView.loadAd(adRequest);
			// initInters must run before reqInters, because reqInters loads into the mInterstitial
			// object that initInters creates.
			initInters();
			reqInters();
			
		gridView = (GridView) findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();
		Foldername = getIntent().getStringExtra("Folder");

		arrImagesStrings = listAssetFiles(Foldername);

		// One List_Item per asset name, kept in the order the asset listing returned.
		for (int i = 0; i < arrImagesStrings.length; i++) {
			List_Item objindex = new List_Item();
			objindex.setimg(arrImagesStrings[i]);
			arritem.add(objindex);
		}

		objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,Foldername);

		gridView.setAdapter(objAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				Intent intentdraw = new Intent(getApplicationContext(),ViewPager_Activity.class);
				intentdraw.putExtra("position",position);
				intentdraw.putExtra("Folder", Foldername);
				Log.e("id", ""+Foldername);
				startActivity(intentdraw);
				
			}
		});
	}

	private void reqInters() {

		AdRequest adRequestinter = new AdRequest.Builder().build();

		// Load the interstitial ad
		mInterstitial.loadAd(adRequestinter);
	}

	private void initInters() {
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		mInterstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mInterstitial.show();
			}
		});
	}

	/**
	 * Returns the asset names under path, or null when the listing is empty or throws IOException.
	 */
	private String[] listAssetFiles(String path) {

		try {
			String[] list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {

		}
		return null;
	}
}
