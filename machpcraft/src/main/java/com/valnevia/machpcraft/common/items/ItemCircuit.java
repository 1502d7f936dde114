/*
 * Declares a circuit item with three variants, mk1 to mk3, and no behaviour beyond them.
 */
package com.valnevia.machpcraft.common.items;

public class ItemCircuit extends MultiVariantItem
{
    public ItemCircuit()
    {
        super("circuit", "machpcraft2:circuit_mk1", "machpcraft2:circuit_mk2", "machpcraft2:circuit_mk3");
    }
}
