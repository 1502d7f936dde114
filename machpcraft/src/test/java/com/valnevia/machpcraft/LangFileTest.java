/*
 * Boots the game, gathers every translation key that the mod displays and asserts that each key
 * passes the I18n check, with the key as the failure message. The keys cover item and block names,
 * mechanical book titles and descriptions, achievement names and descriptions, the two death
 * messages, the JEI category titles and the creative tab name.
 */
package com.valnevia.machpcraft;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.valnevia.machpcraft.api.mechbook.MechanicalBookCategory;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookEntry;
import com.valnevia.machpcraft.api.mechbook.MechanicalBookRegistry;
import com.valnevia.machpcraft.init.ModAchievements;
import com.valnevia.machpcraft.init.ModDamageSource;
import com.valnevia.machpcraft.init.ModDmgSrc;
import com.valnevia.machpcraft.intr.jei.JEIPrefs;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.launcher.Launcher;

import org.junit.Test;

public class LangFileTest
{
	@Test
	public void everyNameTheModShowsHasALine() throws Exception
	{
		Launcher.boot(false, new File("target/test-run/lang"));
		List<String> keys = new ArrayList<String>();
		// Only names in the machpcraft2 namespace are gathered, so vanilla entries are skipped.
		for(ResourceLocation name : Item.field_150901_e.func_148742_b())
			if(name.func_110624_b().equals("machpcraft2"))
			{
				Item item = Item.field_150901_e.func_82594_a(name);
				// Metadata 0 to 15 is tried when the item's func_77614_k flag is set, otherwise
				// only 0. Stack sizes 1 and 2 are both tried, so a name that depends on count is
				// covered. Names equal to "item.unnamed" are skipped.
				for(int meta = 0; meta < (item.func_77614_k() ? 16 : 1); meta++)
					for(int size = 1; size <= 2; size++)
						if(!item.func_77667_c(new ItemStack(item, size, meta)).equals("item.unnamed"))
							keys.add(item.func_77667_c(new ItemStack(item, size, meta)) + ".name");
			}
		for(ResourceLocation name : Block.field_149771_c.func_148742_b())
			if(name.func_110624_b().equals("machpcraft2"))
				keys.add(Block.field_149771_c.func_82594_a(name).func_149739_a() + ".name");
		for(MechanicalBookCategory category : MechanicalBookRegistry.categories)
		{
			keys.add(category.getTitle());
			for(MechanicalBookEntry entry : category.entries)
			{
				keys.add(entry.getTitle());
				keys.add(entry.getDescription());
			}
		}
		for(Achievement a : ModAchievements.ACHIEVEMENT_MAP.values())
		{
			// Each achievement needs two lines, its name and its ".desc" text.
			keys.add("achievement." + a.func_150951_e().func_150260_c());
			keys.add("achievement." + a.func_150951_e().func_150260_c() + ".desc");
		}
		keys.add("death.attack." + ModDamageSource.LEGENDARY_HAMMER.func_76355_l());
		keys.add("death.attack." + ModDmgSrc.blast_furnace.func_76355_l());
		// These are the same "jei." + id titles that MACategory.getTitle builds.
		for(String uid : new String[] { JEIPrefs.PREF_COMPRESSOR, JEIPrefs.PREF_GRINDER, JEIPrefs.PREF_MACHINE_ASSEMBLER })
			keys.add("jei." + uid);
		keys.add(MachinePowerCraft2.tab.func_78024_c());
		for(String key : keys)
			assertTrue(key, I18n.func_94522_b(key));
	}
}
