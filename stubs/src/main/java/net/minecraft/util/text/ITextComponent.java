// Stand-in for Minecraft's ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent
{
	String func_150261_e();

	String func_150260_c();

	String func_150254_d();

	ITextComponent func_150257_a(ITextComponent sibling);

	ITextComponent func_150258_a(String text);
}
