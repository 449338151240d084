package org.bukkit;

/**
 * Stand-in for the Bukkit API's Sound enum of 1.8: the sounds that config.yml's names play as.
 */
public enum Sound {
    LEVEL_UP,
    VILLAGER_NO
}
