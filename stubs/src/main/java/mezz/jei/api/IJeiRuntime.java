// Stand-in for JEI's API IJeiRuntime.
package mezz.jei.api;

public interface IJeiRuntime
{
}
