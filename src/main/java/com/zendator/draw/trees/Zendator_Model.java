/*
 * Builds a fixed, in-memory table of drawing records in the static Items list and finds a record
 * by its numeric id. LoadModel must run before GetbyId, because Items stays null until then and
 * the lookup loop would throw a NullPointerException.
 */
package com.zendator.draw.trees;

import java.util.ArrayList;

public class Zendator_Model {
    public static ArrayList<ZendatorItem> Items;
    public static void LoadModel()
    {
    	// Each call swaps in a new list, so loading twice replaces the entries rather than
    	// duplicating them.
    	Items=new ArrayList<ZendatorItem>();
        Items.add(new ZendatorItem(11,"img1.png","Draw Trees 11","e.png","Draw1"));
        Items.add(new ZendatorItem(12,"img2.png","Draw Trees 12","e.png","Draw2"));
        Items.add(new ZendatorItem(13,"img3.png","Draw Trees 13","e.png","Draw3"));
        Items.add(new ZendatorItem(14,"img4.png","Draw Trees 14","e.png","Draw4"));
        Items.add(new ZendatorItem(15,"img5.png","Draw Trees 15","e.png","Draw5"));
        Items.add(new ZendatorItem(16,"img6.png","Draw Trees 16","e.png","Draw6"));
        Items.add(new ZendatorItem(17,"img7.png","Draw Trees 17","e.png","Draw7"));
        Items.add(new ZendatorItem(18,"img8.png","Draw Trees 18","e.png","Draw8"));
        // Ids are not in insertion order, and an id need not match its file or folder number: id 1
        // uses img11.png and folder Draw11.
        Items.add(new ZendatorItem(9,"img9.png","Draw Trees 9","e.png","Draw9"));
        Items.add(new ZendatorItem(10,"img10.png","Draw Trees 10","e.png","Draw10"));
        Items.add(new ZendatorItem(1,"img11.png","Draw Trees 1","e.png","Draw11"));
        Items.add(new ZendatorItem(2,"img12.png","Draw Trees 2","e.png","Draw12"));
        Items.add(new ZendatorItem(3,"img13.png","Draw Trees 3","e.png","Draw13"));
        Items.add(new ZendatorItem(4,"img14.png","Draw Trees 4","e.png","Draw14"));
        Items.add(new ZendatorItem(5,"img15.png","Draw Trees 5","e.png","Draw15"));
        Items.add(new ZendatorItem(6,"img16.png","Draw Trees 6","e.png","Draw16"));
        Items.add(new ZendatorItem(7,"img17.png","Draw Trees 7","e.png","Draw17"));
        Items.add(new ZendatorItem(8,"img18.png","Draw Trees 8","e.png","Draw18"));
        Items.add(new ZendatorItem(19,"img19.png","Draw Trees 19","e.png","Draw19"));
    }
    public static ZendatorItem GetbyId(int id)
    {
    	// This is a linear scan in insertion order, and the first match wins; GetbyId(1) passes
    	// ten entries before it returns.
    	for(ZendatorItem item:Items)
    	{
    		if(item.Id==id)
    			return item;
    	}
		// An unknown id, such as 0 or 20, ends here.
		return null;
    }
}
