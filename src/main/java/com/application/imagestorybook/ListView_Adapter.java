/*
 * Binds pictures from one asset folder to rows inflated from the layout id given to the
 * constructor. Each row's R.id.list_image gets, through Picasso, the file named by the item at
 * that position inside Foldername.
 */
package com.application.imagestorybook;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.calbeno.howtodrawsimpsons.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows each List_Item's picture from the asset folder Foldername.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {
	int resource;
	String Foldername;

	public ListView_Adapter(Context context, int resource, ArrayList<List_Item> items, String Foldername) {
		super(context, resource, items);
		this.resource = resource;
		this.Foldername = Foldername;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated against the parent but not attached, as the AdapterView adds the row
			// itself.
			convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.list_image);
		Picasso.with(getContext())
				.load(Uri.parse("file:///android_asset/" + Foldername + "/" + getItem(position).getimg()))
				.into(image);
		return convertView;
	}
}
