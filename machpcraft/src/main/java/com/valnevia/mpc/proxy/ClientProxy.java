/*
 * Client-side proxy that builds a four-category in-game guide book in preInit and, in init,
 * registers that book along with the client renderers and color handlers. preInit also stores the
 * annotation table, which init later scans for wire classes, so preInit must run before init. init
 * posts a book event, registers the book, binds color handlers and tile, multipart and item
 * renderers, and loads a JSON list of resource names. A highlight-event handler replaces the
 * default block outline for steam pipes, kinetic shafts and manual cranks. The steam pipe outline
 * includes every attached pipe connection, and the shaft and crank outlines turn with their
 * current rotation.
 */
package com.valnevia.mpc.proxy;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.api.multipart.MultipartRenderingRegistry;
import com.valnevia.hammercore.api.multipart.MultipartSignature;
import com.valnevia.hammercore.bookAPI.Book;
import com.valnevia.hammercore.bookAPI.BookCategory;
import com.valnevia.hammercore.bookAPI.BookEntry;
import com.valnevia.hammercore.bookAPI.pages.BookPageTextPlain;
import com.valnevia.hammercore.client.renderer.RecipeRenderer;
import com.valnevia.hammercore.client.utils.TextDivider;
import com.valnevia.hammercore.common.blocks.multipart.BlockMultipart;
import com.valnevia.hammercore.common.blocks.multipart.TileMultipart;
import com.valnevia.hammercore.common.utils.WorldUtil;
import com.valnevia.hammercore.json.JSONArray;
import com.valnevia.hammercore.json.JSONException;
import com.valnevia.hammercore.json.JSONTokener;
import com.valnevia.hammercore.vec.Cuboid6;
import com.valnevia.mpc.MachinePowerCraft;
import com.valnevia.mpc.api.energy.SetupWireRender;
import com.valnevia.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.valnevia.mpc.blocks.BlockKineticShaft;
import com.valnevia.mpc.blocks.BlockManualCrank;
import com.valnevia.mpc.blocks.tile.TileKineticGenerator;
import com.valnevia.mpc.blocks.tile.TileKineticShaft;
import com.valnevia.mpc.blocks.tile.TileManualCrank;
import com.valnevia.mpc.blocks.tile.TileMechanicalLever;
import com.valnevia.mpc.blocks.tile.TileSteamEngine;
import com.valnevia.mpc.client.BookPageTextAndRecipes;
import com.valnevia.mpc.client.color.blocks.RubberLeavesBlockColorHandler;
import com.valnevia.mpc.client.color.items.MultiMaterialItemHandler;
import com.valnevia.mpc.client.color.items.RubberLeavesItemColorHandler;
import com.valnevia.mpc.client.render.item.ItemGemRender;
import com.valnevia.mpc.client.render.multipart.MultipartAbstractWireRender;
import com.valnevia.mpc.client.render.multipart.MultipartSteamPipeRender;
import com.valnevia.mpc.client.render.tile.TESRKineticGenerator;
import com.valnevia.mpc.client.render.tile.TESRKineticShaft;
import com.valnevia.mpc.client.render.tile.TESRManualCrank;
import com.valnevia.mpc.client.render.tile.TESRMechanicalLever;
import com.valnevia.mpc.client.render.tile.TESRSteamEngine;
import com.valnevia.mpc.event.MechanicalBookRegisterEvent;
import com.valnevia.mpc.init.ModBlocks;
import com.valnevia.mpc.init.ModItems;
import com.valnevia.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;
import com.valnevia.mpc.items.multipart.MultipartSteamPipe;
import com.valnevia.mpc.items.multipart.MultipartSteamPipeConnection;
import com.pengu.hammercore.client.render.item.ItemRenderingHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class ClientProxy extends CommonProxy
{
	{
		// Runs on every construction of this proxy but writes to the shared static book. The
		// static field is initialized when the class loads, before any instance exists, so it is
		// never null here; later constructions just assign the same two textures again.
		mechanical_book.customBackground = new ResourceLocation("machinepowercraft", "textures/gui/mechanical_book_gui.png");
		mechanical_book.customEntryBackground = new ResourceLocation("machinepowercraft", "textures/gui/mechanical_book_entry.png");
	}
	
	/**
	 * Single book shared by all categories built below; init hands it to the book proxy for
	 * registration.
	 */
	public static final Book mechanical_book = new Book("machinepowercraft:mechanicalbook");
	
	/**
	 * Set in preInit and read in init by getClasses; if init ran first this would still be null
	 * and the lookup would fail.
	 */
	ASMDataTable table;
	
	@Override
	public void preInit(ASMDataTable table)
	{
		this.table = table;
		
		// One icon per multi-material type, built once so the getIcon override below only indexes
		// an array instead of rebuilding stacks on every call.
		final ItemStack[] icons = new ItemStack[EnumMultiMaterialType.values().length];
		for(int i = 0; i < icons.length; ++i)
			icons[i] = EnumMultiMaterialType.values()[i].stack();
		
		createBasicsCategory(new BookCategory(mechanical_book, "basics") {
			// Worked example: with 12 material types at 1,000,000,005,000 ms, seconds =
			// 1,000,000,005 and 1,000,000,005 % 12 = 9, so icons[9] is shown.
			@Override
			public ItemStack getIcon()
			{
				// cycles through all multi-material icons, one per second
				return icons[(int) ((System.currentTimeMillis() / 1000L) % icons.length)];
			}
		});
		
		createSteamCategory(new BookCategory(mechanical_book, "steam"));
		
		createMechanicalCategory(new BookCategory(mechanical_book, "mechanical"));
		
		createElectricalCategory(new BookCategory(mechanical_book, "electrical"));
	}
	
	/**
	 * Adds four entries to the basics category. Each title and page uses a translation key of the
	 * form bookapi.machinepowercraft:<category>:<entry>.title or .page0.
	 */
	private void createBasicsCategory(BookCategory cat)
	{
		BookEntry entry = new BookEntry(cat, "intro",
				"bookapi.machinepowercraft:" + cat.categoryId + ":intro.title");
		entry.setIcon(new ItemStack(ModItems.MECHANICAL_BOOK));
		
		new BookPageTextPlain(entry, "bookapi.machinepowercraft:" + cat.categoryId + ":intro.page0")
		{
			// Replaces the inherited prepare without calling super. The translated text is split
			// into lines of at most width 234, and "<BR>" in the text is taken as a forced break.
			@Override
			public void prepare()
			{
				lines = TextDivider.divideByLenghtLimitOrChars(Minecraft.func_71410_x().field_71466_p, I18n.func_74838_a(text), 234, "<BR>");
			}
		};
		
		BookEntry entry1 = new BookEntry(cat, "plates",
				"bookapi.machinepowercraft:" + cat.categoryId + ":plates.title");
		entry1.setIcon(EnumMultiMaterialType.BRASS_PLATE.stack());
		
		new BookPageTextPlain(entry1, "bookapi.machinepowercraft:" + cat.categoryId + ":plates.page0")
		{
			// Slot 0 holds the brass plate recipe and slot 1 the bronze plate recipe. A slot stays
			// null when no matching recipe is found, and render then skips it.
			private IRecipe[] recipes = new IRecipe[2];
			
			@Override
			public void prepare()
			{
				super.prepare();
				
				// Scans every registered recipe on each prepare. It only considers those whose
				// output is the multi-material item and matches each by output damage value. If
				// several recipes match one plate, the last one in iteration order wins.
				for(IRecipe r : CraftingManager.func_77594_a().func_77592_b())
				{
					if(r.func_77571_b().func_77973_b() == ModItems.MULTI_MATERIAL)
					{
						if(r.func_77571_b().func_77952_i() == EnumMultiMaterialType.BRASS_PLATE.getDamage())
							recipes[0] = r;
						if(r.func_77571_b().func_77952_i() == EnumMultiMaterialType.BRONZE_PLATE.getDamage())
							recipes[1] = r;
					}
				}
			}
			
			@Override
			public void render(int mouseX, int mouseY)
			{
				super.render(mouseX, mouseY);
				// Recipes stack downward from y = 64 in steps of 48. With both found, brass draws
				// at 64 and bronze at 112. With only bronze found, bronze moves up to 64.
				int y = 64;
				if(recipes[0] != null)
				{
					// The push/pop pair keeps the translation local to this recipe, so the next
					// one starts again from the page origin plus its own offset.
					GL11.glPushMatrix();
					GL11.glTranslated(36, y, 0);
					RecipeRenderer.selectAndRender(recipes[0]);
					// Draws the recipe's output stack at (48, 4), relative to the translated
					// recipe origin.
					Minecraft.func_71410_x().func_175599_af().func_175042_a(recipes[0].func_77571_b(), 48, 4);
					GL11.glPopMatrix();
					y += 48;
				}
				
				if(recipes[1] != null)
				{
					GL11.glPushMatrix();
					GL11.glTranslated(36, y, 0);
					RecipeRenderer.selectAndRender(recipes[1]);
					Minecraft.func_71410_x().func_175599_af().func_175042_a(recipes[1].func_77571_b(), 48, 4);
					GL11.glPopMatrix();
				}
			}
		};
		
		BookEntry entry2 = new BookEntry(cat, "resin_tree",
				"bookapi.machinepowercraft:" + cat.categoryId + ":resin_tree.title");
		entry2.setIcon(new ItemStack(ModBlocks.RUBBER_SAPLING));
		
		new BookPageTextPlain(entry2, "bookapi.machinepowercraft:" + cat.categoryId + ":resin_tree.page0");
		
		BookEntry entry3 = new BookEntry(cat, "flour",
				"bookapi.machinepowercraft:" + cat.categoryId + ":flour.title");
		entry3.setIcon(EnumMultiMaterialType.FLOUR.stack());
		
		new BookPageTextPlain(entry3, "bookapi.machinepowercraft:" + cat.categoryId + ":flour.page0");
	}
	
	/**
	 * Five steam entries, each with one text page that shows the crafting recipe for the listed
	 * stack at page position (48, 84).
	 */
	private void createSteamCategory(BookCategory cat)
	{
		cat.setIcon(new ItemStack(ModItems.STEAM_PIPE));
		
		BookEntry entry_boiler = new BookEntry(cat, "steam_boiler",
				"bookapi.machinepowercraft:" + cat.categoryId + ":steam_boiler.title");
		entry_boiler.setIcon(new ItemStack(ModBlocks.STEAM_BOILER));
		
		// The page object is not kept in a variable; the entry passed to the constructor is the
		// only link to it.
		new BookPageTextAndRecipes(entry_boiler, "bookapi.machinepowercraft:" + cat.categoryId + ":steam_boiler.page0",
				new ItemStack(ModBlocks.STEAM_BOILER))
						.setRecipePos(48, 84);
		
		BookEntry entry_pipe = new BookEntry(cat, "steam_pipe",
				"bookapi.machinepowercraft:" + cat.categoryId + ":steam_pipe.title");
		entry_pipe.setIcon(new ItemStack(ModItems.STEAM_PIPE));
		
		new BookPageTextAndRecipes(entry_pipe, "bookapi.machinepowercraft:" + cat.categoryId + ":steam_pipe.page0",
				new ItemStack(ModItems.STEAM_PIPE))
						.setRecipePos(48, 84);
		
		BookEntry entry_oven = new BookEntry(cat, "steam_oven",
				"bookapi.machinepowercraft:" + cat.categoryId + ":steam_oven.title");
		entry_oven.setIcon(new ItemStack(ModBlocks.STEAM_OVEN));
		
		new BookPageTextAndRecipes(entry_oven, "bookapi.machinepowercraft:" + cat.categoryId + ":steam_oven.page0",
				new ItemStack(ModBlocks.STEAM_OVEN))
						.setRecipePos(48, 84);
		
		BookEntry entry_grinder = new BookEntry(cat, "steam_grinder",
				"bookapi.machinepowercraft:" + cat.categoryId + ":steam_grinder.title");
		entry_grinder.setIcon(new ItemStack(ModBlocks.STEAM_GRINDER));
		
		new BookPageTextAndRecipes(entry_grinder, "bookapi.machinepowercraft:" + cat.categoryId + ":steam_grinder.page0",
				new ItemStack(ModBlocks.STEAM_GRINDER))
						.setRecipePos(48, 84);
		
		BookEntry entry_engine = new BookEntry(cat, "steam_engine",
				"bookapi.machinepowercraft:" + cat.categoryId + ":steam_engine.title");
		entry_engine.setIcon(new ItemStack(ModBlocks.STEAM_ENGINE));
		
		new BookPageTextAndRecipes(entry_engine, "bookapi.machinepowercraft:" + cat.categoryId + ":steam_engine.page0",
				new ItemStack(ModBlocks.STEAM_ENGINE))
						.setRecipePos(48, 84);
	}
	
	/**
	 * Four mechanical entries, laid out the same way as the steam ones: icon, one text page and
	 * the recipe at (48, 84).
	 */
	private void createMechanicalCategory(BookCategory cat)
	{
		cat.setIcon(new ItemStack(ModBlocks.KINETIC_SHAFT));
		
		BookEntry entry_shaft = new BookEntry(cat, "shaft",
				"bookapi.machinepowercraft:" + cat.categoryId + ":shaft.title");
		entry_shaft.setIcon(new ItemStack(ModBlocks.KINETIC_SHAFT));
		
		new BookPageTextAndRecipes(entry_shaft, "bookapi.machinepowercraft:" + cat.categoryId + ":shaft.page0",
				new ItemStack(ModBlocks.KINETIC_SHAFT))
						.setRecipePos(48, 84);
		
		BookEntry entry_lever = new BookEntry(cat, "mechanical_lever",
				"bookapi.machinepowercraft:" + cat.categoryId + ":mechanical_lever.title");
		entry_lever.setIcon(new ItemStack(ModBlocks.MECHANICAL_LEVER));
		
		new BookPageTextAndRecipes(entry_lever, "bookapi.machinepowercraft:" + cat.categoryId + ":mechanical_lever.page0",
				new ItemStack(ModBlocks.MECHANICAL_LEVER))
						.setRecipePos(48, 84);
		
		BookEntry entry_compress = new BookEntry(cat, "mechanical_compressor",
				"bookapi.machinepowercraft:" + cat.categoryId + ":mechanical_compressor.title");
		entry_compress.setIcon(new ItemStack(ModBlocks.MECHANICAL_COMPRESSOR));
		
		new BookPageTextAndRecipes(entry_compress, "bookapi.machinepowercraft:" + cat.categoryId + ":mechanical_compressor.page0",
				new ItemStack(ModBlocks.MECHANICAL_COMPRESSOR))
						.setRecipePos(48, 84);
		
		BookEntry entry_crusher = new BookEntry(cat, "mechanical_crusher",
				"bookapi.machinepowercraft:" + cat.categoryId + ":mechanical_crusher.title");
		entry_crusher.setIcon(new ItemStack(ModBlocks.MECHANICAL_CRUSHER));
		
		new BookPageTextAndRecipes(entry_crusher, "bookapi.machinepowercraft:" + cat.categoryId + ":mechanical_crusher.page0",
				new ItemStack(ModBlocks.MECHANICAL_CRUSHER))
						.setRecipePos(48, 84);
	}
	
	/**
	 * The tin wire entry has three pages, for the bare wire, the insulated wire and the tin coil.
	 * They are followed by a single-page kinetic generator entry.
	 */
	private void createElectricalCategory(BookCategory cat)
	{
		cat.setIcon(new ItemStack(ModItems.TIN_WIRE_INSULATED));
		
		BookEntry entry_wire = new BookEntry(cat, "tin_wire",
				"bookapi.machinepowercraft:" + cat.categoryId + ":tin_wire.title");
		entry_wire.setIcon(new ItemStack(ModItems.TIN_WIRE_INSULATED));
		
		// The first page shows the bare wire recipe, even though the entry and category icons use
		// the insulated wire.
		new BookPageTextAndRecipes(entry_wire, "bookapi.machinepowercraft:" + cat.categoryId + ":tin_wire.page0",
				new ItemStack(ModItems.TIN_WIRE))
						.setRecipePos(48, 84);
		
		new BookPageTextAndRecipes(entry_wire, "bookapi.machinepowercraft:" + cat.categoryId + ":tin_wire.page1",
				new ItemStack(ModItems.TIN_WIRE_INSULATED))
						.setRecipePos(48, 84);
		
		new BookPageTextAndRecipes(entry_wire, "bookapi.machinepowercraft:" + cat.categoryId + ":tin_wire.page2",
				EnumMultiMaterialType.TIN_COIL.stack())
						.setRecipePos(48, 84);
		
		BookEntry entry_generator = new BookEntry(cat, "kinetic_generator",
				"bookapi.machinepowercraft:" + cat.categoryId + ":kinetic_generator.title");
		entry_generator.setIcon(new ItemStack(ModBlocks.KINETIC_GENERATOR));
		
		new BookPageTextAndRecipes(entry_generator, "bookapi.machinepowercraft:" + cat.categoryId + ":kinetic_generator.page0",
				new ItemStack(ModBlocks.KINETIC_GENERATOR))
						.setRecipePos(48, 84);
	}
	
	@Override
	public void init()
	{
		// Posted before the book is registered, so any subscriber runs while the book is still
		// unregistered.
		MinecraftForge.EVENT_BUS.post(new MechanicalBookRegisterEvent());
		
		HammerCore.bookProxy.registerBookInstance(mechanical_book);
		
		ItemColors itemColors = Minecraft.func_71410_x().getItemColors();
		BlockColors blockColors = Minecraft.func_71410_x().func_184125_al();
		
		// The multi-material item and the rubber leaves item form get item color handlers, and the
		// rubber leaves block gets a block color handler.
		itemColors.func_186730_a(new MultiMaterialItemHandler(), ModItems.MULTI_MATERIAL);
		itemColors.func_186730_a(new RubberLeavesItemColorHandler(), Item.func_150898_a(ModBlocks.RUBBER_LEAVES));
		
		blockColors.func_186722_a(new RubberLeavesBlockColorHandler(), ModBlocks.RUBBER_LEAVES);
		
		// Each of the five tile classes gets its own special renderer instance.
		ClientRegistry.bindTileEntitySpecialRenderer(TileSteamEngine.class, new TESRSteamEngine());
		ClientRegistry.bindTileEntitySpecialRenderer(TileKineticShaft.class, new TESRKineticShaft());
		ClientRegistry.bindTileEntitySpecialRenderer(TileMechanicalLever.class, new TESRMechanicalLever());
		ClientRegistry.bindTileEntitySpecialRenderer(TileManualCrank.class, new TESRManualCrank());
		ClientRegistry.bindTileEntitySpecialRenderer(TileKineticGenerator.class, new TESRKineticGenerator());
		
		MultipartRenderingRegistry.bindSpecialMultipartRender(MultipartSteamPipe.class, new MultipartSteamPipeRender());
		
		// wire classes annotated with @SetupWireRender get the shared wire renderer
		List<Class<? extends MultipartAmpereWireBase>> setups = getClasses(table, SetupWireRender.class, MultipartAmpereWireBase.class);
		
		// getClasses has already filtered to subclasses of the wire base class. Each found class
		// gets its own renderer instance, and an empty list simply binds nothing.
		for(Class<?> cls : setups)
			MultipartRenderingRegistry.bindSpecialMultipartRender((Class<? extends MultipartSignature>) cls, new MultipartAbstractWireRender());
		
		try
		{
			// The text replacement swaps every literal %modid% for the mod id before parsing. A
			// JSONException is printed and swallowed, so a malformed file skips only the atlas
			// step and the gem renderer below is still bound.
			registerBlockAtlas(MachinePowerCraft.getResourceAsText("assets/machinepowercraft/models/block_atlas.json").replaceAll("%modid%", "machinepowercraft"));
		} catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		ItemRenderingHandler.INSTANCE.bindItemRender(ModItems.GEM, new ItemGemRender());
	}
	
	/**
	 * Parses the text as a JSON array of strings and turns each element into a ResourceLocation
	 * passed to the client call. It returns how many entries were processed. For example,
	 * ["a:b","c:d"] gives two calls and returns 2, and [] returns 0. A top-level value that is not
	 * an array fails the cast with a ClassCastException, and a non-string element throws
	 * JSONException partway through the loop.
	 */
	public static int registerBlockAtlas(String json) throws JSONException
	{
		JSONArray array = (JSONArray) new JSONTokener(json).nextValue();
		int total = 0;
		for(int i = 0; i < array.length(); ++i)
		{
			Minecraft.func_71410_x().func_147117_R().func_174942_a(new ResourceLocation(array.getString(i)));
			++total;
		}
		return total;
	}
	
	@Override
	public boolean isShiftKeyDown_forTooltip()
	{
		// Delegates to the GUI screen's static key check, so tooltips can react to a held key.
		return GuiScreen.func_146272_n();
	}
	
	@SubscribeEvent
	public void drawHitbox(DrawBlockHighlightEvent evt)
	{
		// The outer catch swallows every Throwable. A failure anywhere leaves the outline partly
		// drawn or not drawn at all, and whether the default highlight was cancelled depends on
		// how far the code got.
		try
		{
			RayTraceResult rtl = evt.getTarget();
			
			// Stops early, with the default outline left alone, when there is no target block, no
			// player or no world.
			if(rtl == null || rtl.func_178782_a() == null || evt.getPlayer() == null || evt.getPlayer().field_70170_p == null)
				return;
			
			BlockPos pos = rtl.func_178782_a();
			TileEntity tile = evt.getPlayer().field_70170_p.func_175625_s(pos);
			IBlockState state = evt.getPlayer().field_70170_p.func_180495_p(pos);
			
			// tmp is only used behind the null check below, so a tile that yields no multipart
			// skips the pipe branch.
			TileMultipart tmp = WorldUtil.cast(tile, TileMultipart.class);
			// The cuboid picked out from the player's view selects which part of the multipart is
			// under the cursor.
			Cuboid6 cbd = ((BlockMultipart) com.valnevia.hammercore.init.ModBlocks.MULTIPART).getCuboidFromPlayer(evt.getPlayer(), pos);
			
			// Matched by the pop in the finally block.
			GL11.glPushMatrix();
			try
			{
				GL11.glEnable(GL11.GL_BLEND);
				// Moves the origin to the block's corner, offset by the three static dispatcher
				// fields, so every box below can be given in block-local 0..1 coordinates.
				GL11.glTranslated(pos.func_177958_n() - TileEntityRendererDispatcher.field_147554_b, pos.func_177956_o() - TileEntityRendererDispatcher.field_147555_c, pos.func_177952_p() - TileEntityRendererDispatcher.field_147552_d);
				GlStateManager.func_179147_l();
				// Standard alpha blending for color; the source alpha is written unchanged.
				GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
				GlStateManager.func_179090_x();
				GlStateManager.func_179132_a(false);
				
				if(tmp != null && cbd != null)
				{
					// Looks up the part at the center of the targeted cuboid. A pipe connection is
					// redirected to the main pipe at MAIN_POS, so pointing at any arm outlines the
					// whole pipe.
					MultipartSignature signature = tmp.getSignature(cbd.center().toVec3d());
					
					if(signature instanceof MultipartSteamPipeConnection)
						signature = tmp.getSignature(MultipartSteamPipe.MAIN_POS);
					
					if(signature instanceof MultipartSteamPipe)
					{
						// Each box is grown by 0.002 on every side so the lines sit just outside
						// the faces, drawn black at 0.35 alpha.
						RenderGlobal.func_189697_a(signature.getBoundingBox().func_186662_g(0.002F), 0, 0, 0, 0.35F);
						
						// Checks all six directions and adds an outline for each connection
						// present.
						for(EnumFacing f : EnumFacing.field_82609_l)
						{
							MultipartSignature sig = tmp.getSignature(MultipartSteamPipeConnection.getPosition(f));
							if(sig instanceof MultipartSteamPipeConnection)
							{
								RenderGlobal.func_189697_a(sig.getBoundingBox().func_186662_g(0.002F), 0, 0, 0, 0.35F);
							}
						}
						
						// Cancels only after a pipe was drawn, so other multipart parts keep the
						// default highlight.
						evt.setCanceled(true);
					}
				}
				
				// Tested on the raw tile, independently of the multipart branch above.
				if(tile instanceof TileKineticShaft)
				{
					TileKineticShaft shaft = (TileKineticShaft) tile;
					
					// The Y axis needs no extra rotation; Z and X are rotated to stand along their
					// axes.
					EnumFacing.Axis dir = state.func_177229_b(BlockKineticShaft.DIR);
					
					evt.setCanceled(true);
					
					GL11.glPushMatrix();
					
					// Worked example for the Y axis at rotation 0: translating by (.5,1,.5),
					// flipping 180 degrees about Z and shifting by (-.5,0,-.5) maps a box point
					// (x,y,z) to (1-x, 1-y, z). The corner (0,0,0) therefore lands at (1,1,0), and
					// the box stays inside the block.
					GL11.glTranslated(.5, 1, .5);
					
					if(dir == EnumFacing.Axis.Z)
					{
						GL11.glTranslated(0, -.5, .5);
						GL11.glRotated(90, 1, 0, 0);
					}
					
					if(dir == EnumFacing.Axis.X)
					{
						GL11.glTranslated(-.5, -.5, 0);
						GL11.glRotated(90, 0, 0, 1);
					}
					
					// glRotated takes degrees, so the outline turns with the shaft's current
					// rotation value about its own axis.
					GL11.glRotated(shaft.rotation, 0, 1, 0);
					GL11.glRotatef(180, 0, 0, 1);
					
					GL11.glPushMatrix();
					GL11.glTranslated(-.5, 0, -.5);
					RenderGlobal.func_189697_a(BlockKineticShaft.AABB_Y.func_186662_g(0.002F), 0, 0, 0, 0.35F);
					GL11.glPopMatrix();
					
					GL11.glPopMatrix();
				}
				
				// Same transform as the shaft, without the axis step, using the crank's own box
				// and rotation.
				if(tile instanceof TileManualCrank)
				{
					TileManualCrank shaft = (TileManualCrank) tile;
					
					evt.setCanceled(true);
					
					GL11.glPushMatrix();
					
					GL11.glTranslated(.5, 1, .5);
					GL11.glRotated(shaft.rotation, 0, 1, 0);
					
					GL11.glRotatef(180, 0, 0, 1);
					
					GL11.glPushMatrix();
					GL11.glTranslated(-.5, 0, -.5);
					RenderGlobal.func_189697_a(BlockManualCrank.aabb.func_186662_g(0.002F), 0, 0, 0, 0.35F);
					GL11.glPopMatrix();
					
					GL11.glPopMatrix();
				}
			} finally
			{
				// Restores the depth mask, texturing and blending changed above, then pops the
				// matrix pushed at the start, also when drawing failed. Without this, later world
				// rendering would inherit the state.
				GlStateManager.func_179132_a(true);
				GlStateManager.func_179098_w();
				GlStateManager.func_179084_k();
				GL11.glPopMatrix();
			}
		} catch(Throwable err)
		{
		}
	}
	
	/**
	 * Gets every ASM entry recorded for the annotation's canonical name, then loads each class by
	 * name and keeps it only if it is a subclass of instanceClass. Any failure, such as a missing
	 * class, a failed initializer or a wrong type from asSubclass, is silently skipped.
	 * Class.forName also initializes each loaded class.
	 */
	public static <T> List<Class<? extends T>> getClasses(@Nonnull ASMDataTable asmDataTable, Class annotationClass, Class<T> instanceClass)
	{
		String annotationClassName = annotationClass.getCanonicalName();
		Set<ASMDataTable.ASMData> asmDatas = asmDataTable.getAll(annotationClassName);
		List<Class<? extends T>> instances = new ArrayList<Class<? extends T>>();
		for(ASMDataTable.ASMData asmData : asmDatas)
		{
			try
			{
				Class<?> asmClass = Class.forName(asmData.getClassName());
				Class<? extends T> asmInstanceClass = asmClass.asSubclass(instanceClass);
				instances.add(asmInstanceClass);
			} catch(Throwable e)
			{
			}
		}
		// Empty when nothing matched or loaded; the order follows the set's iteration order.
		return instances;
	}
}
