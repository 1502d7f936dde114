// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.util.Session;
import net.minecraft.util.math.RayTraceResult;

import org.lwjgl.opengl.Display;

public class Minecraft
{
	private static Minecraft instance;

	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public TextureManager field_71446_o = new TextureManager();
	public ParticleManager field_71452_i = new ParticleManager();
	public PlayerControllerMP field_71442_b = new PlayerControllerMP(this);
	public RayTraceResult field_71476_x;
	public int field_71443_c = Display.getWidth();
	public int field_71440_d = Display.getHeight();
	private final TextureMap textureMapBlocks = new TextureMap();
	private final RenderItem renderItem = new RenderItem(new ItemModelMesher());
	private final SoundHandler soundHandler = new SoundHandler();
	private final SkinManager skinManager = new SkinManager();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
	private Session session = new Session("Player", new UUID(0L, 0L).toString(), "0", "legacy");
	private final Thread clientThread = Thread.currentThread();
	private final ConcurrentLinkedQueue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<Runnable>();

	protected Minecraft()
	{
		TileEntityRendererDispatcher.field_147556_a.field_147553_e = field_71446_o;
		TileEntityRendererDispatcher.field_147556_a.field_147557_n = field_71466_p;
	}

	/**
	 * Creates the client lazily on first call; the real getter only returns the instance the game
	 * built at startup.
	 */
	public static synchronized Minecraft func_71410_x()
	{
		if(instance == null) instance = new Minecraft();
		return instance;
	}

	public static long func_71386_F()
	{
		return System.currentTimeMillis();
	}

	/**
	 * A null screen only clears the current one; the real client shows the main menu instead when
	 * no world is loaded.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		GuiScreen old = field_71462_r;
		if(old != null && old != screen) old.func_146281_b();
		field_71462_r = screen;
		if(screen != null)
		{
			ScaledResolution res = new ScaledResolution(this);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}

	/** Runs the task at once on the client's thread, else queues it for the client's next tick. */
	public void func_152344_a(Runnable task)
	{
		// Returns nothing here, unlike the real method, which hands back a future for the task.
		if(Thread.currentThread() == clientThread)
			task.run();
		else
			scheduledTasks.add(task);
	}

	public void runScheduledTasks()
	{
		for(Runnable task = scheduledTasks.poll(); task != null; task = scheduledTasks.poll())
			task.run();
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public TextureMap func_147117_R()
	{
		return textureMapBlocks;
	}

	public RenderItem func_175599_af()
	{
		return renderItem;
	}

	public SoundHandler func_147118_V()
	{
		return soundHandler;
	}

	public Session func_110432_I()
	{
		return session;
	}

	public void setSession(Session session)
	{
		this.session = session;
	}

	public SkinManager func_152342_ad()
	{
		return skinManager;
	}

	public BlockColors func_184125_al()
	{
		return blockColors;
	}

	public ItemColors getItemColors()
	{
		return itemColors;
	}

	public BlockRendererDispatcher func_175602_ab()
	{
		return blockRenderer;
	}

	/**
	 * Always reports single-player; the real check needs a running integrated server.
	 */
	public boolean func_71356_B()
	{
		return true;
	}
}
