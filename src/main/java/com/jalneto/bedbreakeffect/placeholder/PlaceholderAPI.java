/*
 * Exposes a PlaceholderAPI expansion that answers placeholder requests about a player's bed-break
 * effect selection. PlaceholderAPI passes the text after the expansion prefix to
 * onPlaceholderRequest, which forwards to the plugin's BedBreakEffectManager through
 * Main.getPlugins() and returns that manager's string unchanged. The class holds no state of its
 * own.
 */
package com.jalneto.bedbreakeffect.placeholder;

import com.jalneto.bedbreakeffect.Main;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PlaceholderAPI extends PlaceholderExpansion {

    /**
     * Returning true keeps the expansion registered when PlaceholderAPI reloads its expansions.
     */
    public boolean persist() {
        return true;
    }

    @NotNull
    public String getIdentifier() {
        // This is the placeholder prefix, so requests are written as %bwbbe_selected% or
        // %bwbbe_selected_tornado%, and only the part after the underscore reaches
        // onPlaceholderRequest.
        return "bwbbe";
    }

    @NotNull
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @NotNull
    public String getVersion() {
        return "1.0";
    }

    /**
     * Registration depends on no other plugin being present.
     */
    public boolean canRegister() {
        return true;
    }

    /**
     * Matching is exact and case-sensitive, and any identifier not listed here yields "NONE". With
     * no player, every identifier yields an empty string.
     */
    public String onPlaceholderRequest(Player player, String identifier) {
        // The player passed in may be null when a placeholder is resolved with no online player;
        // there is then no selection to show.
        if (player == null) return "";
        // The bare "selected" asks the manager for the player's overall selection, while each
        // "selected_" variant calls one per-effect manager method whose returned text the manager
        // decides.
        if (identifier.equals("selected")) {
            return Main.getPlugins().getBedBreakEffectManager().getBedBreakEffect(player);
        } else if (identifier.equals("selected_pigmissile")) {
            return Main.getPlugins().getBedBreakEffectManager().pigmissile(player);
        } else if (identifier.equals("selected_squidmissile")) {
            return Main.getPlugins().getBedBreakEffectManager().squidmissile(player);
        } else if (identifier.equals("selected_firework")) {
            return Main.getPlugins().getBedBreakEffectManager().firework(player);
        } else if (identifier.equals("selected_lightningstrike")) {
            return Main.getPlugins().getBedBreakEffectManager().lightningstrike(player);
        } else if (identifier.equals("selected_tornado")) {
            return Main.getPlugins().getBedBreakEffectManager().tornado(player);
        } else if (identifier.equals("selected_explosion")) {
            return Main.getPlugins().getBedBreakEffectManager().explosion(player);
        } else if (identifier.equals("selected_hologram")) {
            return Main.getPlugins().getBedBreakEffectManager().hologram(player);
        } else if (identifier.equals("selected_blizzard")) {
            return Main.getPlugins().getBedBreakEffectManager().blizzard(player);
        } else if (identifier.equals("selected_pinata")) {
            return Main.getPlugins().getBedBreakEffectManager().pinata(player);
        }
        // Unknown identifiers end here rather than returning null.
        return "NONE";
    }
}
