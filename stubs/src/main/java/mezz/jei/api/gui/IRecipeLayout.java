// Stand-in for JEI's API IRecipeLayout.
package mezz.jei.api.gui;

public interface IRecipeLayout
{
	IGuiItemStackGroup getItemStacks();

	void setRecipeTransferButton(int posX, int posY);
}
