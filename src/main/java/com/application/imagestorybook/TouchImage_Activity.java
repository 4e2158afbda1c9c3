/*
 * Keeps the picture's placement in one Matrix. onSizeChanged resets it to the fit, pinches scale
 * it about their focus, and one-finger moves translate it while zoomed. keepInView then corrects
 * it after every change, and canScrollHorizontally reports the overhang so a parent pager can
 * leave drags to the image.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image fitted to the view that a pinch zooms (up to four times) and a drag pans while zoomed.
 */
public class TouchImage_Activity extends ImageView {
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float scale = 1f;
	private float lastX, lastY;

	public TouchImage_Activity(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps the target zoom, then takes the ratio to apply: at scale 3.5 and gesture
				// factor 1.5 the target 5.25 becomes 4, so factor is 4 / 3.5, about 1.14, and
				// scale ends at 4.
				float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
				scale *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInView();
				return true;
			}
		});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Unzoomed, the picture is fitted and centred in the view.
		matrix.setRectToRect(drawableRect(), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
		scale = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && scale > 1f) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			keepInView();
		}
		// Recorded on every event, DOWN included, so the first move's step starts at the touch
		// point.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	/** True while the zoomed picture reaches past the view's edge on that side, so a drag pans it. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		RectF r = imageRect();
		// The half-pixel margin absorbs float rounding, so a picture exactly as wide as the view
		// cannot scroll; direction < 0 asks about the left edge.
		return direction < 0 ? r.left < -0.5f : r.right > getWidth() + 0.5f;
	}

	private RectF drawableRect() {
		return new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
	}

	private RectF imageRect() {
		RectF r = drawableRect();
		matrix.mapRect(r);
		return r;
	}

	/** Centres the picture on an axis where it fits, else keeps its edges from coming inside the view. */
	private void keepInView() {
		RectF r = imageRect();
		matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private static float shift(float start, float end, float size) {
		if (end - start <= size) {
			// Centres it: start 100 and end 300 in a view of 600 give 100, moving it to 200 to
			// 400.
			return (size - start - end) / 2;
		}
		// Wider than the view: a gap at the start or at the end is closed, e.g. start 20 gives
		// -20; otherwise there is no shift.
		return start > 0 ? -start : end < size ? size - end : 0;
	}
}
