// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class DamageSource
{
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();

	public final String field_76373_n;
	private boolean bypassesArmor;
	private boolean absolute;
	private boolean fire;

	public DamageSource(String type)
	{
		this.field_76373_n = type;
	}

	public DamageSource func_76348_h()
	{
		bypassesArmor = true;
		return this;
	}

	public DamageSource func_151518_m()
	{
		absolute = true;
		return this;
	}

	public DamageSource func_76361_j()
	{
		fire = true;
		return this;
	}

	public boolean func_76363_c()
	{
		return bypassesArmor;
	}

	public boolean func_151517_h()
	{
		return absolute;
	}

	public boolean func_76347_k()
	{
		return fire;
	}

	public String func_76355_l()
	{
		return field_76373_n;
	}

	public ITextComponent func_151519_b(EntityLivingBase victim)
	{
		// Translated at once with only the victim's name; Minecraft returns a translation
		// component and can name the killer.
		String key = "death.attack." + field_76373_n;
		return new TextComponentString(I18n.func_74837_a(key, victim.func_70005_c_()));
	}
}
