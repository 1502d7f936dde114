// Small working replacement for HammerCore's JSONTokener.
package com.valnevia.hammercore.json;

public class JSONTokener
{
	private final org.json.JSONTokener tokener;

	public JSONTokener(String text)
	{
		tokener = new org.json.JSONTokener(text);
	}

	/**
	 * The next value: a JSONObject for an object, otherwise the plain value org.json reads (String,
	 * Number, Boolean, org.json.JSONArray, org.json.JSONObject.NULL).
	 */
	public Object nextValue()
	{
		Object value = tokener.nextValue();
		return value instanceof org.json.JSONObject ? new JSONObject((org.json.JSONObject) value) : value;
	}
}
