package com.valnevia.machpcraft.osapi.addn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 1. Implement {@link IOSContainer}<br>
 * 2. Put into the mod </br><br> 
 */
@Target(ElementType.TYPE)
public @interface OSContainer
{
	
}
