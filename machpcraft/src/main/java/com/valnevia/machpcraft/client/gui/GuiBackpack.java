/*
 * Draws the plain backpack screen: a 176 by 166 panel, two labels, and a cross over each hotbar or
 * main-inventory slot holding either backpack item. The container built from the player supplies
 * the slots, and this class only renders, reading the player's inventory on each foreground pass.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.machpcraft.client.UVs;
import com.valnevia.machpcraft.client.gui.container.ContainerBackpack;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiBackpack extends GuiContainer
{
	/**
	 * Kept so the foreground pass can scan this player's inventory for backpacks.
	 */
	private EntityPlayer pl;
	
	public GuiBackpack(EntityPlayer player)
	{
		super(new ContainerBackpack(player));
		pl=player;
		field_146999_f=176;
		field_147000_g=166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		// Binds the texture defined in GuiEnderBackpack, so both backpack screens share one
		// background.
		field_146297_k.func_110434_K().func_110577_a(GuiEnderBackpack.gui);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int x, int y)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 8.0F, 72.0F, 4473924, false);
		
        String s = I18n.func_74838_a("item.machpcraft2:backpack_open.name");
        field_146289_q.func_175065_a(s, 8.0F, 5.0F, 4473924, false);
		
		GL11.glColor3f(1.0f, 1.0f, 1.0f);
		
		// Hotbar indices 0 to 8 form one row at y 142, with x = 8 + 18 per slot, so slot 3 gets
		// its cross at x 62.
		InventoryPlayer p=pl.field_71071_by;
		
		// Mark backpacks in the hotbar and main inventory as locked
		for(int i=0;i<9;i++)
			if(p.func_70301_a(i)!=null)
				if(p.func_70301_a(i).func_77973_b()==ModItems.ender_backpack || p.func_70301_a(i).func_77973_b()==ModItems.backpack)
					UVs.cross.render(8+i*18, 142);
		
		// Main inventory index is 9 + j + 9i in rows from y 84, so index 20 (i 1, j 2) is marked
		// at x 44, y 102.
		for(int i=0;i<3;i++)
			for(int j=0;j<9;j++)
				if(p.func_70301_a(9+j+i*9)!=null)
					if(p.func_70301_a(9+j+i*9).func_77973_b()==ModItems.ender_backpack || p.func_70301_a(9+j+i*9).func_77973_b()==ModItems.backpack)
						UVs.cross.render(8+18*j, 84+i*18);
	}

}
