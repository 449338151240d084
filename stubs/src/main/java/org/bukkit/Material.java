package org.bukkit;

/**
 * Stand-in for the Bukkit API's Material enum of 1.8: AIR and the item types that config.yml
 * names.
 */
public enum Material {
    AIR,
    BARRIER,
    BUCKET,
    PORK,
    INK_SACK,
    FIREWORK,
    BLAZE_ROD,
    FEATHER,
    TNT,
    SIGN,
    SNOW_BALL,
    CAKE;

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
