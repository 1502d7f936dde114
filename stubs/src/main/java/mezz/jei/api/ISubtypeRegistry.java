// Stand-in for JEI's API ISubtypeRegistry.
package mezz.jei.api;

public interface ISubtypeRegistry
{
}
