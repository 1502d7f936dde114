// Stand-in for LWJGL's GL11.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_ZERO = 0;
	public static final int GL_ONE = 1;
	public static final int GL_POINTS = 0x0;
	public static final int GL_LINES = 0x1;
	public static final int GL_LINE_LOOP = 0x2;
	public static final int GL_LINE_STRIP = 0x3;
	public static final int GL_TRIANGLES = 0x4;
	public static final int GL_TRIANGLE_STRIP = 0x5;
	public static final int GL_TRIANGLE_FAN = 0x6;
	public static final int GL_QUADS = 0x7;
	public static final int GL_QUAD_STRIP = 0x8;
	public static final int GL_POLYGON = 0x9;
	public static final int GL_GREATER = 0x204;
	public static final int GL_SRC_ALPHA = 0x302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
	public static final int GL_CULL_FACE = 0xB44;
	public static final int GL_LIGHTING = 0xB50;
	public static final int GL_DEPTH_TEST = 0xB71;
	public static final int GL_ALPHA_TEST = 0xBC0;
	public static final int GL_BLEND = 0xBE2;
	public static final int GL_TEXTURE_2D = 0xDE1;
	public static final int GL_FLAT = 0x1D00;
	public static final int GL_SMOOTH = 0x1D01;
	public static final int GL_RESCALE_NORMAL = 0x803A;
	public static final int GL_DEPTH_BUFFER_BIT = 0x100;
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	/**
	 * Every method here has an empty body and changes no state, whereas LWJGL forwards each call
	 * to the current OpenGL context.
	 */
	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glTranslated(double x, double y, double z)
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}

	public static void glRotated(double angle, double x, double y, double z)
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glScaled(double x, double y, double z)
	{
	}

	public static void glColor3f(float r, float g, float b)
	{
	}

	public static void glColor3d(double r, double g, double b)
	{
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
	}

	public static void glColor4d(double r, double g, double b, double a)
	{
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glBegin(int mode)
	{
	}

	public static void glEnd()
	{
	}

	public static void glVertex3f(float x, float y, float z)
	{
	}

	public static void glVertex3d(double x, double y, double z)
	{
	}

	public static void glTexCoord2f(float u, float v)
	{
	}

	public static void glTexCoord2d(double u, double v)
	{
	}

	public static void glBlendFunc(int sfactor, int dfactor)
	{
	}

	public static void glDepthMask(boolean flag)
	{
	}

	public static void glShadeModel(int mode)
	{
	}

	public static void glLineWidth(float width)
	{
	}
}
