// Stand-in for Minecraft's I18n (server-side translation from the en_US.lang files on the class path).
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class I18n
{
	private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_US\\.lang");
	private static Map<String, String> table;

	private static synchronized Map<String, String> table()
	{
		if(table == null)
		{
			table = new HashMap<String, String>();
			for(String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
			{
				if(!entry.isEmpty())
					scan(new File(entry));
			}
		}
		return table;
	}

	private static void scan(File entry)
	{
		try
		{
			if(entry.isDirectory())
			{
				File assets = new File(entry, "assets");
				File[] domains = assets.listFiles();
				if(domains == null)
					return;
				for(File domain : domains)
				{
					File lang = new File(domain, "lang/en_US.lang");
					if(lang.isFile())
					{
						InputStream in = new java.io.FileInputStream(lang);
						try
						{
							load(in);
						}
						finally
						{
							in.close();
						}
					}
				}
			}
			else if(entry.isFile() && entry.getName().endsWith(".jar"))
			{
				ZipFile zip = new ZipFile(entry);
				try
				{
					if(zip.getEntry("META-INF/MANIFEST.MF") != null)
						scanManifest(entry, zip);
					Enumeration<? extends ZipEntry> en = zip.entries();
					while(en.hasMoreElements())
					{
						ZipEntry ze = en.nextElement();
						if(LANG_FILE.matcher(ze.getName()).matches())
						{
							InputStream in = zip.getInputStream(ze);
							try
							{
								load(in);
							}
							finally
							{
								in.close();
							}
						}
					}
				}
				finally
				{
					zip.close();
				}
			}
		}
		catch(IOException e)
		{
		}
	}

	private static void scanManifest(File jar, ZipFile zip) throws IOException
	{
		java.util.jar.Manifest mf = new java.util.jar.Manifest(zip.getInputStream(zip.getEntry("META-INF/MANIFEST.MF")));
		String cp = mf.getMainAttributes().getValue("Class-Path");
		if(cp == null)
			return;
		for(String part : cp.trim().split("\\s+"))
		{
			try
			{
				java.net.URI uri = jar.getParentFile().toURI().resolve(part);
				if("file".equals(uri.getScheme()))
					scan(new File(uri));
			}
			catch(RuntimeException e)
			{
			}
		}
	}

	private static void load(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		String line;
		while((line = reader.readLine()) != null)
		{
			if(line.isEmpty() || line.charAt(0) == '#')
				continue;
			int eq = line.indexOf('=');
			if(eq > 0)
				table.put(line.substring(0, eq), line.substring(eq + 1));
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
