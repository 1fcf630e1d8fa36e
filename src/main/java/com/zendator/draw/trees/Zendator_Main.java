/*
 * Loads the Zendator_Model catalogue and lists each item's Id through ZendatorAdapter. A tap
 * starts Zendator_Detail with that item's FolderName as the "Folder" extra.
 */
package com.zendator.draw.trees;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * Launcher screen: lists the drawings of Zendator_Model; a tap opens that drawing's steps.
 */
public class Zendator_Main extends ListActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Zendator_Model.LoadModel();
		String[] ids = new String[Zendator_Model.Items.size()];
		for (int i = 0; i < ids.length; i++) {
			// Row i holds the Id of Items entry i, so a list position can index Items directly.
			ids[i] = String.valueOf(Zendator_Model.Items.get(i).Id);
		}
		setListAdapter(new ZendatorAdapter(this, R.layout.zendator_row, ids));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, Zendator_Detail.class);
		// Reads Items by list position, which relies on the rows keeping Items order as built in
		// onCreate.
		i.putExtra("Folder", Zendator_Model.Items.get(position).FolderName);
		startActivity(i);
	}
}
