package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit API's static server access on a 1.8 server: online players, the plugin
 * manager and inventory creation. StandInServer fills it.
 */
public final class Bukkit {

    static final Map<String, Player> players = new LinkedHashMap<>();
    static PluginManager pluginManager = new PluginManager();

    private Bukkit() {
    }

    public static String getVersion() {
        return "git-StandIn (MC: 1.8.8)";
    }

    /**
     * Finds an online player by name, ignoring case; an offline or unknown name gives null.
     */
    public static Player getPlayer(String name) {
        // Exact names only, ignoring case; Bukkit also matches the start of a name.
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * As on 1.8, the title is kept and returned by getName().
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }
}
