package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

/**
 * Stand-in for PlaceholderAPI's PlaceholderExpansion: a plug-in's placeholders under one
 * identifier.
 */
public abstract class PlaceholderExpansion {

    /**
     * Real expansions must also declare getAuthor and getVersion.
     */
    public abstract String getIdentifier();

    public boolean canRegister() {
        return true;
    }

    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    public boolean register() {
        return canRegister() && PlaceholderAPI.registerExpansion(this);
    }
}
