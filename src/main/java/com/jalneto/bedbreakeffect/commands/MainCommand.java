/*
 * Handles the player-facing command. "open" shows the effect selector GUI to the sender, "effect"
 * lists the effect names that the admin set subcommand accepts, and any other input prints a help
 * summary. Every path returns true, so Bukkit never prints its own usage message.
 */
package com.jalneto.bedbreakeffect.commands;

import com.jalneto.bedbreakeffect.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

    /**
     * Used only to reach the GUI selector.
     */
    private final Main plugin;

    public MainCommand(Main plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (args.length == 1 && args[0].equalsIgnoreCase("open")) {
            // The GUI needs a player, so console senders are silently ignored.
            if (!(sender instanceof Player)) return true;
            Player p = (Player) sender;
            plugin.getGuiBedBreakEffectSelector().open(p);
            return true;
        }
        if (args.length == 1 && args[0].equalsIgnoreCase("effect")) {
            // These names match the ones the admin set subcommand compares against, though NONE,
            // which it also accepts, is not listed.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aList of Bed Break Effect"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - PigMissile"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - SquidMissile"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - Firework"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - LightningStrike"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - Tornado"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - Explosion"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - Hologram"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - Blizzard"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - Pinata"));
            return true;
        }
        // Fallback for no arguments, unknown subcommands or wrong argument counts, e.g. "open
        // extra" with two arguments lands here.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aBed Break Effect &7by &aRivenKestrel"));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - /bedwarsbedeffect open"));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - /bedwarsbedeffect effect"));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - /bedwarsbedeffectadmin open <player>"));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7 - /bedwarsbedeffectadmin set <player> <effect>"));
        return true;
    }
}
