// Stand-in for Waila's API WailaConfigStandIn: every option is on.
package mcp.mobius.waila.api;

public class WailaConfigStandIn implements IWailaConfigHandler
{
	@Override
	public boolean getConfig(String key)
	{
		return true;
	}
}
