package com.zendator.draw.trees;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each item is a numeric id string; the row shows the Zendator_Model entry with that id.
 */
public class ZendatorAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;

	public ZendatorAdapter(Context context, int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.Ids = objects;
		this.rowResourceId = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, so convertView is never reused.
		View rowView = inflater.inflate(rowResourceId, parent, false);

		// Get the image and text views from the rowView
		ImageView imageView = rowView.findViewById(R.id.item_image);
		ImageView imgView = rowView.findViewById(R.id.imgArrow);
		TextView labelView = rowView.findViewById(R.id.item_title);

		// Set the text for textView
		int Id = Integer.parseInt(Ids[position]);
		// The id must parse as an int, and Zendator_Model must already be loaded; GetbyId returns
		// null for an unknown id.
		String imgfile=Zendator_Model.GetbyId(Id).IconFile;
		String stepfile=Zendator_Model.GetbyId(Id).IconStep;
		labelView.setText(Zendator_Model.GetbyId(Id).Name);
		InputStream ims = null;
		try {
			// Row icons come from the "Icon/" asset folder and step images from "Level/"; if
			// opening fails, the stream stays null.
			ims = context.getAssets().open("Icon/"+imgfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// load image as Drawable
		Drawable d = Drawable.createFromStream(ims, null);
		try {
			if (ims != null) ims.close();
		} catch (IOException e) {
		}
		// set image to ImageView
		imageView.setImageDrawable(d);
		InputStream ims2 = null;
		try {
			ims2 = context.getAssets().open("Level/"+stepfile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// load image as Drawable
		Drawable d2 = Drawable.createFromStream(ims2, null);
		try {
			if (ims2 != null) ims2.close();
		} catch (IOException e) {
		}
		// set image to ImageView
		imgView.setImageDrawable(d2);
		// return rowView
		return rowView;
	}
}
