/*
 * Robolectric tests of List_Activity started with only a "Folder" extra. For CAT5 the grid shows
 * three cells, the second item names 2.png, and a tap starts ViewPager_Activity with the tapped
 * position and the same folder. Opening also shows one interstitial, counted through the
 * InterstitialAd stub's log.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.calbeno.howtodrawsimpsons.R;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	private List_Activity open(String folder) {
		Intent intent = new Intent().putExtra("Folder", folder);
		return Robolectric.buildActivity(List_Activity.class, intent).setup().visible().get();
	}

	@Test
	public void gridShowsFolderAndOpensPager() throws Exception {
		List_Activity list = open("CAT5");
		GridView grid = (GridView) list.findViewById(R.id.home_gridview);
		assertEquals(3, grid.getChildCount());
		assertEquals("2.png", ((List_Item) grid.getItemAtPosition(1)).getimg());
		// Waits through HomeTest's helper for the third cell's picture.
		HomeTest.assertLoads((ImageView) grid.getChildAt(2));

		grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewPager_Activity.class.getName(), intent.getComponent().getClassName());
		// Default -1, so a missing extra fails rather than passing as 0.
		assertEquals(1, intent.getIntExtra("position", -1));
		assertEquals("CAT5", intent.getStringExtra("Folder"));
	}

	@Test
	public void openingGridShowsInterstitial() {
		open("CAT1");
		// The stub logs one line per show() under this tag.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
