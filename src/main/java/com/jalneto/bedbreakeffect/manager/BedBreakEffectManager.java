package com.jalneto.bedbreakeffect.manager;

import com.jalneto.bedbreakeffect.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Keeps each player's selected effect key (e.g. "PIG_MISSILE") in data.yml in the plugin's data
 * folder, keyed by UUID, so a selection outlives a restart. The file is read once when the plugin
 * enables and written on every change.
 */
public class BedBreakEffectManager {

    private final File file;
    private final FileConfiguration data;

    public BedBreakEffectManager(Main plugin) {
        this.file = new File(plugin.getDataFolder(), "data.yml");
        // A missing data.yml gives an empty configuration, so every player reads "NONE" until the
        // first selection is saved.
        this.data = YamlConfiguration.loadConfiguration(file);
    }

    public void setBedBreakEffect(Player p, String effect) {
        // Keyed by UUID, so a renamed player keeps the choice; the value is stored exactly as
        // given.
        data.set(p.getUniqueId().toString(), effect);
        try {
            // The whole file is rewritten on each change. A failed save is only printed: the
            // choice holds in memory but is gone after a restart.
            data.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored key, or "NONE" when the player never chose one.
     */
    public String getBedBreakEffect(Player p) {
        return data.getString(p.getUniqueId().toString(), "NONE");
    }

    public String pigmissile(Player p) {
        return yesIfSelected(p, "PIG_MISSILE");
    }

    public String squidmissile(Player p) {
        return yesIfSelected(p, "SQUID_MISSILE");
    }

    public String firework(Player p) {
        return yesIfSelected(p, "FIREWORK");
    }

    public String lightningstrike(Player p) {
        return yesIfSelected(p, "LIGHTNING_STRIKE");
    }

    public String tornado(Player p) {
        return yesIfSelected(p, "TORNADO");
    }

    public String explosion(Player p) {
        return yesIfSelected(p, "EXPLOSION");
    }

    public String hologram(Player p) {
        return yesIfSelected(p, "HOLOGRAM");
    }

    public String blizzard(Player p) {
        return yesIfSelected(p, "BLIZZARD");
    }

    public String pinata(Player p) {
        return yesIfSelected(p, "PINATA");
    }

    /**
     * Answers with "&" colour codes, which callers translate.
     */
    private String yesIfSelected(Player p, String effect) {
        // Never null because of the "NONE" default; the comparison is case-sensitive, so a stored
        // "tornado" answers No.
        return getBedBreakEffect(p).equals(effect) ? "&aYes" : "&cNo";
    }
}
