/*
 * Shows a static about screen: hides the window title, which must be requested before content is
 * set, then inflates the about layout.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawsimpsons.R;

public class About_Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);



		setContentView(R.layout.about_activity);
		

	
	}

}
