/*
 * Draws the ender backpack screen: plays the ender chest opening sound when constructed, draws the
 * shared backpack panel, and crosses out each slot holding either backpack item in the player's
 * hotbar, main inventory and ender chest. The container built from the player supplies the slots,
 * and this class only reads those inventories on each foreground pass to place the marks.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.machpcraft.client.UVs;
import com.valnevia.machpcraft.client.gui.container.ContainerEnderBackpack;
import com.valnevia.machpcraft.init.ModItems;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiEnderBackpack extends GuiContainer
{
	/**
	 * GuiBackpack binds this texture too, so changing it changes both screens.
	 */
	public static final ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_backpack.png");
	private EntityPlayer pl;
	
	public GuiEnderBackpack(EntityPlayer player)
	{
		super(new ContainerEnderBackpack(player));
		pl=player;
		// Plays each time this screen is constructed, at the player's position in the players
		// sound category.
		HammerCore.renderProxy.playSoundAt(pl.field_70170_p, "minecraft:block.enderchest.open", pl.func_180425_c(), 0.7f, 1f, SoundCategory.PLAYERS);
		field_146999_f=176;
		field_147000_g=166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int x, int y)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 8.0F, 72.0F, 4473924, false);
		
        String s = I18n.func_74838_a("item.machpcraft2:ender_backpack_open.name");
        field_146289_q.func_175065_a(s, 8.0F, 5.0F, 4473924, false);
		
		GL11.glColor3f(1.0f, 1.0f, 1.0f);
		
		InventoryPlayer p=pl.field_71071_by;
		
		InventoryEnderChest e=pl.func_71005_bN();
		
		// Mark backpacks in the hotbar, main inventory and ender chest as locked
		for(int i=0;i<9;i++)
			if(p.func_70301_a(i)!=null)
				if(p.func_70301_a(i).func_77973_b()==ModItems.ender_backpack || p.func_70301_a(i).func_77973_b()==ModItems.backpack)
					UVs.cross.render(8+i*18, 142);
		
		for(int i=0;i<3;i++)
			for(int j=0;j<9;j++)
				if(p.func_70301_a(9+j+i*9)!=null)
					if(p.func_70301_a(9+j+i*9).func_77973_b()==ModItems.ender_backpack || p.func_70301_a(9+j+i*9).func_77973_b()==ModItems.backpack)
						UVs.cross.render(8+18*j, 84+i*18);
		
		// Ender chest index j + 9i maps to the top grid at y 16 + 18i, so index 10 is marked at x
		// 26, y 34.
		for(int i=0;i<3;i++)
			for(int j=0;j<9;j++)
				if(e.func_70301_a(j+i*9)!=null)
					if(e.func_70301_a(j+i*9).func_77973_b()==ModItems.ender_backpack || e.func_70301_a(j+i*9).func_77973_b()==ModItems.backpack)
						UVs.cross.render(8+18*j, 16+i*18);
		
	}

}
