package org.bukkit;

/**
 * Stand-in for the Bukkit API's ChatColor: only the colour code translation, handed on to
 * BungeeCord's chat API which does the same.
 */
public final class ChatColor {

    private ChatColor() {
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }
}
