/*
 * Overrides the pager's per-child scroll check so a TouchImage_Activity answers from its own
 * overhang.
 */
package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.application.imagestorybook.TouchImage_Activity;

/**
 * A ViewPager that leaves a drag to a zoomed TouchImage_Activity, which pans it, instead of
 * turning the page.
 */
public class ExtendedViewPager extends ViewPager {

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof TouchImage_Activity) {
			// dx is the finger's movement, so a drag to the right asks whether the image can
			// scroll toward its left, hence -dx.
			return ((TouchImage_Activity) v).canScrollHorizontally(-dx);
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
