// Stand-in for Minecraft's SoundEvent.
package net.minecraft.util;

public class SoundEvent
{
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name)
	{
		this.name = name;
	}

	public ResourceLocation getRegistryName()
	{
		return name;
	}

	public ResourceLocation func_187503_a()
	{
		return name;
	}
}
