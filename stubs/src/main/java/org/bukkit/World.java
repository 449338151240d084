package org.bukkit;

/**
 * Stand-in for the Bukkit API's World: only sound playing.
 */
public interface World {

    void playSound(Location location, Sound sound, float volume, float pitch);
}
