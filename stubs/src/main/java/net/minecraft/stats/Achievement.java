// Stand-in for Minecraft's Achievement.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class Achievement extends StatBase
{
	public static final List<Achievement> ACHIEVEMENTS = new ArrayList<Achievement>();

	public final int field_75993_a;
	public final int field_75991_b;
	public final Achievement field_75992_c;
	public final ItemStack field_75990_d;
	private final String achievementDescription;

	public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent)
	{
		// Shows the raw name as plain text; Minecraft builds a translated component from
		// achievement.<name>.
		super(id, new TextComponentString(name));
		this.field_75993_a = column;
		this.field_75991_b = row;
		this.field_75990_d = icon;
		this.field_75992_c = parent;
		this.achievementDescription = "achievement." + name + ".desc";
	}

	public String func_75989_e()
	{
		return I18n.func_74838_a(achievementDescription);
	}

	@Override
	public Achievement func_75971_g()
	{
		super.func_75971_g();
		ACHIEVEMENTS.add(this);
		return this;
	}

	@Override
	public boolean func_75967_d()
	{
		return true;
	}
}
