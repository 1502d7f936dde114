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
    /**
     * A 1x1 texture region, stretched to cover whole areas for the power-loss bars.
     */
    private static final UV black_uv = new UV(new ResourceLocation("machpcraft2", "textures/gui/os_nep.png"), 0, 0, 1, 1);
    /**
     * Path-to-ResourceLocation cache shared by every computer screen. Entries are never removed.
     */
    private static final Map<String, ResourceLocation> registered = new HashMap<>();
    public static ResourceLocation gui = new ResourceLocation("machpcraft2", "textures/gui/gui_computer.png");
    TileComputer tile;
    public Serializable data;
    /**
     * The last screen-local mouse position, so mouseMoved fires only when the cursor actually
     * moves.
     */
    private int pmx, pmy;
    
	public GuiComputer(TileComputer comp)
	{
		super(new ContainerEmpty());
		this.tile = comp;
		field_146999_f = 200;
		field_147000_g = 200;
	}
	
	@Override
	protected void func_146976_a(float pt, int mx, int my)
	{
	    // Mouse coordinates become relative to the screen area: the panel origin plus a 5 px
	    // border. The click and drag handlers subtract the same offset, so listeners see one
	    // coordinate system.
	    mx -= this.field_147003_i + 5;
	    my -= this.field_147009_r + 5;
	    
		field_146297_k.func_110434_K().func_110577_a(gui);
		// Everything drawn until the pop at the end of this method uses screen-local coordinates.
		// The push and pop must stay paired.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b(field_147003_i, field_147009_r, 0);
		func_73729_b(0, 0, 0, 0, field_146999_f, field_147000_g);
		GlStateManager.func_179109_b(5, 5, 0);
		
		// 256 energy is the threshold for input. Every listener call in this class checks the same
		// value.
		if(tile.storage.getEnergyStored() >= 256 && (pmx != mx || pmy != my))
        {
            pmx = mx;
            pmy = my;

            if (tile.getOS().getGuiListener() != null)
                tile.getOS().getGuiListener().mouseMoved(tile, this, mx, my);

            // Keep the cursor inside the screen area
            ScaledResolution s = new ScaledResolution(Minecraft.func_71410_x());
            
            // Keeps the cursor within local 0..188. setCursorPosition takes display pixels, so GUI
            // coordinates are multiplied by the scale factor, and y is measured from the bottom.
            // With guiTop 20 and scale 2, the lower clamp sets y to height-50.
            if (mx < 0)
                Mouse.setCursorPosition((field_147003_i + 5) * s.func_78325_e(), Mouse.getY());
            
            if (mx > 188)
                Mouse.setCursorPosition((field_147003_i + 194) * s.func_78325_e(), Mouse.getY());
            
            if (my < 0)
                Mouse.setCursorPosition(Mouse.getX(), Display.getHeight() - (field_147009_r + 5) * s.func_78325_e());
            
            if (my > 188)
                Mouse.setCursorPosition(Mouse.getX(), Display.getHeight() - (field_147009_r + 194) * s.func_78325_e());
        }

		// The OS draws with the translation above already applied.
		if(tile.system != null)
		    tile.system.drawComputerGui(this, tile);

		// The wheel delta is read every frame, even while unpowered, so scrolling done while
		// unpowered is discarded rather than delivered later.
		int dwheel = Mouse.getDWheel();
		
        if (dwheel != 0 && tile.getOS().getGuiListener() != null && tile.storage.getEnergyStored() >= 256)
            tile.getOS().getGuiListener().mouseScrolled(tile, this, dwheel);
		
        // Close the screen from the edges as energy runs low
        if (tile.storage.getEnergyStored() < 256 && tile.storage.getEnergyStored() >= 128)
        {
            // Between 128 and 255 energy, bars close in from the top and bottom with h =
            // (256-E)/128*75. At 192, h is 37.5. At 128, h is 75.
            double h = ((128D - (tile.storage.getEnergyStored() - 128D)) / 128D);
            h *= 75;
            
            black_uv.render(0, 0, 190, h);
            black_uv.render(0, 190 - h, 190, h);
        }
        else if (tile.storage.getEnergyStored() < 128)
        {
            // Below 128, the top and bottom bars stay at 75, leaving a band at y 75. Side bars
            // close that band with w = (128-E)/128*95. At 0 energy each is 95 px, so together they
            // cover all 190.
            double h = 75;
            
            black_uv.render(0, 0, 190, h);
            black_uv.render(0, 190 - h, 190, h);
            
            double w = (128D - tile.storage.getEnergyStored()) / 128D;
            w *= 95;
            
            black_uv.render(0, 75, w, 192 - h * 2);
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
		// Creates each ResourceLocation on first use of its path and reuses it afterwards.
		ResourceLocation rl = registered.get(path);
		if(rl == null)
		    registered.put(path, rl = new ResourceLocation(path));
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
        if(blend)
            GlStateManager.func_179147_l();
        else
            GlStateManager.func_179084_k();
    }

    @Override
    public void setDepthMode(boolean depth)
    {
        if(depth)
            GlStateManager.func_179126_j();
        else
            GlStateManager.func_179097_i();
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
        // Translating first lets the tooltip sit at fractional coordinates, since the draw call
        // only takes ints. The push/pop confines the shift.
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, 0);
        func_146283_a(lines, 0, 0);
        GL11.glPopMatrix();
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        mouseX -= this.field_147003_i + 5;
        mouseY -= this.field_147009_r + 5;
        
        if (tile.getOS().getGuiListener() != null && tile.storage.getEnergyStored() >= 256)
            tile.getOS().getGuiListener().mouseClicked(tile, this, mouseX, mouseY, mouseButton);
    };
    
    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
    {
        mouseX -= this.field_147003_i + 5;
        mouseY -= this.field_147009_r + 5;
        
        if (tile.getOS().getGuiListener() != null && tile.storage.getEnergyStored() >= 256)
            tile.getOS().getGuiListener().mouseDragged(tile, this, mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }
    
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Calls super first so the container's default key handling still runs when unpowered.
        super.func_73869_a(typedChar, keyCode);
        
        if (tile.getOS().getGuiListener() != null && tile.storage.getEnergyStored() >= 256)
            tile.getOS().getGuiListener().keyTyped(tile, this, keyCode, typedChar);
    }
}
