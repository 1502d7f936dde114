/*
 * A book item whose content is picked by the fixed id that getBookId returns.
 */
package com.valnevia.mpc.items;

import com.valnevia.hammercore.bookAPI.ItemBook;

public class ItemMechanicalBook extends ItemBook
{
	public ItemMechanicalBook()
	{
		func_77655_b("mechanical_book");
		func_77625_d(1);
	}
	
	@Override
	public String getBookId()
	{
		return "machinepowercraft:mechanicalbook";
	}
}
