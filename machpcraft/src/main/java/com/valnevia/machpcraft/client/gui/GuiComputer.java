/*
 * Links a TileComputer's operating system to the screen. The background pass draws the 200 by 200
 * frame, then shifts drawing and mouse coordinates 5 pixels in, so the OS works in a 190 by 190
 * local area. Mouse moves, scrolls, clicks, drags and keys are passed to the OS gui listener only
 * while stored energy is at least 256. Below that, black bars cover more of the screen as energy
 * falls. The IComputerGui methods let the OS draw through this screen during drawComputerGui.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.hammercore.client.RenderUtil;
import com.valnevia.hammercore.client.UV;
import com.valnevia.machpcraft.client.gui.container.ContainerEmpty;
import com.valnevia.machpcraft.common.tiles.TileComputer;
import com.valnevia.machpcraft.osapi.IComputerGui;
import com.valnevia.machpcraft.osapi.IComputerTile;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class GuiComputer extends GuiContainer implements IComputerGui
{
	private static final UV black_uv = new UV(new ResourceLocation("machpcraft2", "textures/gui/os_nep.png"), 0, 0, 1, 1);
	/**
	 * Static cache from path string to ResourceLocation, shared by all instances; each new path
	 * adds one entry.
	 */
	private static final Map<String, ResourceLocation> registered = new HashMap<>();
	
	public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_computer.png");
	TileComputer tile;
	/**
	 * Per-screen slot that the OS reads and writes through getExtraData and setExtraData.
	 */
	public Serializable data;
	
	public GuiComputer(TileComputer comp)
	{
		super(new ContainerEmpty());
		tile = comp;
		field_146999_f = 200;
		field_147000_g = 200;
	}
	
	/**
	 * Last local mouse position, so mouseMoved fires only on change. Both start at 0, so a first
	 * cursor position of exactly 0,0 is not reported.
	 */
	private int pmx, pmy;
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// The offset matches the 5, 5 translate below, so the OS sees coordinates local to the
		// screen area.
		mouseX -= field_147003_i + 5;
		mouseY -= field_147009_r + 5;
		
		field_146297_k.func_110434_K().func_110577_a(gui);
		// The push here is paired with the pop at the end of the method; every draw between them,
		// including the OS's, is in translated space.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(field_147003_i, field_147009_r, 0);
		func_73729_b(0, 0, 0, 0, field_146999_f, field_147000_g);
		GlStateManager.func_179109_b(5, 5, 0);

		// Under 256 energy, neither the move events nor the cursor clamping happen.
		if(!(tile.storage.getEnergyStored() < 256)) if(pmx != mouseX || pmy != mouseY)
		{
			pmx = mouseX;
			pmy = mouseY;
			
			if(tile.getOS().getGuiListener() != null) tile.getOS().getGuiListener().mouseMoved(tile, this, mouseX, mouseY);
			
			// Keep the cursor inside the screen area
			ScaledResolution s = new ScaledResolution(Minecraft.func_71410_x());
			// Keeps the local cursor within 0 to 188 by moving the real cursor, converting GUI
			// units through the ScaledResolution s. LWJGL counts mouse Y from the bottom of the
			// display, so the Y targets are subtracted from Display.getHeight().
			if(mouseX < 0) Mouse.setCursorPosition((field_147003_i + 5) * s.func_78325_e(), Mouse.getY());
			if(mouseX > 188) Mouse.setCursorPosition((field_147003_i + 194) * s.func_78325_e(), Mouse.getY());
			if(mouseY < 0) Mouse.setCursorPosition(Mouse.getX(), Display.getHeight() - (field_147009_r + 5) * s.func_78325_e());
			if(mouseY > 188) Mouse.setCursorPosition(Mouse.getX(), Display.getHeight() - (field_147009_r + 194) * s.func_78325_e());
		}

		// Because of the translate, OS drawing at 0,0 lands at the top-left of the screen area
		// inside the frame.
		if(tile.getOS() != null) tile.getOS().drawComputerGui(this, tile);
		
		// LWJGL's wheel delta is read every frame, even when it cannot be forwarded, so scrolling
		// during low energy is dropped rather than delivered later.
		int dwheel = Mouse.getDWheel();
		if(dwheel != 0 && tile.getOS().getGuiListener() != null) if(!(tile.storage.getEnergyStored() < 256)) tile.getOS().getGuiListener().mouseScrolled(tile, this, dwheel);
		
		// Low energy: black bars close in over the screen
		if(tile.storage.getEnergyStored() < 256 && tile.storage.getEnergyStored() >= 128)
		{
			// Between 128 and 255 energy, two bars grow from top and bottom. At 192, h = (128 -
			// 64) / 128 = 0.5, times 75 gives 37.5. At 128, h is 75 and a 40-pixel band is left in
			// the middle.
			double h = (128D - (tile.storage.getEnergyStored() - 128D)) / 128D;
			h*=75;
			black_uv.render(0, 0, 190, h);
			black_uv.render(0, 190 - h, 190, h);
		}
		else if(tile.storage.getEnergyStored() < 128)
		{
			double h = 75;
			
			black_uv.render(0, 0, 190, h);
			black_uv.render(0, 190 - h, 190, h);
			
			// Below 128 energy, side bars close the middle band. At 64, w = 0.5 * 95 = 47.5. At 0,
			// each bar is 95 wide and they meet across the 190 width.
			double w = (128D - tile.storage.getEnergyStored()) / 128D;
			w *= 95;
			
			black_uv.render(000, 75, w, 192 - h * 2);
			black_uv.render(190 - w, 75, w, 192 - h * 2);
		}
		
		GlStateManager.func_179121_F();
	}

	@Override
	public IComputerTile getComputer()
	{
		return tile;
	}

	@Override
	public void bindTexture(String path)
	{
		// Each path gets its ResourceLocation once and reuses it from the cache afterwards.
		ResourceLocation rl = registered.get(path);
		if(rl == null) registered.put(path, rl = new ResourceLocation(path));
		field_146297_k.func_110434_K().func_110577_a(rl);
	}

	@Override
	public void drawColorRect(int color, double x, double y, double width, double height)
	{
	}

	@Override
	public void drawText(String text, double x, double y, int color, boolean dropShadow)
	{
		field_146289_q.func_175065_a(text, (float) x, (float) y, color, dropShadow);
	}

	@Override
	public void setBlendSupport(boolean blend)
	{
		if(blend) GlStateManager.func_179147_l();
		else GlStateManager.func_179084_k();
	}
	
	@Override
	public void setDepthMode(boolean depth)
	{
		if(depth) GlStateManager.func_179126_j();
		else GlStateManager.func_179097_i();
	}

	@Override
	public Serializable getExtraData()
	{
		return data;
	}

	@Override
	public void setExtraData(Serializable data)
	{
		this.data = data;
	}

	@Override
	public void drawTextureRect(double x, double y, double textureX, double textureY, double width, double height)
	{
		RenderUtil.drawTexturedModalRect(x, y, textureX, textureY, width, height);
	}

	@Override
	public void drawTooltip(List<String> lines, double x, double y)
	{
		// The translate makes drawing at 0,0 land at x, y. The push and pop keep the shift from
		// leaking into later drawing.
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, 0);
		func_146283_a(lines, 0, 0);
		GL11.glPopMatrix();
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		// Uses the same offset as the background pass, so clicks reach the listener in
		// screen-local coordinates.
		mouseX -= field_147003_i + 5;
		mouseY -= field_147009_r + 5;

		if(tile.getOS().getGuiListener() != null) if(!(tile.storage.getEnergyStored() < 256)) tile.getOS().getGuiListener().mouseClicked(tile, this, mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
	{
		mouseX -= field_147003_i + 5;
		mouseY -= field_147009_r + 5;
		
		if(tile.getOS().getGuiListener() != null) if(!(tile.storage.getEnergyStored() < 256)) tile.getOS().getGuiListener().mouseDragged(tile, this, mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// The superclass handling runs first whatever the energy level. The listener receives
		// keyCode before typedChar.
		super.func_73869_a(typedChar, keyCode);
		
		if(tile.getOS().getGuiListener() != null) if(!(tile.storage.getEnergyStored() < 256)) tile.getOS().getGuiListener().keyTyped(tile, this, keyCode, typedChar);
	}
}
