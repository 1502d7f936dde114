// Small working replacement for HammerCore's ObjectWebUtils.
package com.valnevia.hammercore.asm;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class ObjectWebUtils
{
	public static ClassNode loadClass(byte[] data)
	{
		ClassNode node = new ClassNode();
		new ClassReader(data).accept(node, 0);
		return node;
	}
}
