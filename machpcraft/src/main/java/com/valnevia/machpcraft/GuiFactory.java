/*
 * Answers Forge's GUI requests by turning a GUI ID and a block position into one object per side:
 * getServerGuiElement returns the container the server keeps, and getClientGuiElement returns the
 * screen drawn on the client. Both methods use the same switch layout, so a new ID needs a case in
 * each, with a matching pair. For the mechanism ID the block at the position decides, and each
 * block class builds its own server and client part.
 */
package com.valnevia.machpcraft;

import com.valnevia.machpcraft.client.gui.GuiBackpack;
import com.valnevia.machpcraft.client.gui.GuiCalculator;
import com.valnevia.machpcraft.client.gui.GuiEnderBackpack;
import com.valnevia.machpcraft.client.gui.GuiMechanicalBook;
import com.valnevia.machpcraft.client.gui.GuiWalkeyTalkey;
import com.valnevia.machpcraft.client.gui.container.ContainerBackpack;
import com.valnevia.machpcraft.client.gui.container.ContainerEmpty;
import com.valnevia.machpcraft.client.gui.container.ContainerEnderBackpack;
import com.valnevia.machpcraft.common.blocks.BlockMachineBase;
import com.valnevia.machpcraft.common.blocks.machinery.BlockLaser;
import com.valnevia.machpcraft.reference.R;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Maps GUI IDs to a server container and a client screen. Each ID has to give a matching pair on
 * both sides. IDs 0, 2, 3, 4 and -1 do not depend on the block at the position.
 */
public class GuiFactory implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The block state is read before the switch for every ID, though only the mechanism case
		// looks at it.
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state = world.func_180495_p(pos);
		world.func_175625_s(pos);

		switch(ID)
		{
		case R.Gui.GUI_MECHANISM:
			// A machine base block is tested before a laser block; if the block is neither, no
			// return is reached and control falls through into the next case, which gives an empty
			// container.
			if(state.func_177230_c() instanceof BlockMachineBase) return ((BlockMachineBase) state.func_177230_c()).getServerGuiPart(player, world, x, y, z);
			if(state.func_177230_c() instanceof BlockLaser) return ((BlockLaser) state.func_177230_c()).getServerGuiPart(player, world, x, y, z);
		case R.Gui.GUI_MECH_BOOK: return new ContainerEmpty();
		case R.Gui.GUI_WALKEY_TALKEY: return new ContainerEmpty();
		case R.Gui.GUI_ENDERCHEST: return new ContainerEnderBackpack(player);
		case R.Gui.GUI_BACKPACK: return new ContainerBackpack(player);
		// ID 4 pairs an empty container here with GuiCalculator on the client.
		case 4: return new ContainerEmpty();
		default: break;
		}
		// Unknown IDs give null here and on the client, so no GUI is opened for them.
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state = world.func_180495_p(pos);
		world.func_175625_s(pos);

		switch(ID)
		{
		case R.Gui.GUI_MECHANISM:
			if(state.func_177230_c() instanceof BlockMachineBase) return ((BlockMachineBase) state.func_177230_c()).getClientGuiPart(player, world, x, y, z);
			if(state.func_177230_c() instanceof BlockLaser) return ((BlockLaser) state.func_177230_c()).getClientGuiPart(player, world, x, y, z);
			// With neither block type at the position, the client opens the GuiWalkeyTalkey
			// screen.
			return new GuiWalkeyTalkey();
		case R.Gui.GUI_MECH_BOOK: return new GuiMechanicalBook();
		case R.Gui.GUI_WALKEY_TALKEY: return new GuiWalkeyTalkey();
		case R.Gui.GUI_ENDERCHEST: return new GuiEnderBackpack(player);
		case R.Gui.GUI_BACKPACK: return new GuiBackpack(player);
		case 4: return new GuiCalculator();
		default: break;
		}
		return null;
	}
}
