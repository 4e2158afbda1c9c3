/*
 * Robolectric tests of ViewPager_Activity on folder CAT5. Prev and next wrap at both ends, save
 * writes a PNG into external storage's "Image Story Book" folder and toasts the outcome, and share
 * offers that file through a chooser. The last test pinches a TouchImage_Activity to zoom it, then
 * drags across the ExtendedViewPager and checks that the image pans by the full drag while the
 * page stays. event() builds the multi-finger MotionEvents.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.example.util.ExtendedViewPager;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest {

	private ViewPager_Activity open(int position) {
		Intent intent = new Intent().putExtra("Folder", "CAT5").putExtra("position", position);
		return Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().visible().get();
	}

	@Test
	public void opensAtPositionAndWrapsPrevNext() {
		ViewPager_Activity pager = open(2);
		assertEquals(2, pager.mViewPager.getCurrentItem());
		// From page 2, next wraps to 0, prev from 0 wraps back to 2, and a further prev simply
		// steps to 1.
		pager.imagenext.performClick();
		assertEquals(0, pager.mViewPager.getCurrentItem());
		pager.imagprev.performClick();
		assertEquals(2, pager.mViewPager.getCurrentItem());
		pager.imagprev.performClick();
		assertEquals(1, pager.mViewPager.getCurrentItem());
	}

	@Test
	public void saveWritesPngAndToasts() {
		open(0).imgdown.performClick();
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Image Story Book").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveToUnwritableStorageToastsFailure() throws Exception {
		ViewPager_Activity pager = open(0);
		// A plain file takes the folder's name, so the folder cannot be made; the save must fail,
		// and the share that follows must start nothing.
		new File(Environment.getExternalStorageDirectory(), "Image Story Book").createNewFile();
		pager.imgdown.performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		pager.imagesendmail.performClick();
		assertNull(shadowOf(pager).getNextStartedActivity());
	}

	@Test
	public void shareOpensChooserWithWrittenFile() {
		ViewPager_Activity pager = open(0);
		pager.imagesendmail.performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The stream URI must point at a file that exists on disk.
		assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
	}

	@Test
	public void pinchZoomsAndDragPansInsteadOfPaging() {
		ExtendedViewPager viewPager = open(1).mViewPager;
		TouchImage_Activity image = null;
		for (int i = 0; i < viewPager.getChildCount(); i++) {
			// The page on screen is the child whose left edge equals the pager's scroll offset.
			if (viewPager.getChildAt(i).getLeft() == viewPager.getScrollX()) {
				image = (TouchImage_Activity) viewPager.getChildAt(i);
			}
		}
		float cx = image.getWidth() / 2f, cy = image.getHeight() / 2f;
		// Fitted, the picture is no wider than the view, so it cannot scroll.
		assertFalse(image.canScrollHorizontally(1));

		image.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cx - 50, cy));
		// The second finger's index goes into the action's pointer-index bits.
		image.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 50, cy, cx + 50, cy));
		// The fingers spread from 100 px apart to 200, 300 and 400, which the detector reads as
		// zooming in, capped at 4.
		for (int d = 100; d <= 200; d += 50) {
			image.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, cx - d, cy, cx + d, cy));
		}
		image.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 200, cy, cx + 200, cy));
		image.dispatchTouchEvent(event(MotionEvent.ACTION_UP, cx - 200, cy));
		assertTrue("not zoomed", image.canScrollHorizontally(1) && image.canScrollHorizontally(-1));

		float[] before = new float[9], after = new float[9];
		image.getImageMatrix().getValues(before);
		// Sent to the pager, which asks canScroll, finds that the zoomed image can scroll, and so
		// leaves the moves to it instead of paging.
		viewPager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, cx, cy));
		// Five 20 px steps to the left, 100 px in all.
		for (int x = 20; x <= 100; x += 20) {
			viewPager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, cx - x, cy));
		}
		viewPager.dispatchTouchEvent(event(MotionEvent.ACTION_UP, cx - 100, cy));
		assertEquals(1, viewPager.getCurrentItem());
		image.getImageMatrix().getValues(after);
		// Each step reached the matrix, and keepInView clipped none of them.
		assertEquals("the drag did not pan all the way", before[Matrix.MTRANS_X] - 100, after[Matrix.MTRANS_X], 0.01);
	}

	/** A touch event with a finger at each x, y pair. */
	private static MotionEvent event(int action, float... xy) {
		// Two floats per finger.
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		int[] ids = new int[coords.length];
		for (int i = 0; i < coords.length; i++) {
			ids[i] = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down time is 0. After the coords come metaState 0, x and y precision 1, then deviceId,
		// edgeFlags, source and flags, all 0.
		return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, coords.length, ids, coords, 0, 1, 1, 0, 0, 0, 0);
	}
}
