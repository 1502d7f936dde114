/*
 * Reads a cuboid of blocks from the sender's world and builds Java source that recreates it in a
 * VirtualWorld variable, then copies that text to the system clipboard and echoes it in chat.
 * Positions in the generated calls are relative to the minimum corner, so the copy starts at
 * 0,0,0. Each block becomes a registry-name lookup plus a numeric metadata value, all inside a try
 * block that discards any exception.
 */
package com.valnevia.machpcraft.command;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

import org.apache.commons.lang3.StringUtils;

public class CommandExportVW extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "mpc2_export_virtual_world";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "For devs";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Args 0-2 and 3-5 are two corners in either order; min/max normalise them.
		if(args.length < 6) throw new WrongUsageException(func_71518_a(sender));
		int minX = Math.min(func_175755_a(args[0]), func_175755_a(args[3]));
		int minY = Math.min(func_175755_a(args[1]), func_175755_a(args[4]));
		int minZ = Math.min(func_175755_a(args[2]), func_175755_a(args[5]));
		
		int maxX = Math.max(func_175755_a(args[0]), func_175755_a(args[3]));
		int maxY = Math.max(func_175755_a(args[1]), func_175755_a(args[4]));
		int maxZ = Math.max(func_175755_a(args[2]), func_175755_a(args[5]));
		
		// A seventh argument names the generated variable; any arguments after it are ignored.
		String varname = args.length == 6 ? "vw" : args[6];
		
		String text = "";
		
		text += "VirtualWorld " + varname + " = new VirtualWorld();\ntry\n{\n";
		
		// Loops nest x, then y, then z, giving one line per block; for example corners 5,10,5 and
		// 6,11,6 yield eight lines, from (0, 0, 0) to (1, 1, 1).
		for(int x = minX; x <= maxX; x++)
		{
			for(int y = minY; y <= maxY; y++)
				for(int z = minZ; z <= maxZ; z++)
			{
				BlockPos pos = new BlockPos(x,y,z);
				IBlockState state = sender.func_130014_f_().func_180495_p(pos);
				
				// The state is rebuilt from the number func_176201_c returns, so it matches the
				// original only as far as that number captures it.
				String lineDef = "CommandBase.getBlockByText(null, \"" + state.func_177230_c().getRegistryName() + "\").getStateFromMeta(" + state.func_177230_c().func_176201_c(state) + ")";
				String setBlockState = varname + ".setBlockState(new BlockPos(" + (x-minX) + ", " + (y-minY) + ", " + (z-minZ) + "), " + lineDef + ");";
				
				text += "\t" + setBlockState + "\n";
			}
		}
		
		text += "}catch(Throwable err) {}";
		
		// Toolkit's system clipboard belongs to the machine running this JVM, so on a dedicated
		// server the text lands on the server's clipboard, not the player's.
		setClipboardString(text);
		
		sender.func_145747_a(new TextComponentString(text));
		sender.func_145747_a(new TextComponentString("Text copied to clipboard."));
	}

	@Override
	public List<String> func_184883_a(MinecraftServer mcs, ICommandSender cs, String[] args, BlockPos look)
	{
		// Suggests the looked-at position's coordinate for the argument being typed: x for the
		// first and fourth, y for the second and fifth, z for the third and sixth; any other count
		// gets a single empty string.
		return Arrays.asList(args.length == 1 || args.length == 4 ? look.func_177958_n() + "" : args.length == 2 || args.length == 5 ? look.func_177956_o() + "" : args.length == 3 || args.length == 6 ? look.func_177952_p() + "" : "");
	}
	
	/**
	 * Returns the clipboard text, or an empty string when it holds no text or reading it throws.
	 */
	public static String getClipboardString()
    {
        try
        {
            Transferable transferable = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);

            if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.stringFlavor))
            {
                return (String)transferable.getTransferData(DataFlavor.stringFlavor);
            }
        }
        catch (Exception e)
        {
        }

        return "";
    }

    /**
     * Stores the given String in the system clipboard
     */
    public static void setClipboardString(String copyText)
    {
        // Null or empty text leaves the clipboard as it was, and any failure while writing is
        // swallowed.
        if (!StringUtils.isEmpty(copyText))
        {
            try
            {
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(copyText), null);
            }
            catch (Exception e)
            {
            }
        }
    }
}
