// Stand-in for Forge's ComparableVersion.
package net.minecraftforge.fml.common.versioning;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a version into number and word parts ("1.2.3-beta2" = 1, 2, 3, beta, 2) and compares them
 * part by part: numbers by value, words by rank (alpha, beta, milestone, rc, snapshot, release, sp,
 * then any other word by text), a number above a word; a missing part counts as 0 or as release.
 */
public class ComparableVersion implements Comparable<ComparableVersion>
{
	private static final String[] QUALIFIERS = {"alpha", "beta", "milestone", "rc", "snapshot", "", "sp"};

	private final String value;
	private final List<Object> parts = new ArrayList<Object>();

	public ComparableVersion(String version)
	{
		value = version;
		String v = version.trim().toLowerCase();
		StringBuilder cur = new StringBuilder();
		Boolean digits = null;
		for(int i = 0; i <= v.length(); i++)
		{
			char c = i < v.length() ? v.charAt(i) : '.';
			// Forge's class splits only at '.' and '-', opens a nested list at each '-' so that
			// "1-1" and "1.1" differ there, and keeps '_' and '+' inside words; here all four
			// split alike.
			boolean sep = c == '.' || c == '-' || c == '_' || c == '+';
			boolean isDigit = Character.isDigit(c);
			if(sep || (digits != null && cur.length() > 0 && digits != isDigit))
			{
				if(cur.length() > 0)
					parts.add(digits ? (Object) new BigInteger(cur.toString()) : canonical(cur.toString()));
				cur.setLength(0);
				digits = null;
				if(sep)
					continue;
			}
			cur.append(c);
			digits = isDigit;
		}
	}

	private static String canonical(String word)
	{
		// Forge expands a, b and m only when a digit follows them.
		if(word.equals("a"))
			return "alpha";
		if(word.equals("b"))
			return "beta";
		if(word.equals("m"))
			return "milestone";
		if(word.equals("cr"))
			return "rc";
		if(word.equals("ga") || word.equals("final") || word.equals("release"))
			return "";
		return word;
	}

	private static int rank(String word)
	{
		for(int i = 0; i < QUALIFIERS.length; i++)
			if(QUALIFIERS[i].equals(word))
				return i;
		return QUALIFIERS.length;
	}

	private static int comparePart(Object a, Object b)
	{
		if(a instanceof BigInteger && b instanceof BigInteger)
			return ((BigInteger) a).compareTo((BigInteger) b);
		if(a instanceof BigInteger)
			return 1;
		if(b instanceof BigInteger)
			return -1;
		String sa = (String) a, sb = (String) b;
		int ra = rank(sa), rb = rank(sb);
		if(ra != rb)
			return ra < rb ? -1 : 1;
		return ra == QUALIFIERS.length ? sa.compareTo(sb) : 0;
	}

	@Override
	public int compareTo(ComparableVersion o)
	{
		int n = Math.max(parts.size(), o.parts.size());
		for(int i = 0; i < n; i++)
		{
			Object a = i < parts.size() ? parts.get(i) : null;
			Object b = i < o.parts.size() ? o.parts.get(i) : null;
			if(a == null)
				a = b instanceof BigInteger ? BigInteger.ZERO : "";
			if(b == null)
				b = a instanceof BigInteger ? BigInteger.ZERO : "";
			int c = comparePart(a, b);
			if(c != 0)
				return c;
		}
		return 0;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ComparableVersion && compareTo((ComparableVersion) o) == 0;
	}

	@Override
	public int hashCode()
	{
		return parts.size();
	}

	@Override
	public String toString()
	{
		return value;
	}
}
