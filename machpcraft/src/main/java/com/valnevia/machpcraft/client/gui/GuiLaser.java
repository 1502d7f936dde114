package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.hammercore.common.utils.ChatUtil;
import com.valnevia.hammercore.common.utils.ColorUtil;
import com.valnevia.machpcraft.client.gui.container.ContainerLaser;
import com.valnevia.machpcraft.common.tiles.TileLaser;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.net.pkt.PacketSetItemStack;
import com.valnevia.machpcraft.net.pkt.PacketSetLaserColor;

import java.io.IOException;
import java.util.Arrays;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public class GuiLaser extends GuiContainer
{
	public final TileLaser tile;
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_machine.png");
	public static ResourceLocation widgets = new ResourceLocation("machpcraft2", "textures/gui/widgets.png");
	
	public GuiLaser(EntityPlayer player, TileLaser tile)
	{
		super(new ContainerLaser(player, tile));
		this.tile = tile;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		double energy = (double) tile.energyStored / TileLaser.CAPACITY * 65;
		RenderUtil.drawTexturedModalRect(field_147003_i + 7, field_147009_r + 8 + 65 - energy, field_146999_f, 44, 18, energy);
		func_73729_b(field_147003_i + 7, field_147009_r + 8, 194, 44, 18, 65);
		
		field_146297_k.func_110434_K().func_110577_a(widgets);
		
		// Blending is on only while the square and its tint are drawn, and it is turned off again
		// at the end of the method.
		GL11.glEnable(GL11.GL_BLEND);
		
		func_73729_b(field_147003_i + 64, field_147009_r + 12, 32, 50, 64, 64);
		
		// These lines unpack tile.color as 0xRRGGBB into channel floats from 0 to 1 for glColor3f.
		// The top byte is ignored.
		float r1 = ((tile.color >> 16) & 0xFF) / 255F;
		float g1 = ((tile.color >> 8) & 0xFF) / 255F;
		float b1 = ((tile.color >> 0) & 0xFF) / 255F;
		
		GL11.glColor3f(r1, g1, b1);
		
		func_73729_b(field_147003_i + 64, field_147009_r + 12, 96, 50, 64, 64);
		func_73729_b(field_147003_i + 64, field_147009_r + 12, 96, 50, 64, 64);
		
		// The tint is reset to white so it does not carry over to later draws.
		GL11.glColor3f(1, 1, 1);
		
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_175065_a(I18n.func_150826_b("container.inventory"), 8, 75, 0x444444, false);
		String name = I18n.func_74838_a("tile.machpcraft2:machinery.laser.name");
		field_146289_q.func_175065_a(name, (this.field_146999_f - this.field_146289_q.func_78256_a(name)) / 2, 3, 0x444444, false);
		GL11.glColor3f(1, 1, 1);
		
		if(mouseX >= field_147003_i + 8 && mouseY >= field_147009_r + 8 && mouseX < field_147003_i + 18 + 8 && mouseY < field_147009_r + 65 + 8)
		{
			func_146283_a(Arrays.asList(tile.energyStored + "/" + TileLaser.CAPACITY + " RF"), mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		ItemStack hoverStack = this.field_146297_k.field_71439_g.field_71071_by.func_70445_o();
		
		// Hovering the 64-pixel square redraws the overlay at half alpha. These coordinates leave
		// out the offsets, as the label and tooltip positions in this method also do.
		if(mouseX >= field_147003_i + 64 && mouseY >= field_147009_r + 12 && mouseX < field_147003_i + 64 + 64 && mouseY < field_147009_r + 12 + 64)
		{
			field_146297_k.func_110434_K().func_110577_a(widgets);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1, 1, 1, 0.5F);
			func_73729_b(64, 12, 96, 50, 64, 64);
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glDisable(GL11.GL_BLEND);
			
			// The translated text is split on "<br>" into separate tooltip lines.
			if(hoverStack != null && hoverStack.func_77973_b() == ModItems.mechanical_book)
				func_146283_a(Arrays.asList(ColorUtil.format(I18n.func_74838_a("gui.machpcraft2:possible_laser_colors")).split("<br>")), mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		// The held stack is read after the superclass has handled the click.
		ItemStack hoverStack = this.field_146297_k.field_71439_g.field_71071_by.func_70445_o();

		// Only a left click (button 0) inside the 64 by 64 square applies the held item to the
		// laser.
		if(mouseButton == 0 && mouseX >= field_147003_i + 64 && mouseY >= field_147009_r + 12 && mouseX < field_147003_i + 64 + 64 && mouseY < field_147009_r + 12 + 64)
		{
			FluidStack fluidStack = FluidContainerRegistry.getFluidForFilledItem(hoverStack);

			if(hoverStack != null && ColorUtil.isDye(hoverStack))
			{
				// A dye costs one item. The count is decremented locally and an emptied stack is
				// cleared. Then the blended color and the remaining stack, possibly null, are both
				// sent to the server.
				int color = ColorUtil.getDyeColorInt(hoverStack);
				hoverStack.field_77994_a--;
				
				if(hoverStack.field_77994_a < 1)
				{
					hoverStack = null;
					this.field_146297_k.field_71439_g.field_71071_by.func_70437_b(null);
				}
				
				MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(tile, blend(tile.color, color)));
				MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetItemStack().setData(this.field_146297_k.field_71439_g, hoverStack));
			} else if(fluidStack != null && fluidStack.getFluid().getName().toLowerCase().contains("water"))
			{
				// Water resets the laser color to white
				field_146297_k.func_147118_V().func_147682_a(new PositionedSoundRecord(fluidStack.getFluid().getEmptySound(), SoundCategory.PLAYERS, 8.0F, 1, tile.func_174877_v()));
				MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(tile, 0xFFFFFF));
			}
			// This chain is separate from the dye and water branch, so it is also tested on the
			// same click. Each gem blends a fixed color into the current one without changing the
			// held stack. The book instead posts the color list to chat.
			if(hoverStack != null && hoverStack.func_77973_b() == ModItems.amethyst)
			{
				MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(tile, GuiLaser.blend(tile.color, 0xBD17C4)));
			} else if(hoverStack != null && hoverStack.func_77973_b() == ModItems.ruby)
			{
				MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(tile, GuiLaser.blend(tile.color, 0xC42D17)));
			} else if(hoverStack != null && hoverStack.func_77973_b() == ModItems.sapphire)
			{
				MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(tile, GuiLaser.blend(tile.color, 0x1746C4)));
			} else if(hoverStack != null && hoverStack.func_77973_b() == ModItems.topaz)
			{
				MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetLaserColor().setData(tile, GuiLaser.blend(tile.color, 0xC48F17)));
			} else if(hoverStack != null && hoverStack.func_77973_b() == ModItems.mechanical_book)
			{
				ChatUtil.sendNoSpamClient(ColorUtil.format(I18n.func_74838_a("gui.machpcraft2:possible_laser_colors")).split("<br>"));
			}
		}
	}
	
	/**
	 * Averages two packed ARGB ints channel by channel at a fixed ratio of 0.5. Each half is
	 * truncated separately, so a channel never exceeds 254 and never overflows into its neighbour.
	 * For example, blend(0xFFFFFF, 0xC42D17) gives red 127 + 98 = 225, green 127 + 22 = 149, blue
	 * 127 + 11 = 138 and alpha 0 + 0 = 0, which is 0xE1958A.
	 */
	public static int blend(int color1, int color2)
	{
		float ratio = 0.5F;
		float iRatio = 1.0F - ratio;

		// The 0xFF mask after the shift drops sign-extended bits, so a color with a high alpha
		// byte still yields a value from 0 to 255.
		int a1 = (color1 >> 24 & 0xFF);
		int r1 = ((color1 & 0xFF0000) >> 16);
		int g1 = ((color1 & 0xFF00) >> 8);
		int b1 = (color1 & 0xFF);

		int a2 = (color2 >> 24 & 0xFF);
		int r2 = ((color2 & 0xFF0000) >> 16);
		int g2 = ((color2 & 0xFF00) >> 8);
		int b2 = (color2 & 0xFF);

		int a = (int) (a1 * iRatio) + (int) (a2 * ratio);
		int r = (int) (r1 * iRatio) + (int) (r2 * ratio);
		int g = (int) (g1 * iRatio) + (int) (g2 * ratio);
		int b = (int) (b1 * iRatio) + (int) (b2 * ratio);

		return a << 24 | r << 16 | g << 8 | b;
	}
}
