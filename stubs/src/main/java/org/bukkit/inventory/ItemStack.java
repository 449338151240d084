package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for the Bukkit API's ItemStack of 1.8: type and meta.
 */
public class ItemStack {

    private Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    /**
     * Amount and data value are not kept: the menu shows one item of each type.
     */
    public ItemStack(Material type, int amount, short durability) {
        this(type);
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    /**
     * As on a server, a copy: changes show on the item only through setItemMeta.
     */
    public ItemMeta getItemMeta() {
        // Gives meta even for AIR, where Bukkit gives null.
        return meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
    }
}
