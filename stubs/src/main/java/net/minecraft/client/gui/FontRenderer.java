// Stand-in for Minecraft's FontRenderer.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public int field_78288_b = 9;
	/** The screen: every string drawn, in order. */
	public final List<String> drawn = new ArrayList<String>();

	/**
	 * Every other character is 6 wide here; the real renderer reads per-glyph widths from its font
	 * textures.
	 */
	public int func_78263_a(char c)
	{
		return c == '\u00a7' ? -1 : 6;
	}

	public int func_78256_a(String text)
	{
		if(text == null) return 0;
		int width = 0;
		for(int i = 0; i < text.length(); ++i)
		{
			char c = text.charAt(i);
			if(c == '\u00a7' && i + 1 < text.length())
			{
				++i;
				continue;
			}
			width += 6;
		}
		return width;
	}

	/**
	 * Draws nothing: the draw calls only append the text to drawn.
	 */
	public int func_78276_b(String text, int x, int y, int color)
	{
		drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_175063_a(String text, float x, float y, int color)
	{
		drawn.add(text);
		return (int) x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color)
	{
		drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow)
	{
		drawn.add(text);
		return (int) x + func_78256_a(text);
	}

	/**
	 * Records the whole text once, unwrapped, where the real method draws each wrapped line.
	 */
	public void func_78279_b(String text, int x, int y, int wrapWidth, int color)
	{
		drawn.add(text);
	}

	public int func_78267_b(String text, int wrapWidth)
	{
		return field_78288_b * func_78271_c(text, wrapWidth).size();
	}

	public String func_78269_a(String text, int width)
	{
		return func_78262_a(text, width, false);
	}

	public String func_78262_a(String text, int width, boolean reverse)
	{
		StringBuilder sb = new StringBuilder();
		int used = 0;
		for(int n = 0; n < text.length(); ++n)
		{
			int i = reverse ? text.length() - 1 - n : n;
			char c = text.charAt(i);
			int w = c == '\u00a7' ? 0 : 6;
			if(used + w > width) break;
			used += w;
			if(reverse) sb.insert(0, c);
			else sb.append(c);
		}
		return sb.toString();
	}

	public List<String> func_78271_c(String text, int wrapWidth)
	{
		List<String> lines = new ArrayList<String>();
		if(text == null) return lines;
		for(String paragraph : text.split("\n", -1))
		{
			StringBuilder line = new StringBuilder();
			for(String word : paragraph.split(" ", -1))
			{
				String candidate = line.length() == 0 ? word : line + " " + word;
				if(func_78256_a(candidate) <= wrapWidth)
				{
					line.setLength(0);
					line.append(candidate);
					continue;
				}
				if(line.length() > 0)
				{
					lines.add(line.toString());
					line.setLength(0);
				}
				while(func_78256_a(word) > wrapWidth && wrapWidth > 0)
				{
					String part = func_78269_a(word, wrapWidth);
					if(part.isEmpty()) part = word.substring(0, 1);
					lines.add(part);
					word = word.substring(part.length());
				}
				line.append(word);
			}
			lines.add(line.toString());
		}
		return lines;
	}
}
