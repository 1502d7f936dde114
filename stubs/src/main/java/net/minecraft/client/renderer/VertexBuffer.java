// Stand-in for Minecraft's VertexBuffer.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer
{
	private boolean drawing;
	private int vertexCount;
	private int drawMode;
	private VertexFormat format;

	public void func_181668_a(int mode, VertexFormat format)
	{
		// No check for a draw already in progress, and func_178977_d has none either; the game
		// throws in both cases.
		this.drawing = true;
		this.drawMode = mode;
		this.format = format;
		this.vertexCount = 0;
	}

	public void func_178977_d()
	{
		drawing = false;
	}

	public VertexBuffer func_181662_b(double x, double y, double z)
	{
		// Vertex attributes are discarded here; only func_181675_d has any effect, by counting
		// vertices.
		return this;
	}

	public VertexBuffer func_187315_a(double u, double v)
	{
		return this;
	}

	public VertexBuffer func_187314_a(int skyLight, int blockLight)
	{
		return this;
	}

	public VertexBuffer func_181666_a(float r, float g, float b, float a)
	{
		return this;
	}

	public VertexBuffer func_181669_b(int r, int g, int b, int a)
	{
		return this;
	}

	public VertexBuffer func_181663_c(float x, float y, float z)
	{
		return this;
	}

	public void func_181675_d()
	{
		++vertexCount;
	}

	public void func_178969_c(double x, double y, double z)
	{
	}

	public void func_178965_a()
	{
		vertexCount = 0;
	}

	public int func_178989_h()
	{
		return vertexCount;
	}

	public int func_178979_i()
	{
		return drawMode;
	}

	public VertexFormat func_178973_g()
	{
		return format;
	}

	public boolean isDrawing()
	{
		return drawing;
	}
}
