/*
 * Resolves the launcher activity from the manifest's launch intent, builds it, then polls the main
 * looper until it starts another activity. That activity must be Home_Activity, the launcher must
 * be finishing, and the home grid built from the captured intent must hold 37 items.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calbeno.howtodrawsimpsons.R;

/** The app's start: launches the MAIN/LAUNCHER activity as the launcher does and prints the screen that follows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	@SuppressWarnings("unchecked")
	public void splashOpensHomeWithCatalogue() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Taken from the manifest, so the test never names the launcher class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

		Intent next = null;
		// Up to 50 rounds, 100 ms apart, each running the main looper's pending work.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull("the splash opened nothing", next);
		assertTrue(splash.isFinishing());

		// Robolectric only records started intents, so the next activity is built here from the
		// same intent.
		Activity home = Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.home_gridview);
		// Prints the screen and its names to the test output before asserting.
		System.out.println("Screen: " + home.getClass().getSimpleName());
		for (int i = 0; i < grid.getCount(); i++) {
			System.out.println("  " + ((CatItem) grid.getItemAtPosition(i)).Name);
		}
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(37, grid.getCount());
	}
}
