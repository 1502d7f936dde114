package com.valnevia.machpcraft.reference;

public enum R
{
	;

	public static final String MOD_ID = "machpcraft2";
	public static final String MOD_NAME = "Machine Power Craft 2";
	public static final String MOD_VERSION = "1.2.3";

	public static enum Web
	{
		;

		public static String MOD_VERSION = "1.2.3";
		public static String[] MOD_CHANGELOG;
		public static String DOWNLOAD_LINK;
		public static String PLANS = "Nothing";
		public static String RECIPES = "";

		public static boolean SHOW_UPDATES;
	}

	public static enum Gui
	{
		;

		public static final int GUI_ENDERCHEST = -1;
		public static final int GUI_MECH_BOOK = 0;
		public static final int GUI_MECHANISM = 1;
		public static final int GUI_WALKEY_TALKEY = 2;
		public static final int GUI_BACKPACK = 3;
	}
}
