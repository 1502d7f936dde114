// Stand-in for JEI's API IJeiHelpers.
package mezz.jei.api;

public interface IJeiHelpers
{
	IGuiHelper getGuiHelper();
}
