package org.bukkit.entity;

import org.bukkit.Location;

/**
 * Stand-in for the Bukkit API's Entity.
 */
public interface Entity {

    Location getLocation();
}
