/*
 * Handles the admin command, whose two subcommands both require the bwbbe.admin permission. "open
 * <player>" shows the effect selector GUI to the named online player. "set <player> <effect>"
 * turns a case-insensitive effect name into an upper-case key and stores it through the plugin's
 * effect manager. A missing permission, an unknown player or an unknown effect produces no
 * message.
 */
package com.jalneto.bedbreakeffect.commands;

import com.jalneto.bedbreakeffect.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor {

    /**
     * Source of the GUI selector and the effect manager used by the subcommands.
     */
    private final Main plugin;

    public AdminCommand(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Requires exactly two arguments; returning true even when the permission check fails
        // keeps Bukkit from printing the usage text.
        if (args.length == 2 && args[0].equalsIgnoreCase("open")) {
            if (sender.hasPermission("bwbbe.admin")) {
                // getPlayer yields null when no online player matches, so the open is skipped.
                Player t = Bukkit.getPlayer(args[1]);
                if (t != null) plugin.getGuiBedBreakEffectSelector().open(t);
            }
            return true;
        }

        if (args.length == 3 && args[0].equalsIgnoreCase("set")) {
            if (sender.hasPermission("bwbbe.admin")) {
                Player t = Bukkit.getPlayer(args[1]);
                // Each display name maps to one key, e.g. "pigmissile" becomes "PIG_MISSILE"; the
                // names are distinct, so at most one branch fires.
                if (args[2].equalsIgnoreCase("NONE") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "NONE");
                if (args[2].equalsIgnoreCase("PigMissile") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "PIG_MISSILE");
                if (args[2].equalsIgnoreCase("SquidMissile") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "SQUID_MISSILE");
                if (args[2].equalsIgnoreCase("Firework") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "FIREWORK");
                if (args[2].equalsIgnoreCase("LightningStrike") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "LIGHTNING_STRIKE");
                if (args[2].equalsIgnoreCase("Tornado") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "TORNADO");
                if (args[2].equalsIgnoreCase("Explosion") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "EXPLOSION");
                if (args[2].equalsIgnoreCase("Hologram") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "HOLOGRAM");
                if (args[2].equalsIgnoreCase("Blizzard") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "BLIZZARD");
                if (args[2].equalsIgnoreCase("Pinata") && t != null)
                    plugin.getBedBreakEffectManager().setBedBreakEffect(t, "PINATA");
            }
        }
        return true;
    }

}
