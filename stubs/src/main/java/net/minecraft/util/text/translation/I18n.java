// Stand-in for Minecraft's I18n (server-side translation from the en_US.lang files on the class path).
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public class I18n
{
	private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_US\\.lang");
	private static Map<String, String> table;

	private static synchronized Map<String, String> table()
	{
		if(table == null)
		{
			table = new HashMap<String, String>();
			try
			{
				for(Enumeration<URL> roots = I18n.class.getClassLoader().getResources("assets/"); roots.hasMoreElements();)
					scan(roots.nextElement());
			}
			catch(IOException e)
			{
			}
		}
		return table;
	}

	/** Loads every assets/<domain>/lang/en_US.lang below one class-path root's assets folder, a folder or a jar. */
	private static void scan(URL assets) throws IOException
	{
		if("jar".equals(assets.getProtocol()))
		{
			JarFile jar = ((JarURLConnection) assets.openConnection()).getJarFile();
			for(Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements();)
			{
				JarEntry entry = en.nextElement();
				if(LANG_FILE.matcher(entry.getName()).matches())
					load(jar.getInputStream(entry));
			}
		}
		else if("file".equals(assets.getProtocol()))
		{
			File[] domains = new File(URI.create(assets.toString())).listFiles();
			if(domains != null)
				for(File domain : domains)
					if(new File(domain, "lang/en_US.lang").isFile())
						load(new FileInputStream(new File(domain, "lang/en_US.lang")));
		}
	}

	private static void load(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		try
		{
			for(String line = reader.readLine(); line != null; line = reader.readLine())
			{
				int eq = line.indexOf('=');
				// Lines are stored as written, while Minecraft's language map also rewrites
				// numeric placeholders such as %d to %s.
				if(!line.startsWith("#") && eq > 0)
					table.put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		finally
		{
			reader.close();
		}
	}

	public static String func_74838_a(String key)
	{
		String value = table().get(key);
		return value == null ? key : value;
	}

	public static String func_74837_a(String key, Object... args)
	{
		String value = func_74838_a(key);
		try
		{
			return String.format(value, args);
		}
		catch(RuntimeException e)
		{
			// Any runtime exception ends up here, while Minecraft catches only
			// IllegalFormatException.
			return "Format error: " + value;
		}
	}

	public static String func_150826_b(String key)
	{
		return func_74838_a(key);
	}

	public static boolean func_94522_b(String key)
	{
		return table().containsKey(key);
	}
}
