// Stand-in for JEI's API IDrawableStatic.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable
{
}
