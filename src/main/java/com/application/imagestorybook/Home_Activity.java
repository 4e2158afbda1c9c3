/*
 * Builds the start screen. It loads the catalogue into Model and binds Model.Items to a grid whose
 * cells show each item's name and thumbnail. A tap looks the item up by Id and starts
 * List_Activity with its folder under the extra "Folder". A separate button starts About_Activity.
 * LoadModel runs before the adapter is made, since the adapter is handed Model.Items as it stands
 * then.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeno.howtodrawsimpsons.R;
import com.squareup.picasso.Picasso;

/**
 * The catalogue: a grid of Model's characters, each opening its picture grid.
 */
public class Home_Activity extends Activity {
	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must come before setContentView, because Android throws if a window feature is requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);

		Model.LoadModel();

		gridView = (GridView) findViewById(R.id.home_gridview);
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.home_item, Model.Items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A non-null convertView is a recycled cell, so only fresh cells are inflated;
				// both kinds then get their name and picture set anew.
				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.home_item, parent, false);
				}
				CatItem item = getItem(position);
				((TextView) convertView.findViewById(R.id.home_name)).setText(item.Name);
				Picasso.with(getContext()).load(Uri.parse("file:///android_asset/" + item.Image))
						.into((ImageView) convertView.findViewById(R.id.home_image));
				return convertView;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Ids run 1 to 37 in the grid's order.
				CatItem item = Model.GetbyId(position + 1);
				Intent intent = new Intent(getApplicationContext(), List_Activity.class);
				intent.putExtra("Folder", item.Folder);
				startActivity(intent);
			}
		});

		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), About_Activity.class));
			}
		});
	}
}
