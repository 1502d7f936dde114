package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.UV;
import com.valnevia.machpcraft.client.UVs;
import com.valnevia.machpcraft.client.gui.container.ContainerEmpty;
import com.valnevia.machpcraft.client.walkeytalkey.WalkeytalkeyData;
import com.valnevia.machpcraft.init.ModItems;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.net.pkt.PacketSetItemDataTag;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.input.Keyboard;

/**
 * Walkie-talkie screen for the walkie-talkie in the main hand. The channel is typed in and set
 * with the post button (or Enter) as the item's NBT "Channel", sent through PacketSetItemDataTag.
 * The record button starts sending the microphone on that channel, the stop button stops it.
 */
public class GuiWalkeyTalkey extends GuiContainer
{
	public static final int MAX_CHANNEL_LENGTH = 24;
	private String channel = "";
	
	public GuiWalkeyTalkey()
	{
		super(new ContainerEmpty());
		field_146999_f = 176;
		field_147000_g = 66;
		ItemStack stack = getWalkeyTalkey();
		if(stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("Channel"))
			channel = stack.func_77978_p().func_74779_i("Channel");
	}
	
	/**
	 * The walkie-talkie in the main hand, or null.
	 */
	private ItemStack getWalkeyTalkey()
	{
		ItemStack stack = Minecraft.func_71410_x().field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		return stack != null && stack.func_77973_b() == ModItems.walkeytalkey ? stack : null;
	}
	
	private String getSavedChannel()
	{
		ItemStack stack = getWalkeyTalkey();
		return stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("Channel") ? stack.func_77978_p().func_74779_i("Channel") : null;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Ids: 0 sets the channel, 1 clears the typed text, 2 starts and 3 stops talking.
		field_146292_n.add(new IconButton(0, field_147003_i + 8, field_147009_r + 38, UVs.post));
		field_146292_n.add(new IconButton(1, field_147003_i + 30, field_147009_r + 38, UVs.cross));
		field_146292_n.add(new IconButton(2, field_147003_i + 60, field_147009_r + 38, UVs.startRecord));
		field_146292_n.add(new IconButton(3, field_147003_i + 82, field_147009_r + 38, UVs.sm_stop));
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		func_73733_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFFC6C6C6, 0xFFA0A0A0);
		// The channel field
		func_73733_a(field_147003_i + 7, field_147009_r + 17, field_147003_i + 135, field_147009_r + 33, 0xFF000000, 0xFF000000);
		func_73733_a(field_147003_i + 8, field_147009_r + 18, field_147003_i + 134, field_147009_r + 32, 0xFF202020, 0xFF202020);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_175065_a(I18n.func_74838_a(ModItems.walkeytalkey.func_77658_a() + ".name"), 8, 5, 0x404040, false);
		// A blinking cursor after the typed channel.
		String shown = channel + ((System.currentTimeMillis() / 500) % 2 == 0 ? "_" : "");
		field_146289_q.func_175065_a(shown, 11, 21, 0xE0E0E0, false);
		
		String saved = getSavedChannel();
		// The star marks a typed channel that is the one set on the item.
		if(saved != null && saved.equals(channel)) UVs.star.render(138, 17);
		// Paused or sending, and whether the walkie can hear a channel.
		(WalkeytalkeyData.isRunning() ? UVs.sm_start : UVs.sm_pause).render(110, 40);
		if(saved != null) UVs.startPlayback.render(130, 40);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == Keyboard.KEY_ESCAPE)
			super.func_73869_a(typedChar, keyCode);
		else if(keyCode == Keyboard.KEY_BACK)
		{
			if(!channel.isEmpty()) channel = channel.substring(0, channel.length() - 1);
		} else if(keyCode == Keyboard.KEY_RETURN)
			setChannel();
		else if(typedChar >= ' ' && typedChar != 127 && channel.length() < MAX_CHANNEL_LENGTH)
			channel += typedChar;
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		ItemStack stack = getWalkeyTalkey();
		if(button.field_146127_k == 0) setChannel();
		else if(button.field_146127_k == 1) channel = "";
		else if(button.field_146127_k == 2)
		{
			if(stack != null && getSavedChannel() != null && !WalkeytalkeyData.isRunning()) WalkeytalkeyData.start(stack);
		} else if(button.field_146127_k == 3) WalkeytalkeyData.stop();
	}
	
	/**
	 * Writes the typed channel into the held walkie-talkie here and on the server. An empty
	 * channel is not set.
	 */
	private void setChannel()
	{
		ItemStack stack = getWalkeyTalkey();
		if(stack == null || channel.isEmpty()) return;
		NBTTagCompound nbt = stack.func_77978_p();
		if(nbt == null) stack.func_77982_d(nbt = new NBTTagCompound());
		nbt.func_74778_a("Channel", channel);
		MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetItemDataTag().setData(field_146297_k.field_71439_g, field_146297_k.field_71439_g.field_71071_by.field_70461_c, nbt));
	}
	
	/**
	 * A 20x20 button showing a 16x16 icon.
	 */
	private static class IconButton extends GuiButton
	{
		private final UV icon;
		
		IconButton(int id, int x, int y, UV icon)
		{
			super(id, x, y, 20, 20, "");
			this.icon = icon;
		}
		
		@Override
		public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
		{
			super.func_146112_a(mc, mouseX, mouseY);
			icon.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
		}
	}
}
