package com.jalneto.bedbreakeffect;

import com.jalneto.bedbreakeffect.commands.AdminCommand;
import com.jalneto.bedbreakeffect.commands.MainCommand;
import com.jalneto.bedbreakeffect.gui.GuiBedBreakEffectSelector;
import com.jalneto.bedbreakeffect.manager.BedBreakEffectManager;
import com.jalneto.bedbreakeffect.placeholder.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point: saves the default config, creates the manager and the selector menu, and
 * hands the commands, the menu's click listener and the placeholders to the server.
 */
public class Main extends JavaPlugin {

    /**
     * Set in onEnable, so getPlugins() gives null until the plugin enables, and the newest
     * instance after a re-enable.
     */
    private static Main plugins;

    private BedBreakEffectManager bedBreakEffectManager;
    private GuiBedBreakEffectSelector guiBedBreakEffectSelector;

    @Override
    public void onEnable() {
        plugins = this;
        // Copies the bundled config.yml only when the data folder has none, so an edited config is
        // kept.
        saveDefaultConfig();
        bedBreakEffectManager = new BedBreakEffectManager(this);
        // The menu is built on the manager, so the manager has to exist first.
        guiBedBreakEffectSelector = new GuiBedBreakEffectSelector(bedBreakEffectManager);
        Bukkit.getPluginManager().registerEvents(guiBedBreakEffectSelector, this);
        // getCommand gives null for a command that plugin.yml does not declare, so both names must
        // stay declared there.
        getCommand("bedwarsbedeffect").setExecutor(new MainCommand(this));
        getCommand("bedwarsbedeffectadmin").setExecutor(new AdminCommand(this));
        // The placeholders are only offered when PlaceholderAPI is on the server (a softdepend).
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new PlaceholderAPI().register();
        }
    }

    public static Main getPlugins() {
        return plugins;
    }

    public BedBreakEffectManager getBedBreakEffectManager() {
        return bedBreakEffectManager;
    }

    public GuiBedBreakEffectSelector getGuiBedBreakEffectSelector() {
        return guiBedBreakEffectSelector;
    }
}
