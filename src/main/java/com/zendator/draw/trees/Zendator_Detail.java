package com.zendator.draw.trees;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the step images of one asset folder in a pager, with previous and next buttons and a
 * "Step:n/total" label.
 */
public class Zendator_Detail extends Activity {
	Zendator_Touch img;
	Zendator_View mViewPager;
	Button btnback, btnnext;
	private static String[] arrImagesStrings; // Names of the images in the
												// assets folder.
	private static int TOTAL_IMAGES; // number of images in the folder
	private int currentPosition = 0; // this is used to keep track of the
										// current position
	StringBuilder sb;
	int pos;

	TextView txtstep;
	TextView tv;
	String Foldername;
	static Dialog d;

	private AdView adView;
	private AdRequest adRequest;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Remove the title bar from the application
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature above must run before setContentView, or Android throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder()
				.build();

		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

		});
		// Build the app's directory path on external storage

		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));

		// load the ViewPager
		mViewPager = findViewById(R.id.view_pager);
		// add the previous button
		btnback = findViewById(R.id.prev_image);
		// add the next button
		btnnext = findViewById(R.id.next_image);
		// step text
		txtstep = findViewById(R.id.textView_stepsize);

		// Get extras from the calling activity
		Intent i = getIntent();
		// Falls back to page 0 when the caller sends no position.
		pos = i.getIntExtra("position", 0);
		// Names the assets subfolder whose files are the steps of this drawing.
		Foldername = i.getStringExtra("Folder");
		// Get List Files In Assets
		arrImagesStrings = listAssetFiles(Foldername);
		// add the images stored in the assets folder to the ViewPager via the
		// adapter
	
		mViewPager.setAdapter(new TouchImageAdapter());
		// Set the Page position

		mViewPager.setCurrentItem(pos);
		// get the total number of images stored in the assets folder
		TOTAL_IMAGES =arrImagesStrings.length;
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + Foldername
						+ "/" + mViewPager));
				mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					// In case our page changes we will update so that we can
					// show the
					// current
					// step of the total amount of steps.
					@Override
					public void onPageSelected(int position) {

						// Pages are 0-based and the label is 1-based, so page 0 of 5 files shows
						// "Step:1/5".
						txtstep.setText("Step:" + String.valueOf(position + 1) + "/"
								+ TOTAL_IMAGES);
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});

		// initially set the current step of the total
		txtstep.setText("Step:" + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);
		// Previous button
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// store the current page in currentPosition
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				// since we're going to the previous move 1 position to the left
				// stored in the positionToMoveTo
				positionToMoveTo--;
				// on the first position stay where we are
				if (positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		// next step of the steps
		btnnext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// store the current page in currentPosition
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				// move on to the next position
				positionToMoveTo++;
				// past the end, stay at the end
				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = TOTAL_IMAGES;
				}
				// ViewPager clamps an index past the last page to the last page, so on the final
				// step this stays put.
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
	}

	/**
	 * Returns the file names in the given asset folder, or null when the folder is empty or cannot
	 * be listed.
	 */
	private String[] listAssetFiles(String path) {
		String[] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				System.out.println(list.length);
				return list;
			}
		} catch (IOException e) {

		}
		return null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	// Adapter that shows the folder's images in the pager
	public class TouchImageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// One page per file in the folder.
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
		
				
				// Each page gets a new zoomable view; it stays in the container until destroyItem
				// removes it.
				img = new Zendator_Touch(container.getContext());
				InputStream ims = null;
				try {
					// The asset path is the folder plus the file name, such as "Draw3/" followed
					// by the listed name.
					ims = getAssets().open(Foldername+"/"+arrImagesStrings[position]);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// load image as Drawable
				Drawable d = Drawable.createFromStream(ims, null);
				try {
					if (ims != null) ims.close();
				} catch (IOException e) {
				}
				// set image to ImageView
				img.setImageDrawable(d);
				container.addView(img, LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT);
			
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the page key, so identity comparison is
			// enough.
			return view == object;
		}
	}
}
