/*
 * Shows the image files of one asset folder in a swipeable pager, starting at the position and
 * folder passed in the intent extras. The folder listing sits in a static array that
 * TouchImageAdapter reads to count pages and open each page's asset. LAST_IMAGE_INDEX, derived
 * from that array, lets the prev and next buttons wrap around. The share and save buttons both go
 * through SaveBackground, which writes the currently drawn pager as a PNG under an app-named
 * folder on external storage.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbeno.howtodrawsimpsons.R;
import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {

	ExtendedViewPager mViewPager;
	static Dialog d;
	TextView tv;
	ImageView imagprev, imagesendmail, imagenext,imgdown;
	String Foldername;
	private int currentPosition = 0;
	private AdView mAdView;
	/**
	 * Static, so every instance of this activity shares one listing, and each onCreate overwrites
	 * it with its own folder's names.
	 */
	private static String[] arrImagesStrings;
	TouchImage_Activity img;
	/**
	 * Index of the last page, the listing length minus one; with 12 images it is 11.
	 */
	private static int LAST_IMAGE_INDEX;
	int pos;
	StringBuilder saveFolderPath;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		
		// Save folder is the external storage root joined with the app_name string; SaveBackground
		// creates it on first use.
		saveFolderPath = new StringBuilder();
		saveFolderPath.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()

		.build();
		mAdView.loadAd(adRequest);

		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager); 
		imagprev = (ImageView) findViewById(R.id.prev_image);
		imagesendmail = (ImageView) findViewById(R.id.share_image);
		imagenext = (ImageView) findViewById(R.id.next_image);
		imgdown=(ImageView)findViewById(R.id.setwall_down);
		Intent intent = getIntent();
		pos = intent.getIntExtra("position", 0);

		Foldername = intent.getStringExtra("Folder");

		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		LAST_IMAGE_INDEX = arrImagesStrings.length - 1;
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + Foldername + "/" + mViewPager));
		

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});

		imagprev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition - 1;
				// Going back from the first page wraps to the last: at index 0 with 12 images it
				// moves to 11.
				if (positionToMoveTo < 0) {
					positionToMoveTo = LAST_IMAGE_INDEX;
				}

				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		imagenext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition + 1;
				// Going forward from the last page wraps to the first: at 11 of 12 it moves to 0
				// instead of 12.
				if (currentPosition == LAST_IMAGE_INDEX) {
					positionToMoveTo = 0;
				}
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		imagesendmail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The shared image is a freshly saved file, so every share writes a new PNG; a
				// null path means the file couldn't be opened and nothing is shared.
				String path = SaveBackground();
				if (path == null)
					return;
				
				File imageFileToShare = new File(path);

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/png");
				Uri uri = Uri.fromFile(imageFileToShare);
				share.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(share, "Share Image"));
				
			}
		});
		
		imgdown.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// Saves on each tap and reports success whenever SaveBackground returns a path.
				Toast.makeText(ViewPager_Activity.this, SaveBackground() != null ? "Image Save Sucessfull" : "Image Save Failed", Toast.LENGTH_SHORT).show();
				
			}
		});
	}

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

	/**
	 * Captures what the pager currently draws, scales it to the screen size, writes it as a PNG
	 * and asks the media scanner to index it. Returns the full path of the written file, or null
	 * when the file can't be created.
	 */
	public String SaveBackground() {
		
		mViewPager.invalidate();
		// The drawing cache must be enabled and built before getDrawingCache is read, and it is
		// disabled again only after both bitmaps are made.
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeight = metrics.heightPixels;
		int screenWidth = metrics.widthPixels;
		
		
		
		Bitmap bitmap = Bitmap.createBitmap(mViewPager.getDrawingCache());
		// Scaled to the full screen size whatever the pager's own size, so the aspect ratio can
		// change; e.g. a 1080x1500 pager on a 1080x1920 screen is stretched vertically.
		Bitmap result = Bitmap.createScaledBitmap(bitmap, screenWidth,screenHeight, true);
		mViewPager.setDrawingCacheEnabled(false);
		File dir = new File(saveFolderPath.toString());
		if (!dir.isDirectory())
			dir.mkdir();
		FileOutputStream fos = null;
		
		// The millisecond timestamp gives each save its own name; two saves in the same
		// millisecond would get the same name.
		String fileName = "Story"+ "_Images_" + System.currentTimeMillis() + ".png";
		
		try {
			fos = new FileOutputStream(new File(dir, fileName));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		
		// PNG is lossless, so the quality value 100 has no effect here.
		result.compress(Bitmap.CompressFormat.PNG, 100, fos);
		
		StringBuilder savedFilePath = new StringBuilder();
		savedFilePath.append(saveFolderPath.toString()).append(File.separator).append(fileName);
		try {

			fos.flush();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Registers the new file with the media scanner so media apps can find it; the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(this, new String[] {savedFilePath.toString()},
				null, new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						
					}
				});
		return savedFilePath.toString();
	}

	public class TouchImageAdapter extends PagerAdapter {

		@Override
		public int getCount() {

			// Page count equals the number of asset names in the static listing.
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {

			// The img field is overwritten on every page built, so it only ever refers to the most
			// recently created page.
			img = new TouchImage_Activity(container.getContext());
			InputStream ims = null;

			try {
				ims = getAssets().open(Foldername +"/"+arrImagesStrings[position]);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			Drawable drawable = Drawable.createFromStream(ims, null);
			try {
				// The stream is closed right after decoding, since the drawable has already been
				// built from it.
				if (ims != null)
					ims.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			img.setImageDrawable(drawable);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page when the pager drops it, undoing the addView in instantiateItem.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page view itself is the key returned by instantiateItem, so identity comparison
			// matches them.
			return view == object;
		}

	}
}
