// Small working replacement for HammerCore's JSONObject.
package com.valnevia.hammercore.json;

public class JSONObject
{
	private final org.json.JSONObject json;

	public JSONObject(org.json.JSONObject json)
	{
		this.json = json;
	}

	public JSONObject(String text)
	{
		this(new org.json.JSONObject(text));
	}

	public String getString(String key)
	{
		return json.getString(key);
	}

	public int getInt(String key)
	{
		return json.getInt(key);
	}

	@Override
	public String toString()
	{
		return json.toString();
	}
}
