// Stand-in for LWJGL's Rectangle.
package org.lwjgl.util;

public class Rectangle
{
	private int x, y, width, height;

	public Rectangle()
	{
	}

	public Rectangle(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public void setY(int y)
	{
		this.y = y;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public void setBounds(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Plain bounds test; LWJGL, like AWT, first returns false when width or height is negative.
	 */
	public boolean contains(int px, int py)
	{
		return px >= x && py >= y && px < x + width && py < y + height;
	}
}
