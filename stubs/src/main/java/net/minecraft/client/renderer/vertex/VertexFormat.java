// Stand-in for Minecraft's VertexFormat.
package net.minecraft.client.renderer.vertex;

/**
 * Holds only a name, with no elements or sizes, unlike the game's format.
 */
public class VertexFormat
{
	private final String name;

	public VertexFormat(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
