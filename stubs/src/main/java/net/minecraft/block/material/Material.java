// Stand-in for Minecraft's Material.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false, false, true, false, false);
	public static final Material field_151577_b = new Material(true, false, false, true, false);
	public static final Material field_151578_c = new Material(true, false, false, true, false);
	public static final Material field_151575_d = new Material(true, false, false, true, true);
	public static final Material field_151576_e = new Material(true, false, false, true, false);
	public static final Material field_151573_f = new Material(true, false, false, true, false);
	public static final Material field_151574_g = new Material(true, false, false, true, false);
	public static final Material field_151586_h = new Material(false, true, true, false, false);
	public static final Material field_151587_i = new Material(false, true, true, false, false);
	public static final Material field_151584_j = new Material(true, false, false, false, true);
	public static final Material field_151585_k = new Material(false, false, false, false, false);
	public static final Material field_151582_l = new Material(false, false, true, false, true);
	public static final Material field_151580_n = new Material(true, false, false, true, true);
	public static final Material field_151581_o = new Material(false, false, true, false, false);
	public static final Material field_151595_p = new Material(true, false, false, true, false);
	public static final Material field_151594_q = new Material(false, false, false, false, false);
	public static final Material field_151592_s = new Material(true, false, false, false, false);
	public static final Material field_151590_u = new Material(true, false, false, false, true);
	public static final Material field_151588_w = new Material(true, false, false, false, false);
	public static final Material field_151597_y = new Material(false, false, true, false, false);
	public static final Material field_151596_z = new Material(true, false, false, true, false);
	public static final Material field_151571_B = new Material(true, false, false, true, false);
	public static final Material field_151567_E = new Material(false, false, false, false, false);

	private final boolean solid;
	private final boolean liquid;
	private final boolean replaceable;
	private final boolean opaque;
	private final boolean burns;

	/**
	 * Takes no map colour, unlike the library constructor, which requires one.
	 */
	public Material(boolean solid, boolean liquid, boolean replaceable, boolean opaque, boolean burns)
	{
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
		this.opaque = opaque;
		this.burns = burns;
	}

	public boolean func_76224_d()
	{
		return liquid;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76230_c()
	{
		return solid;
	}

	public boolean func_76217_h()
	{
		return burns;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}

	public boolean func_76218_k()
	{
		return opaque;
	}

	/**
	 * Always true in this stub; the library returns false for materials marked as needing a tool,
	 * stone among them.
	 */
	public boolean func_76229_l()
	{
		return true;
	}
}
