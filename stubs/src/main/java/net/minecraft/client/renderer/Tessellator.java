// Stand-in for Minecraft's Tessellator.
package net.minecraft.client.renderer;

public class Tessellator
{
	private static final Tessellator INSTANCE = new Tessellator();
	private final VertexBuffer buffer = new VertexBuffer();

	public static Tessellator func_178181_a()
	{
		return INSTANCE;
	}

	public VertexBuffer func_178180_c()
	{
		return buffer;
	}

	public void func_78381_a()
	{
		// Only ends drawing: nothing is uploaded and, unlike the game, the buffer is not reset, so
		// its vertex count stays.
		buffer.func_178977_d();
	}
}
