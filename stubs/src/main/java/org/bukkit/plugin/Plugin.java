package org.bukkit.plugin;

/**
 * Stand-in for the Bukkit API's Plugin: what the server calls as it enables and disables it.
 */
public interface Plugin {

    void onEnable();

    void onDisable();
}
