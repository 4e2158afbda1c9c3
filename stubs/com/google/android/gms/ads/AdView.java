// Stand-in for the ads service's banner (the service can't be had here): a plain grey bar of fixed height.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFCCCCCC);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				(int) (50 * getResources().getDisplayMetrics().density));
	}

	/**
	 * Empty here, whereas the library's loadAd fetches a banner and shows it in the view.
	 */
	public void loadAd(AdRequest request) {
	}
}
