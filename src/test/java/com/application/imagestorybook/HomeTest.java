/*
 * Robolectric tests of the catalogue screen. They check the grid's 37 items and the fifth cell's
 * name and picture. A tap on that cell must start List_Activity with folder CAT5, and the about
 * button must start About_Activity. Model.GetbyId must find Id 37 but not 38. assertLoads is
 * shared with ListTest.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.calbeno.howtodrawsimpsons.R;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void gridShowsCatalogueAndOpensFolder() throws Exception {
		// visible() attaches the window, so the grid lays out and has child views to read.
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().visible().get();
		GridView grid = (GridView) home.findViewById(R.id.home_gridview);
		assertEquals(37, grid.getCount());

		// Child 4 is position 4 only because the grid is unscrolled.
		View fifth = grid.getChildAt(4);
		assertEquals("Sideshow Bob Terwilliger", ((TextView) fifth.findViewById(R.id.home_name)).getText().toString());
		assertLoads((ImageView) fifth.findViewById(R.id.home_image));

		// Position 4 becomes Id 5 in the click listener, hence CAT5.
		grid.performItemClick(fifth, 4, grid.getItemIdAtPosition(4));
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(List_Activity.class.getName(), intent.getComponent().getClassName());
		assertEquals("CAT5", intent.getStringExtra("Folder"));
	}

	/** Lets Picasso deliver: it does so only as the main looper's clock moves. */
	static void assertLoads(ImageView image) throws InterruptedException {
		// Up to 20 rounds, about 1 s of real time and 5 s of looper time; the sleep gives the
		// off-thread load time to finish.
		for (int i = 0; i < 20 && image.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		assertNotNull("picture not loaded", image.getDrawable());
	}

	@Test
	public void aboutButtonOpensAbout() {
		Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.about_button).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), intent.getComponent().getClassName());
		// Building About_Activity from the intent checks that it starts without throwing.
		Robolectric.buildActivity(About_Activity.class, intent).setup();
	}

	@Test
	public void getbyIdFindsItemOrNull() {
		Model.LoadModel();
		assertEquals("CAT37", Model.GetbyId(37).Folder);
		assertNull(Model.GetbyId(38));
	}
}
