package com.valnevia.machpcraft.osapi.gui;

import java.awt.AWTException;
import java.awt.Robot;

public class OSRobot extends Robot
{
	/**
	 * the system robot
	 * 
	 * NOTE: If it is null because of exception, avoid using it<br>
	 */
	public static final OSRobot robot = getRobot();
	
	private OSRobot() throws AWTException
	{
		super();
	}

	private static OSRobot getRobot()
	{
		try
		{
			return new OSRobot();
		}catch(Throwable err)
		{
			System.out.println("WARNING: System robot is unavaliable.");
			return null;
		}
	}
}
