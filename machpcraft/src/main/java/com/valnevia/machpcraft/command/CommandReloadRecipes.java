/*
 * Server command that rebuilds the mod's recipes on demand and tells the caller how long it took.
 * Only the ModRecipes.reload call is timed.
 */
package com.valnevia.machpcraft.command;

import com.google.common.base.Stopwatch;
import com.valnevia.machpcraft.init.ModRecipes;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandReloadRecipes extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "mpc2_reload_recipes";
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "Reloads recipes";
    }
    
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        Stopwatch timer = Stopwatch.createStarted();
        ModRecipes.reload();
        timer.stop();
        // The stopwatch's string form gives the elapsed time with its unit, such as milliseconds,
        // so no formatting is needed here.
        sender.func_145747_a(new TextComponentString("Recipes reloaded in " + timer));
    }
}
