// Stand-in for Minecraft's PositionedSoundRecord.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * Holds no repeat or attenuation settings, which the real record also carries.
 */
public class PositionedSoundRecord implements ISound
{
	private final SoundEvent sound;
	private final SoundCategory category;
	private final float volume;
	private final float pitch;
	private final float x, y, z;

	public PositionedSoundRecord(SoundEvent sound, SoundCategory category, float volume, float pitch, BlockPos pos)
	{
		this(sound, category, volume, pitch, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F);
	}

	public PositionedSoundRecord(SoundEvent sound, SoundCategory category, float volume, float pitch, float x, float y, float z)
	{
		this.sound = sound;
		this.category = category;
		this.volume = volume;
		this.pitch = pitch;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static PositionedSoundRecord func_184371_a(SoundEvent sound, float pitch)
	{
		return new PositionedSoundRecord(sound, SoundCategory.MASTER, 0.25F, pitch, 0F, 0F, 0F);
	}

	public static PositionedSoundRecord func_184370_a(SoundEvent sound, float x, float y, float z)
	{
		return new PositionedSoundRecord(sound, SoundCategory.RECORDS, 4F, 1F, x, y, z);
	}

	public SoundEvent getSoundEvent()
	{
		return sound;
	}

	@Override
	public SoundCategory func_184365_d()
	{
		return category;
	}

	@Override
	public float func_147653_e()
	{
		return volume;
	}

	@Override
	public float func_147655_f()
	{
		return pitch;
	}

	@Override
	public float func_147649_g()
	{
		return x;
	}

	@Override
	public float func_147654_h()
	{
		return y;
	}

	@Override
	public float func_147651_i()
	{
		return z;
	}
}
