// Stand-in for Forge's Configuration.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Configuration
{
	private static final String VERSION_KEY = "~CONFIG_VERSION:";

	private final File file;
	private final String definedConfigVersion;
	private String loadedConfigVersion;
	private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration(File file)
	{
		this(file, null);
	}

	public Configuration(File file, String configVersion)
	{
		this.file = file;
		this.definedConfigVersion = configVersion;
		load();
	}

	public File getConfigFile()
	{
		return file;
	}

	public String getDefinedConfigVersion()
	{
		return definedConfigVersion;
	}

	public String getLoadedConfigVersion()
	{
		return loadedConfigVersion;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		Property p = get(category, name, defaultValue);
		p.setComment(comment + " [default: " + defaultValue + "]");
		return p.isBooleanValue() ? p.getBoolean() : defaultValue;
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		Property p = get(category, name, defaultValue);
		p.setComment(comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
		int v = p.isIntValue() ? p.getInt() : defaultValue;
		return Math.max(minValue, Math.min(maxValue, v));
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
	{
		Property p = get(category, name, Float.toString(defaultValue), null, Property.Type.STRING);
		p.setComment(comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
		float v;
		try
		{
			v = Float.parseFloat(p.getString().trim());
		}
		catch(NumberFormatException e)
		{
			v = defaultValue;
		}
		return Math.max(minValue, Math.min(maxValue, v));
	}

	public String getString(String name, String category, String defaultValue, String comment)
	{
		Property p = get(category, name, defaultValue);
		p.setComment(comment + " [default: " + defaultValue + "]");
		return p.getString();
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment)
	{
		return get(category, key, Boolean.toString(defaultValue), comment, Property.Type.BOOLEAN);
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment)
	{
		return get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER);
	}

	public Property get(String category, String key, double defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, double defaultValue, String comment)
	{
		return get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE);
	}

	public Property get(String category, String key, String defaultValue)
	{
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, String defaultValue, String comment)
	{
		return get(category, key, defaultValue, comment, Property.Type.STRING);
	}

	public Property get(String category, String key, String defaultValue, String comment, Property.Type type)
	{
		ConfigCategory cat = getCategory(category);
		Property p = cat.get(key);
		if(p == null)
		{
			p = new Property(key, defaultValue, type);
			cat.put(key, p);
			changed = true;
		}
		p.setDefaultValue(defaultValue);
		if(comment != null)
			p.setComment(comment);
		return p;
	}

	public ConfigCategory getCategory(String category)
	{
		ConfigCategory cat = categories.get(category);
		if(cat == null)
		{
			cat = new ConfigCategory(category);
			categories.put(category, cat);
			changed = true;
		}
		return cat;
	}

	public boolean hasCategory(String category)
	{
		return categories.containsKey(category);
	}

	public boolean hasKey(String category, String key)
	{
		ConfigCategory cat = categories.get(category);
		return cat != null && cat.containsKey(key);
	}

	public Set<String> getCategoryNames()
	{
		return Collections.unmodifiableSet(new LinkedHashSet<String>(categories.keySet()));
	}

	public boolean hasChanged()
	{
		if(changed)
			return true;
		for(ConfigCategory cat : categories.values())
			if(cat.hasChanged())
				return true;
		return false;
	}

	private void resetChangedState()
	{
		changed = false;
		for(ConfigCategory cat : categories.values())
			cat.resetChangedState();
	}

	public void load()
	{
		categories.clear();
		loadedConfigVersion = null;
		if(file != null && file.isFile())
		{
			BufferedReader reader = null;
			try
			{
				reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
				ConfigCategory current = null;
				String comment = null;
				for(String line = reader.readLine(); line != null; line = reader.readLine())
				{
					String t = line.trim();
					if(t.isEmpty())
						continue;
					if(t.startsWith(VERSION_KEY))
					{
						loadedConfigVersion = t.substring(VERSION_KEY.length()).trim();
						continue;
					}
					// Comment lines are gathered here and attached to the next property, whereas
					// Forge skips them on load and keeps only comments set by code.
					if(t.startsWith("#"))
					{
						String c = t.substring(1).trim();
						comment = comment == null ? c : comment + "\n" + c;
						continue;
					}
					if(t.equals("}"))
					{
						current = null;
						comment = null;
						continue;
					}
					// Only top-level categories are opened here, and list values in angle brackets
					// are not parsed, unlike Forge, which reads nested child categories and lists.
					if(t.endsWith("{") && current == null)
					{
						current = getCategory(unquote(t.substring(0, t.length() - 1).trim()));
						comment = null;
						continue;
					}
					if(current != null && t.length() > 2 && t.charAt(1) == ':')
					{
						Property.Type type = Property.Type.byId(t.charAt(0));
						String rest = t.substring(2);
						String name;
						int eq;
						if(rest.startsWith("\""))
						{
							int close = rest.indexOf('"', 1);
							name = rest.substring(1, close);
							eq = rest.indexOf('=', close);
						}
						else
						{
							eq = rest.indexOf('=');
							name = rest.substring(0, eq).trim();
						}
						Property p = new Property(name, rest.substring(eq + 1), type);
						if(comment != null)
							p.setComment(comment);
						current.put(name, p);
						comment = null;
					}
				}
			}
			catch(Exception e)
			{
				// A read or parse failure only prints a message here and leaves no categories,
				// whereas Forge's constructor renames the failing file aside and generates a new
				// one.
				System.out.println("[Configuration] Could not read " + file + ": " + e);
				categories.clear();
			}
			finally
			{
				if(reader != null)
					try
					{
						reader.close();
					}
					catch(IOException e)
					{
					}
			}
		}
		resetChangedState();
	}

	public void save()
	{
		if(file == null)
			return;
		File parent = file.getAbsoluteFile().getParentFile();
		if(parent != null && !parent.exists())
			parent.mkdirs();
		PrintWriter out = null;
		try
		{
			out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			out.print("# Configuration file\n\n");
			if(definedConfigVersion != null)
				out.print(VERSION_KEY + " " + definedConfigVersion + "\n\n");
			for(ConfigCategory cat : categories.values())
			{
				out.print(quote(cat.getName()) + " {\n");
				boolean first = true;
				for(Property p : cat.getOrderedValues())
				{
					if(!first && !p.getComment().isEmpty())
						out.print("\n");
					first = false;
					if(!p.getComment().isEmpty())
						for(String c : p.getComment().split("\n"))
							out.print("    # " + c + "\n");
					// Property names are always written in quotes here, while Forge quotes a name
					// only when it holds characters outside its allowed set.
					out.print("    " + p.getType().id + ":\"" + p.getName() + "\"=" + p.getString() + "\n");
				}
				out.print("}\n\n\n");
			}
		}
		catch(IOException e)
		{
			System.out.println("[Configuration] Could not save " + file + ": " + e);
		}
		finally
		{
			if(out != null)
				out.close();
		}
		resetChangedState();
	}

	private static String quote(String name)
	{
		for(char c : name.toCharArray())
			if(!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.')
				return "\"" + name + "\"";
		return name;
	}

	private static String unquote(String name)
	{
		if(name.length() >= 2 && name.startsWith("\"") && name.endsWith("\""))
			return name.substring(1, name.length() - 1);
		return name;
	}
}
