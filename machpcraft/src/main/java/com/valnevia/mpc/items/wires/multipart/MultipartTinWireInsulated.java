/*
 * Defines the insulated tin wire as an ampere wire that fails when a packet's current exceeds what
 * its fixed 36 maximum voltage allows across its fixed resistance, and then removes itself from
 * its owner.
 */
package com.valnevia.mpc.items.wires.multipart;

import com.valnevia.mpc.api.energy.EnergyPacket;
import com.valnevia.mpc.api.energy.SetupWireRender;
import com.valnevia.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.valnevia.mpc.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@SetupWireRender
public class MultipartTinWireInsulated extends MultipartAmpereWireBase
{
	public final ResourceLocation location = new ResourceLocation("machinepowercraft", "textures/models/tin_wire_insulated.png");
	
	@Override
	public boolean canExplode(EnergyPacket packet)
	{
		// The limit is 36 / 4.265625, about 8.44 amperes; a null packet never explodes.
		return packet != null && packet.amperes > getMaxVoltage(packet) / getResistance(packet);
	}
	
	@Override
	public ItemStack getWireStack()
	{
		return new ItemStack(ModItems.TIN_WIRE_INSULATED);
	}
	
	@Override
	public void explodeOnVoltageOverload(EnergyPacket packet)
	{
		// Removal happens only while the wire is attached to an owner.
		if(owner != null)
			owner.removeMultipart(this, true);
	}
	
	@Override
	public double getResistance(EnergyPacket packet)
	{
		return 4.265625;
	}
	
	@Override
	public double getMaxVoltage(EnergyPacket packet)
	{
		return 36;
	}
	
	@Override
	public boolean isInsulated()
	{
		return true;
	}
	
	@Override
	public ResourceLocation getModel()
	{
		return location;
	}
}
