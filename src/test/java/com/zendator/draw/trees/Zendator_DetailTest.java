/*
 * Robolectric tests of Zendator_Detail. open builds the activity from an intent and sets detail
 * and pager, which every other helper reads, so open must come first. touch builds one- or
 * two-finger MotionEvents and sends them to the pager, which decides whether the page turns or the
 * image gets the gesture. drag and pinch build on touch. page, shows and matrix then read the step
 * that is showing.
 */
package com.zendator.draw.trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The step pager of a drawing, its Prev and Next buttons, and the zoom of a step.
 */
@RunWith(RobolectricTestRunner.class)
public class Zendator_DetailTest {
	/**
	 * ACTION_POINTER_INDEX_SHIFT is 8, so 1 << SECOND puts pointer index 1 into the action;
	 * ACTION_POINTER_DOWN (5) becomes 0x105.
	 */
	private static final int SECOND = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	/**
	 * Each touch adds 20 ms, so successive events carry rising times.
	 */
	private long time = SystemClock.uptimeMillis();
	private Zendator_Detail detail;
	private Zendator_View pager;

	private void open(Intent intent) {
		detail = Robolectric.buildActivity(Zendator_Detail.class, intent).setup().get();
		pager = detail.findViewById(R.id.view_pager);
	}

	private String step() {
		return ((TextView) detail.findViewById(R.id.textView_stepsize)).getText().toString();
	}

	private void click(int button) {
		detail.findViewById(button).performClick();
	}

	/** The page of the current step. */
	private Zendator_Touch page() {
		shadowOf(Looper.getMainLooper()).idle(); // lays out the pages
		for (int i = 0; i < pager.getChildCount(); i++) {
			// Pages sit side by side at multiples of the pager width, so item 1 in a pager of
			// width w starts at left w.
			if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
				return (Zendator_Touch) pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page for step " + pager.getCurrentItem());
	}

	/** Whether the current page shows the given asset image. */
	private boolean shows(String asset) throws Exception {
		// Compares one pixel at (8, 8), which only tells steps apart if their images differ there.
		return ((BitmapDrawable) page().getDrawable()).getBitmap().getPixel(8, 8)
				== BitmapFactory.decodeStream(detail.getAssets().open(asset)).getPixel(8, 8);
	}

	/** Sends a touch of one or two fingers (x, y pairs) to the pager. */
	private void touch(int action, float... xy) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			// Ids 0 and 1 match the pointer indices, so index 1 in an action names the second
			// finger.
			ids[i].id = i;
			ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		time += 20;
		// Down time equals event time, with no meta state, buttons, device, edge flags, source or
		// flags, and a precision of 1.
		pager.dispatchTouchEvent(MotionEvent.obtain(time, time, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private void drag(float fromX, float toX) {
		touch(MotionEvent.ACTION_DOWN, fromX, 150);
		// The move goes through the midpoint, so drag(250, 20) passes through 135 before reaching
		// 20.
		touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 150);
		touch(MotionEvent.ACTION_MOVE, toX, 150);
		touch(MotionEvent.ACTION_UP, toX, 150);
	}

	@Test
	public void tappedDrawingPagesThroughItsSteps() throws Exception {
		Activity main = Zendator_Start.launch();
		// Row 10 is the drawing with folder Draw11.
		shadowOf((ListView) main.findViewById(android.R.id.list)).performItemClick(10); // Draw Trees 1
		open(shadowOf(main).getNextStartedActivity());
		assertTrue(detail.findViewById(R.id.adView) instanceof AdView);
		assertEquals("Step:1/3", step());
		assertTrue(shows("Draw11/step1.png"));
		click(R.id.next_image);
		assertEquals("Step:2/3", step());
		assertTrue(shows("Draw11/step2.png"));
		// At the fitted size the image reports no sideways scroll, so the pager takes this 230 px
		// leftward drag and turns to step 3.
		drag(250, 20);
		assertEquals("Step:3/3", step());
		assertTrue(shows("Draw11/step3.png"));
	}

	@Test
	public void prevAndNextStayPutAtTheEnds() {
		open(new Intent().putExtra("Folder", "Draw5"));
		// Prev on the first step and the third Next on the last step both leave the pager where it
		// is.
		click(R.id.prev_image);
		assertEquals(0, pager.getCurrentItem());
		assertEquals("Step:1/3", step());
		click(R.id.next_image);
		click(R.id.next_image);
		click(R.id.next_image);
		assertEquals(2, pager.getCurrentItem());
		assertEquals("Step:3/3", step());
		click(R.id.prev_image);
		assertEquals("Step:2/3", step());
	}

	private float[] matrix() {
		float[] values = new float[9];
		page().getImageMatrix().getValues(values);
		return values;
	}

	/** Two fingers either side of (160, 160) move from the given distance from it to the other. */
	private void pinch(float from, float to) {
		// For pinch(90, 155), mid is 110, so the fingers move from 70 and 250 through 50 and 270
		// to 5 and 315.
		float mid = from + Math.signum(to - from) * 20; // the detector starts the pinch here
		touch(MotionEvent.ACTION_DOWN, 160 - from, 160);
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << SECOND, 160 - from, 160, 160 + from, 160);
		touch(MotionEvent.ACTION_MOVE, 160 - mid, 160, 160 + mid, 160);
		touch(MotionEvent.ACTION_MOVE, 160 - to, 160, 160 + to, 160);
		touch(MotionEvent.ACTION_POINTER_UP | 1 << SECOND, 160 - to, 160, 160 + to, 160);
		touch(MotionEvent.ACTION_UP, 160 - to, 160);
	}

	@Test
	public void pinchZoomsAndADragThenPansWithoutTurningThePage() {
		open(new Intent().putExtra("Folder", "Draw1"));
		float fitted = matrix()[Matrix.MSCALE_X];
		pinch(90, 155);
		float[] zoomed = matrix();
		assertTrue(zoomed[Matrix.MSCALE_X] > fitted);
		drag(200, 140);
		// The image moved by exactly the 60 px dragged, so keepInView added no shift and the pager
		// did not intercept.
		assertEquals(zoomed[Matrix.MTRANS_X] - 60, matrix()[Matrix.MTRANS_X], 0.01);
		assertEquals(0, pager.getCurrentItem());
		assertEquals(0, pager.getScrollX());
	}

	@Test
	public void zoomStaysFromTheFittedSizeUpAndPanStopsAtTheImageEdge() {
		open(new Intent().putExtra("Folder", "Draw1"));
		float[] fitted = matrix();
		// Pinching in from the fitted size is clamped at zoom 1, so the scale stays as fitted.
		pinch(155, 90);
		assertEquals(fitted[Matrix.MSCALE_X], matrix()[Matrix.MSCALE_X], 0.01);
		pinch(90, 155);
		drag(40, 300);
		// A 260 px rightward drag would carry the image's left edge past the view's, so the pan
		// stops with the translation at 0.
		assertEquals(0, matrix()[Matrix.MTRANS_X], 0.01);
		assertEquals(0, pager.getCurrentItem());
	}
}
