/*
 * Launches the app through Zendator_Start.launch and checks the rows. Each of the 19 rows must
 * show "Draw Trees " plus the model Id and have both images set. Row 10 must read Draw Trees 1,
 * and tapping it must start Zendator_Detail with folder Draw11.
 */
package com.zendator.draw.trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher lists the catalogue and a tap opens the tapped drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class Zendator_MainTest {
	@Test
	public void listsTheDrawingsAndOpensTheTappedOne() throws Exception {
		Activity main = Zendator_Start.launch();
		ListView list = main.findViewById(android.R.id.list);
		// Pins the catalogue at 19 items.
		assertEquals(19, list.getCount());
		for (int i = 0; i < 19; i++) {
			View row = list.getAdapter().getView(i, null, list);
			// The title is built from Items entry i, so it also checks that rows follow Items
			// order.
			assertEquals("Draw Trees " + Zendator_Model.Items.get(i).Id,
					((TextView) row.findViewById(R.id.item_title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
			assertNotNull(((ImageView) row.findViewById(R.id.imgArrow)).getDrawable());
		}
		// Row 10 carries Id 1, so rows are not ordered by Id.
		assertEquals("Draw Trees 1",
				((TextView) list.getAdapter().getView(10, null, list).findViewById(R.id.item_title)).getText().toString());

		shadowOf(list).performItemClick(10);
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(Zendator_Detail.class.getName(), opened.getComponent().getClassName());
		// The same row shows Id 1 but opens folder Draw11, so folder names are not derived from
		// the shown Id.
		assertEquals("Draw11", opened.getStringExtra("Folder"));
	}
}
