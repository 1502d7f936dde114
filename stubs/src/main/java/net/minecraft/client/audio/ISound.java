// Stand-in for Minecraft's ISound.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;

public interface ISound
{
	SoundCategory func_184365_d();

	float func_147653_e();

	float func_147655_f();

	float func_147649_g();

	float func_147654_h();

	float func_147651_i();
}
