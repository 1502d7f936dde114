package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.hammercore.client.UV;
import com.valnevia.machpcraft.client.gui.container.ContainerRouter;
import com.valnevia.machpcraft.common.tiles.TileRouter;
import com.valnevia.machpcraft.net.MPCNetwork;
import com.valnevia.machpcraft.net.pkt.PacketIncreaseRouterIOSlot;
import com.valnevia.machpcraft.net.pkt.PacketSetRouterSide;
import com.valnevia.machpcraft.net.pkt.PacketSwitchRouterRSMode;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class GuiRouter extends GuiContainer
{
	/**
	 * Shared texture with the background in its top-left 176 by 166 area, the side icons to its
	 * right and the mode icons lower down at y 185.
	 */
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_router.png");
	public TileRouter tile;

	public GuiRouter(EntityPlayer player, TileRouter tile)
	{
		super(new ContainerRouter(player, tile));
		this.tile = tile;
		// Instance field initialisers run after super() returns but before this line, so the icon
		// arrays below take their x offsets from the value this field held at that moment, not
		// from this assignment.
		field_146999_f=176;
		field_147000_g=166;
	}
	
	/**
	 * Reused tooltip buffer. Each tooltip branch clears it before filling it, so lines never carry
	 * over between frames or between buttons.
	 */
	final ArrayList<String> lines = new ArrayList<>();
	
	// Side icons, placed in the texture to the right of the GUI background
	UV[] offs = 
		{
			new UV(gui, field_146999_f, 0, 40, 40),
			new UV(gui, field_146999_f + 40, 0, 40, 40),
			new UV(gui, field_146999_f, 40, 40, 40),
			new UV(gui, field_146999_f + 40, 40, 40, 40),
			new UV(gui, field_146999_f, 80, 40, 40),
			new UV(gui, field_146999_f + 40, 80, 40, 40)
		};
	
	// Highlighted side icons, used for the current output side
	UV[] ons = 
		{
			new UV(gui, field_146999_f, 120, 40, 40),
			new UV(gui, field_146999_f + 40, 120, 40, 40),
			new UV(gui, field_146999_f, 160, 40, 40),
			new UV(gui, field_146999_f + 40, 160, 40, 40),
			new UV(gui, field_146999_f, 200, 40, 40),
			new UV(gui, field_146999_f + 40, 200, 40, 40)
		};
	
	/**
	 * Mode icons, each 16 by 16 and one pixel apart, picked by the tile's rsmode modulo four.
	 */
	UV[] rsmodes = 
		{
			new UV(gui, 1, 185, 16, 16),
			new UV(gui, 18, 185, 16, 16),
			new UV(gui, 35, 185, 16, 16),
			new UV(gui, 52, 185, 16, 16)
		};
	
	/**
	 * Suffixes of the mode translation keys, in the same order as the icons above.
	 */
	String[] rsmodenames = {"with", "without", "always", "never"};

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// Side buttons form a two-column grid at x 53 and 103, with rows at y 8, 30 and 52 from
		// the GUI origin. Ids 0 to 5 follow the facing order down, up, north, south, west, east.
		GuiButton down = new GuiButton(0, field_147003_i + 53, field_147009_r + 8, 20, 20, "")
		{
			@Override
			public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
			{
				super.func_146112_a(mc, mouseX, mouseY);
				EnumFacing side = tile.interactionSide;
				// Down and up take icons 1 and 0, north and south take 3 and 2, and west and east
				// take 5 and 4, so each pair is swapped relative to the button order.
				UV renderUV = offs[1];
				// The highlighted icon marks the side the tile currently outputs to, and every
				// other side draws the plain icon.
				if(side == EnumFacing.DOWN) renderUV = ons[1];
				// The icon is inset two pixels on each edge, so on a 20 by 20 button it fills 16
				// by 16 starting at x+2, y+2.
				renderUV.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
			}
		};

		GuiButton up = new GuiButton(1, field_147003_i + 103, field_147009_r + 8, 20, 20, "")
		{
			@Override
			public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
			{
				super.func_146112_a(mc, mouseX, mouseY);
				EnumFacing side = tile.interactionSide;
				UV renderUV = offs[0];
				if(side == EnumFacing.UP) renderUV = ons[0];
				renderUV.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
			}
		};

		GuiButton north = new GuiButton(2, field_147003_i + 53, field_147009_r + 30, 20, 20, "")
		{
			@Override
			public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
			{
				super.func_146112_a(mc, mouseX, mouseY);
				EnumFacing side = tile.interactionSide;
				UV renderUV = offs[3];
				if(side == EnumFacing.NORTH) renderUV = ons[3];
				renderUV.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
			}
		};

		GuiButton south = new GuiButton(3, field_147003_i + 103, field_147009_r + 30, 20, 20, "")
		{
			@Override
			public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
			{
				super.func_146112_a(mc, mouseX, mouseY);
				EnumFacing side = tile.interactionSide;
				UV renderUV = offs[2];
				if(side == EnumFacing.SOUTH) renderUV = ons[2];
				renderUV.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
			}
		};

		GuiButton west = new GuiButton(4, field_147003_i + 53, field_147009_r + 52, 20, 20, "")
		{
			@Override
			public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
			{
				super.func_146112_a(mc, mouseX, mouseY);
				EnumFacing side = tile.interactionSide;
				UV renderUV = offs[5];
				if(side == EnumFacing.WEST) renderUV = ons[5];
				renderUV.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
			}
		};

		GuiButton east = new GuiButton(5, field_147003_i + 103, field_147009_r + 52, 20, 20, "")
		{
			@Override
			public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
			{
				super.func_146112_a(mc, mouseX, mouseY);
				EnumFacing side = tile.interactionSide;
				UV renderUV = offs[4];
				if(side == EnumFacing.EAST) renderUV = ons[4];
				renderUV.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
			}
		};

		// The order of adding has no effect on behaviour, because clicks and tooltips are keyed on
		// each button's id.
		field_146292_n.add(down);
		field_146292_n.add(up);
		field_146292_n.add(north);
		field_146292_n.add(south);
		field_146292_n.add(west);
		field_146292_n.add(east);

		// Ids 6 and 7 sit under the Slot readout on the left, and 8 and 9 sit under Amount on the
		// right. The click handler relies on 6 and 8 being the minus buttons.
		field_146292_n.add(new GuiButton(6, field_147003_i + 5, field_147009_r + 52, 11, 20, "-"));
		field_146292_n.add(new GuiButton(7, field_147003_i + 40, field_147009_r + 52, 11, 20, "+"));

		field_146292_n.add(new GuiButton(8, field_147003_i + 125, field_147009_r + 52, 11, 20, "-"));
		field_146292_n.add(new GuiButton(9, field_147003_i + 160, field_147009_r + 52, 11, 20, "+"));
		
		field_146292_n.add(new GuiButton(10, field_147003_i + 8, field_147009_r + 8, 20, 20, "")
		{
			@Override
			public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
			{
				super.func_146112_a(mc, mouseX, mouseY);
				// Modulo keeps a mode above three inside the array, so rsmode 5 shows icon 1.
				UV renderUV = rsmodes[tile.rsmode % rsmodes.length];
				renderUV.render(field_146128_h + 2, field_146129_i + 2, field_146120_f - 4, field_146121_g - 4);
			}
		});
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// The texture must be bound first, because the rectangle draw samples whatever texture is
		// currently bound.
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_175065_a("Slot:", 18, 44, 0, false);
		field_146289_q.func_175065_a("Amount:", 130, 44, 0, false);

		// IOSlot is shown one-based, so slot 0 reads as 1.
		String textIO = "" + (tile.IOSlot + 1);
		// Centres the text on x 28 by subtracting half its pixel width, so a 12-pixel string
		// starts at x 22.
		field_146289_q.func_175065_a(textIO, 28 - field_146289_q.func_78256_a(textIO) / 2, 59, 0, false);

		String textAMT = "" + tile.stackSizeKeep;
		field_146289_q.func_175065_a(textAMT, 148 - field_146289_q.func_78256_a(textAMT) / 2, 59, 0, false);

		// Scans every button for the one under the mouse. Only the side buttons and the mode
		// button have tooltips, and the minus and plus buttons show none.
		for(int i = 0; i < field_146292_n.size(); ++i)
		{
			GuiButton gb = field_146292_n.get(i);
			if(gb.func_146115_a())
			{
				if(gb.field_146127_k < 6)
				{
					// Capitalize the facing name before translating it
					String face = EnumFacing.values()[gb.field_146127_k].func_176610_l();
					char[] chars = face.toCharArray();
					chars[0] = Character.toUpperCase(chars[0]);
					face = new String(chars);

					lines.clear();
					lines.add(I18n.func_74838_a(face));
					// Only the output side is labelled Output, and the other five sides are
					// labelled Input.
					if(tile.interactionSide == EnumFacing.values()[gb.field_146127_k])
					{
						lines.add(TextFormatting.GOLD + "Output");
					} else
					{
						lines.add(TextFormatting.AQUA + "Input");
					}
					// Mouse coordinates are shifted by the GUI origin because this layer draws
					// relative to it.
					func_146283_a(lines, mouseX - field_147003_i, mouseY - field_147009_r);
				} else if(gb.field_146127_k == 10)
				{
					lines.clear();
					// The current mode and the switch preview both wrap at four, so rsmode 3 reads
					// never and its preview reads never > with.
					lines.add(I18n.func_74838_a("gui.tooltip.machpcraft2:mode") + ": " + I18n.func_74838_a("gui.tooltip.machpcraft2:rs_mode_" + rsmodenames[tile.rsmode % rsmodenames.length]));
					lines.add(I18n.func_74838_a("gui.tooltip.machpcraft2:click_to_switch") + ":");
					lines.add(I18n.func_74838_a("gui.tooltip.machpcraft2:rs_mode_" + rsmodenames[tile.rsmode % rsmodenames.length]) + " > " + I18n.func_74838_a("gui.tooltip.machpcraft2:rs_mode_" + rsmodenames[(tile.rsmode + 1) % rsmodenames.length]));
					func_146283_a(lines, mouseX - field_147003_i, mouseY - field_147009_r);
				}
			}
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Ids 0 to 5 map straight to a facing, which is sent as the chosen side.
		if(button.field_146127_k < 6)
		{
			MPCNetwork.getLineByNumber(0).sendToServer(new PacketSetRouterSide(tile.func_145831_w().field_73011_w.getDimension(), tile.func_174877_v(), EnumFacing.values()[button.field_146127_k]));
		} else if(button.field_146127_k < 8)
		{
			// The first flag is true only for the minus button, id 6. The final false marks this
			// pair, which sits under Slot, apart from the Amount pair.
			MPCNetwork.getLineByNumber(0).sendToServer(new PacketIncreaseRouterIOSlot(tile.func_145831_w().field_73011_w.getDimension(), tile.func_174877_v(), button.field_146127_k == 6, false));
		} else if(button.field_146127_k < 10)
		{
			// Same packet for the pair under Amount: the first flag is true for the minus button,
			// id 8, and the last flag is true.
			MPCNetwork.getLineByNumber(0).sendToServer(new PacketIncreaseRouterIOSlot(tile.func_145831_w().field_73011_w.getDimension(), tile.func_174877_v(), button.field_146127_k == 8, true));
		} else if(button.field_146127_k == 10)
		{
			// Sends only the tile's dimension and position, with no mode value in the packet.
			MPCNetwork.getLineByNumber(0).sendToServer(new PacketSwitchRouterRSMode(tile.func_145831_w().field_73011_w.getDimension(), tile.func_174877_v()));
		}
	}
}
