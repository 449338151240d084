package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Stand-in for the Bukkit API's InventoryClickEvent: a player's click in the window it has open.
 */
public class InventoryClickEvent {

    private final Player whoClicked;
    private final InventoryType.SlotType slotType;
    private final Inventory clickedInventory;
    private final int slot;
    private final ItemStack currentItem;
    private boolean cancelled;

    /**
     * Bukkit builds this event from the open view and a raw slot; here the caller passes the
     * inventory, slot and item.
     */
    public InventoryClickEvent(Player whoClicked, InventoryType.SlotType slotType, Inventory clickedInventory, int slot, ItemStack currentItem) {
        this.whoClicked = whoClicked;
        this.slotType = slotType;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.currentItem = currentItem;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
