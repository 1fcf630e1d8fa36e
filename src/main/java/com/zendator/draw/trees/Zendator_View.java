package com.zendator.draw.trees;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the detail screen. A zoomed Zendator_Touch reports that it can scroll sideways, so
 * ViewPager leaves its drags to it instead of turning the page.
 */
public class Zendator_View extends ViewPager {
	public Zendator_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
