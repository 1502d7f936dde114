// Stand-in for Minecraft's TextComponentString.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString implements ITextComponent
{
	private final String text;
	private final List<ITextComponent> siblings = new ArrayList<ITextComponent>();

	public TextComponentString(String text)
	{
		this.text = text;
	}

	public String func_150265_g()
	{
		return text;
	}

	@Override
	public String func_150261_e()
	{
		return text;
	}

	@Override
	public String func_150260_c()
	{
		StringBuilder sb = new StringBuilder(text);
		for(ITextComponent c : siblings)
			sb.append(c.func_150260_c());
		return sb.toString();
	}

	@Override
	public String func_150254_d()
	{
		// No style codes are added here, so this equals the unformatted text, unlike Minecraft.
		return func_150260_c();
	}

	@Override
	public ITextComponent func_150257_a(ITextComponent sibling)
	{
		siblings.add(sibling);
		return this;
	}

	@Override
	public ITextComponent func_150258_a(String more)
	{
		return func_150257_a(new TextComponentString(more));
	}

	@Override
	public String toString()
	{
		return func_150260_c();
	}
}
