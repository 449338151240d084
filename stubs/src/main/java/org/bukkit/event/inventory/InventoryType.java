package org.bukkit.event.inventory;

/**
 * Stand-in for the Bukkit API's InventoryType: only its slot types.
 */
public enum InventoryType {
    CHEST;

    public enum SlotType {
        CONTAINER,
        OUTSIDE
    }
}
