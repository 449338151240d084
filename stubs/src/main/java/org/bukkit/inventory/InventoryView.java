package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API's InventoryView: the window on a player's screen, an upper
 * inventory above the player's own.
 */
public class InventoryView {

    private final Inventory topInventory;
    private final Inventory bottomInventory;

    public InventoryView(Inventory topInventory, Inventory bottomInventory) {
        this.topInventory = topInventory;
        this.bottomInventory = bottomInventory;
    }

    public Inventory getTopInventory() {
        return topInventory;
    }

    public Inventory getBottomInventory() {
        return bottomInventory;
    }
}
