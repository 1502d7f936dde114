/*
 * A calculator screen over an empty container. Typed characters edit an expression string drawn on
 * the 107 by 158 background, and Enter evaluates it as JavaScript and shows the result in its
 * place. A click on the small area at the top right calls func_71053_j on the player.
 */
package com.valnevia.machpcraft.client.gui;

import com.valnevia.machpcraft.client.gui.container.ContainerEmpty;

import java.io.IOException;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;

import org.lwjgl.input.Keyboard;

public class GuiCalculator extends GuiContainer
{
	public static final ResourceLocation guiTX = new ResourceLocation("machpcraft2", "textures/gui/gui_calculator.png");
	
	private String expression = "0";
	
	public GuiCalculator()
	{
		super(new ContainerEmpty());
		// The same two values give the size of the region copied in the background draw.
		this.field_146999_f = 107;
		this.field_147000_g = 158;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(guiTX);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		// Highlight the close button on hover
		if(mouseX >= field_147003_i + 85 && mouseY >= field_147009_r + 1 && mouseX < field_147003_i + 85 + 19 && mouseY < field_147009_r + 14)
			func_73729_b(field_147003_i + 85, field_147009_r + 1, 107, 0, 19, 13);
		
		this.field_146289_q.func_175065_a(expression, field_147003_i + 99 - this.field_146289_q.func_78256_a(expression), field_147009_r + 31 + 8, 0, false);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		super.func_73869_a(typedChar, keyCode);
		
		// Backspace on an empty expression does nothing. A digit typed over the lone starting 0 replaces it.
		if(keyCode == Keyboard.KEY_BACK && !expression.isEmpty()) expression = expression.substring(0, expression.length() - 1);
		else if(typedChar >= ' ' && typedChar != 127) expression = (expression.equals("0") && Character.isDigit(typedChar) ? "" : expression) + typedChar;
		// Enter is checked after the edit step. Its character is below space, so it is not added
		// to the expression first.
		if(keyCode == Keyboard.KEY_RETURN)
		{
			try
			{
				ScriptEngineManager srciptMgr = new ScriptEngineManager();
				ScriptEngine jsEngine = srciptMgr.getEngineByName("JavaScript");
				
				if(jsEngine == null) jsEngine = srciptMgr.getEngineByName("JS");
				if(jsEngine == null) jsEngine = srciptMgr.getEngineByName("JS");
				
				// If no engine was found or the script fails, the Throwable is caught, its text is
				// sent through func_145747_a, and the expression is left as it was.
				Object ret = jsEngine.eval(expression);
				// The result's string form becomes the new expression, so later keys keep editing
				// it. A null result becomes the text "null".
				expression = ret + "";
			} catch(Throwable err) { field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Failed to evaluate expression: " + err)); }
		}

	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		// The clickable rectangle matches the one highlighted on hover in the background pass.
		if(mouseX >= field_147003_i + 85 && mouseY >= field_147009_r + 1 && mouseX < field_147003_i + 85 + 19 && mouseY < field_147009_r + 14) field_146297_k.field_71439_g.func_71053_j();
	}
}
