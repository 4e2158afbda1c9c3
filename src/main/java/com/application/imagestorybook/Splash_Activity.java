/*
 * Shows the splash layout, then after about two seconds on a background thread closes itself and
 * starts Home_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawsimpsons.R;

public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// Twenty sleeps of 100 ms make up the 2000 ms wait; the finally block opens
					// the home screen whether the wait ends or is interrupted.
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// interrupted: go on to the home screen right away
				} finally {
					finish();
					Intent intent = new Intent( getApplicationContext(),Home_Activity.class);
					startActivity(intent);
				}

			}
		};
		splashThread.start();
	}
}
