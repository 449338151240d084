/*
 * Builds a configurable chest menu that lets a player pick a bed-break effect, and handles clicks
 * in that menu. open() reads the plugin config on every call and creates one button per effect
 * from the keys under MainMenu: material, name, lore, slot and an enable flag. Effect lore fills
 * %selected_effect% from the manager returned by Main.getPlugins(). onClickEffect() recognises the
 * menu only by its title and matches the clicked slot against the configured Location values. On a
 * match it checks the effect's permission, stores the choice through the injected manager, reopens
 * the menu to refresh the lore, plays a sound and sends a message.
 */
package com.jalneto.bedbreakeffect.gui;

import com.jalneto.bedbreakeffect.Main;
import com.jalneto.bedbreakeffect.manager.BedBreakEffectManager;
import com.cryptomorin.xseries.XMaterial;
import com.cryptomorin.xseries.XSound;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Works as a Bukkit Listener, so onClickEffect runs for inventory clicks on the server, not only
 * for clicks in this menu; the title check inside it does the filtering.
 */
public class GuiBedBreakEffectSelector implements Listener {

    /**
     * Receives every selection made in onClickEffect; open() reads lore values through
     * Main.getPlugins().getBedBreakEffectManager() instead of this field.
     */
    private final BedBreakEffectManager bedBreakEffectManager;

    public GuiBedBreakEffectSelector(BedBreakEffectManager bedBreakEffectManager) {
        this.bedBreakEffectManager = bedBreakEffectManager;
    }

    /**
     * Rebuilds the whole inventory from config on each call, so config changes show up the next
     * time the menu opens. Buttons whose material name does not resolve are left out without an
     * error. Bukkit only accepts chest sizes that are multiples of 9, so MainMenu.Size must be 9,
     * 18, 27 and so on.
     */
    public void open(Player p) {

        FileConfiguration file = Main.getPlugins().getConfig();

        // The title turns '&' into '§' with a plain replaceAll rather than
        // translateAlternateColorCodes; onClickEffect builds the title the same way to recognise
        // the menu, so both conversions must stay identical.
        Inventory inventory = Bukkit.createInventory(null,
                file.getInt("MainMenu.Size"),
                file.getString("MainMenu.Name").replaceAll("&", "§"));

        // matchXMaterial returns an empty Optional for an unknown name, and the whole Close button
        // is then skipped.
        Optional<XMaterial> close = XMaterial.matchXMaterial(file.getString("MainMenu.Close.Item"));
        if (close.isPresent()) {
            ItemStack CLOSES = close.get().parseItem();
            // The type is set again from Material.valueOf on the same config string, which throws
            // IllegalArgumentException unless the string is the exact name of a Material constant
            // on the running server, even when XMaterial matched it.
            Objects.requireNonNull(CLOSES).setType(Material.valueOf(file.getString("MainMenu.Close.Item")));
            ItemMeta CLOSE = CLOSES.getItemMeta();
            // Each configured lore line gets its '&' codes translated; a missing or empty list
            // gives the button no lore lines.
            List<String> lore = file.getStringList("MainMenu.Close.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message))
                    .collect(Collectors.toList());
            CLOSE.setLore(lore);
            CLOSE.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Close.Name")));
            CLOSES.setItemMeta(CLOSE);
            // The item is fully built even when disabled; the Enable flag only decides whether it
            // is placed in its slot.
            if (file.getBoolean("MainMenu.Close.Enable")) {
                inventory.setItem(file.getInt("MainMenu.Close.Location"), CLOSES);
            }
        }


        // Same steps as the Close button. Its lore has no %selected_effect% placeholder because
        // this button clears the selection.
        Optional<XMaterial> none = XMaterial.matchXMaterial(file.getString("MainMenu.None.Item"));
        if (none.isPresent()) {
            ItemStack NONES = none.get().parseItem();
            Objects.requireNonNull(NONES).setType(Material.valueOf(file.getString("MainMenu.None.Item")));
            ItemMeta NONE = NONES.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.None.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message))
                    .collect(Collectors.toList());
            NONE.setLore(lore);
            NONE.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.None.Name")));
            NONES.setItemMeta(NONE);
            if (file.getBoolean("MainMenu.None.Enable")) {
                inventory.setItem(file.getInt("MainMenu.None.Location"), NONES);
            }
        }


        // Pig Missile button; from here on each effect button follows this pattern and differs
        // only in its config section and the manager method used for the lore.
        Optional<XMaterial> pigmissile = XMaterial.matchXMaterial(file.getString("MainMenu.PigMissile.Item"));
        if (pigmissile.isPresent()) {
            ItemStack PIG_MISSILES = pigmissile.get().parseItem();
            Objects.requireNonNull(PIG_MISSILES).setType(Material.valueOf(file.getString("MainMenu.PigMissile.Item")));
            ItemMeta PIG_MISSILE = PIG_MISSILES.getItemMeta();
            // Each lore line is colour-translated first, then %selected_effect% is replaced with
            // the value of pigmissile(p), then any remaining '&' becomes '§'. This last step also
            // converts '&' inside the value returned by the manager. String.replaceAll treats '$'
            // and '\' in that value as special replacement characters.
            List<String> lore = file.getStringList("MainMenu.PigMissile.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().pigmissile(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            PIG_MISSILE.setLore(lore);
            PIG_MISSILE.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.PigMissile.Name")));
            PIG_MISSILES.setItemMeta(PIG_MISSILE);
            if (file.getBoolean("MainMenu.PigMissile.Enable")) {
                inventory.setItem(file.getInt("MainMenu.PigMissile.Location"), PIG_MISSILES);
            }
        }


        // Squid Missile button; the lore placeholder comes from squidmissile(p).
        Optional<XMaterial> squidmissile = XMaterial.matchXMaterial(file.getString("MainMenu.SquidMissile.Item"));
        if (squidmissile.isPresent()) {
            ItemStack SQUID_MISSILES = squidmissile.get().parseItem();
            // As with the other buttons, the Item string must be valid for both XMaterial and
            // Material.valueOf.
            Objects.requireNonNull(SQUID_MISSILES).setType(Material.valueOf(file.getString("MainMenu.SquidMissile.Item")));
            ItemMeta SQUID_MISSILE = SQUID_MISSILES.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.SquidMissile.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().squidmissile(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            SQUID_MISSILE.setLore(lore);
            SQUID_MISSILE.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.SquidMissile.Name")));
            SQUID_MISSILES.setItemMeta(SQUID_MISSILE);
            if (file.getBoolean("MainMenu.SquidMissile.Enable")) {
                inventory.setItem(file.getInt("MainMenu.SquidMissile.Location"), SQUID_MISSILES);
            }
        }


        // Firework button; the lore placeholder comes from firework(p).
        Optional<XMaterial> firework = XMaterial.matchXMaterial(file.getString("MainMenu.Firework.Item"));
        if (firework.isPresent()) {
            ItemStack FIREWORKS = firework.get().parseItem();
            Objects.requireNonNull(FIREWORKS).setType(Material.valueOf(file.getString("MainMenu.Firework.Item")));
            ItemMeta FIREWORK = FIREWORKS.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.Firework.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().firework(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            FIREWORK.setLore(lore);
            FIREWORK.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Firework.Name")));
            FIREWORKS.setItemMeta(FIREWORK);
            if (file.getBoolean("MainMenu.Firework.Enable")) {
                inventory.setItem(file.getInt("MainMenu.Firework.Location"), FIREWORKS);
            }
        }

        // Lightning Strike button; the lore placeholder comes from lightningstrike(p).
        Optional<XMaterial> lightningstrike = XMaterial.matchXMaterial(file.getString("MainMenu.LightningStrike.Item"));
        if (lightningstrike.isPresent()) {
            ItemStack LIGHTNING_STRIKES = lightningstrike.get().parseItem();
            Objects.requireNonNull(LIGHTNING_STRIKES).setType(Material.valueOf(file.getString("MainMenu.LightningStrike.Item")));
            ItemMeta LIGHTNING_STRIKE = LIGHTNING_STRIKES.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.LightningStrike.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().lightningstrike(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            LIGHTNING_STRIKE.setLore(lore);
            LIGHTNING_STRIKE.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.LightningStrike.Name")));
            LIGHTNING_STRIKES.setItemMeta(LIGHTNING_STRIKE);
            if (file.getBoolean("MainMenu.LightningStrike.Enable")) {
                inventory.setItem(file.getInt("MainMenu.LightningStrike.Location"), LIGHTNING_STRIKES);
            }
        }

        // Tornado button; the lore placeholder comes from tornado(p).
        Optional<XMaterial> tornado = XMaterial.matchXMaterial(file.getString("MainMenu.Tornado.Item"));
        if (tornado.isPresent()) {
            ItemStack TORNADOS = tornado.get().parseItem();
            Objects.requireNonNull(TORNADOS).setType(Material.valueOf(file.getString("MainMenu.Tornado.Item")));
            ItemMeta TORNADO = TORNADOS.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.Tornado.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().tornado(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            TORNADO.setLore(lore);
            TORNADO.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Tornado.Name")));
            TORNADOS.setItemMeta(TORNADO);
            if (file.getBoolean("MainMenu.Tornado.Enable")) {
                inventory.setItem(file.getInt("MainMenu.Tornado.Location"), TORNADOS);
            }
        }

        // Explosion button; the lore placeholder comes from explosion(p).
        Optional<XMaterial> explosion = XMaterial.matchXMaterial(file.getString("MainMenu.Explosion.Item"));
        if (explosion.isPresent()) {
            ItemStack EXPLOSIONS = explosion.get().parseItem();
            Objects.requireNonNull(EXPLOSIONS).setType(Material.valueOf(file.getString("MainMenu.Explosion.Item")));
            ItemMeta EXPLOSION = EXPLOSIONS.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.Explosion.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().explosion(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            EXPLOSION.setLore(lore);
            EXPLOSION.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Explosion.Name")));
            EXPLOSIONS.setItemMeta(EXPLOSION);
            if (file.getBoolean("MainMenu.Explosion.Enable")) {
                inventory.setItem(file.getInt("MainMenu.Explosion.Location"), EXPLOSIONS);
            }
        }

        // Hologram button; the lore placeholder comes from hologram(p).
        Optional<XMaterial> hologram = XMaterial.matchXMaterial(file.getString("MainMenu.Hologram.Item"));
        if (hologram.isPresent()) {
            ItemStack HOLOGRAMS = hologram.get().parseItem();
            Objects.requireNonNull(HOLOGRAMS).setType(Material.valueOf(file.getString("MainMenu.Hologram.Item")));
            ItemMeta HOLOGRAM = HOLOGRAMS.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.Hologram.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().hologram(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            HOLOGRAM.setLore(lore);
            HOLOGRAM.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Hologram.Name")));
            HOLOGRAMS.setItemMeta(HOLOGRAM);
            if (file.getBoolean("MainMenu.Hologram.Enable")) {
                inventory.setItem(file.getInt("MainMenu.Hologram.Location"), HOLOGRAMS);
            }
        }

        // Blizzard button; the lore placeholder comes from blizzard(p).
        Optional<XMaterial> blizzard = XMaterial.matchXMaterial(file.getString("MainMenu.Blizzard.Item"));
        if (blizzard.isPresent()) {
            ItemStack BLIZZARDS = blizzard.get().parseItem();
            Objects.requireNonNull(BLIZZARDS).setType(Material.valueOf(file.getString("MainMenu.Blizzard.Item")));
            ItemMeta BLIZZARD = BLIZZARDS.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.Blizzard.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().blizzard(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            BLIZZARD.setLore(lore);
            BLIZZARD.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Blizzard.Name")));
            BLIZZARDS.setItemMeta(BLIZZARD);
            if (file.getBoolean("MainMenu.Blizzard.Enable")) {
                inventory.setItem(file.getInt("MainMenu.Blizzard.Location"), BLIZZARDS);
            }
        }

        // Pinata button, the last one built; the lore placeholder comes from pinata(p).
        Optional<XMaterial> pinata = XMaterial.matchXMaterial(file.getString("MainMenu.Pinata.Item"));
        if (pinata.isPresent()) {
            ItemStack PINATAS = pinata.get().parseItem();
            Objects.requireNonNull(PINATAS).setType(Material.valueOf(file.getString("MainMenu.Pinata.Item")));
            ItemMeta PINATA = PINATAS.getItemMeta();
            List<String> lore = file.getStringList("MainMenu.Pinata.Lore")
                    .stream()
                    .map(message -> ChatColor.translateAlternateColorCodes('&', message)
                            .replaceAll("%selected_effect%", Main.getPlugins().getBedBreakEffectManager().pinata(p))
                            .replaceAll("&", "§"))
                    .collect(Collectors.toList());
            PINATA.setLore(lore);
            PINATA.setDisplayName(ChatColor.translateAlternateColorCodes('&', file.getString("MainMenu.Pinata.Name")));
            PINATAS.setItemMeta(PINATA);
            if (file.getBoolean("MainMenu.Pinata.Enable")) {
                inventory.setItem(file.getInt("MainMenu.Pinata.Location"), PINATAS);
            }
        }
        // When called from onClickEffect while the menu is already open, this replaces the open
        // view with the freshly built inventory.
        p.openInventory(inventory);
    }

    /**
     * Reads the config on every click, so Location, Name and message keys must match those open()
     * used when it built the menu. If they differ, slots would map to the wrong effects.
     */
    @EventHandler
    public void onClickEffect(InventoryClickEvent event) {
        FileConfiguration file = Main.getPlugins().getConfig();
        // The cast assumes the clicking entity is a Player, which Bukkit guarantees for inventory
        // clicks made by players.
        Player p = (Player) event.getWhoClicked();

        // Both sounds are looked up on every click, before the title check. get() throws
        // NoSuchElementException when the configured name matches no XSound, so this happens for
        // any inventory click.
        // Volume and pitch of 1 are used for every played sound.
        XSound soundequip = XSound.matchXSound(file.getString("Sound.Equip")).get();

        XSound soundnopermission = XSound.matchXSound(file.getString("Sound.NoPermission")).get();

        // The menu is identified only by comparing its title without regard to case. Any other
        // inventory with the same title gets the same click handling.
        if (p.getOpenInventory().getTopInventory() != null) {
            if (p.getOpenInventory().getTopInventory().getName().equalsIgnoreCase(file.getString("MainMenu.Name").replaceAll("&", "§"))) {
                // Cancelling before the early return blocks item movement for every click while
                // the menu is open, including clicks in the player's own inventory and on empty
                // slots.
                event.setCancelled(true);
                // Clicks outside the window and clicks on empty or air slots do nothing further.
                // Because outside clicks return here, getClickedInventory() below does not have to
                // handle the case where no inventory was clicked.
                if (event.getSlotType().equals(InventoryType.SlotType.OUTSIDE) || event.getCurrentItem() == null || event.getCurrentItem().getType().equals(Material.AIR)) {
                    return;
                }
                // Only clicks in the menu itself select anything; clicks in the player's own
                // inventory stay cancelled but have no effect.
                if (event.getClickedInventory().equals(p.getOpenInventory().getTopInventory())) {
                    event.setCancelled(true);
                    // The slot checks are separate if statements, not else-if. If two buttons
                    // share a Location, every matching branch runs, and each branch calls open(p)
                    // and sends its own message. None of these checks reads the Enable flags; a
                    // click only reaches them when some item occupies the slot.
                    if (event.getSlot() == file.getInt("MainMenu.Close.Location")) {
                        // Closing does not end the method; the later slot checks still compare the
                        // same event.getSlot() value.
                        p.closeInventory();
                    }

                    // Clearing the selection needs no permission, unlike every effect button
                    // below.
                    if (event.getSlot() == file.getInt("MainMenu.None.Location")) {
                        // The manager receives an uppercase id ("NONE"), while the chat message
                        // uses a separate display text; changing one does not change the other.
                        bedBreakEffectManager.setBedBreakEffect(p, "NONE");
                        // The selection is stored before reopening, so the rebuilt lore's
                        // %selected_effect% shows the new choice.
                        open(p);
                        soundequip.play(p.getLocation(), 1, 1);
                        // %effect% is replaced before '&' is turned into '§', so colour codes in
                        // the Messages.SelectedEffect template still apply to the text around the
                        // inserted name.
                        p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "NONE").replaceAll("&", "§"));
                    }
                    if (event.getSlot() == file.getInt("MainMenu.PigMissile.Location")) {
                        // Each effect is gated by its own permission node; without it the
                        // selection is not changed and the menu is not rebuilt.
                        if (p.hasPermission("bwbbe.pigmissile")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "PIG_MISSILE");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Pig Missile").replaceAll("&", "§"));
                        } else {
                            // The locked path sends Messages.LockedEffect and plays the
                            // NoPermission sound, and leaves the current selection unchanged.
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }
                    // Squid Missile: permission bwbbe.squidmissile, stored id SQUID_MISSILE,
                    // message text "Squid Missile".
                    if (event.getSlot() == file.getInt("MainMenu.SquidMissile.Location")) {
                        if (p.hasPermission("bwbbe.squidmissile")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "SQUID_MISSILE");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Squid Missile").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }
                    // Firework: permission bwbbe.firework, stored id FIREWORK; it is handled the
                    // same way as the pig missile branch.
                    if (event.getSlot() == file.getInt("MainMenu.Firework.Location")) {
                        if (p.hasPermission("bwbbe.firework")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "FIREWORK");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Firework").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }

                    // Lightning Strike: permission bwbbe.lightningstrike, stored id
                    // LIGHTNING_STRIKE.
                    if (event.getSlot() == file.getInt("MainMenu.LightningStrike.Location")) {
                        if (p.hasPermission("bwbbe.lightningstrike")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "LIGHTNING_STRIKE");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Lightning Strike").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }

                    // Tornado: permission bwbbe.tornado, stored id TORNADO.
                    if (event.getSlot() == file.getInt("MainMenu.Tornado.Location")) {
                        if (p.hasPermission("bwbbe.tornado")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "TORNADO");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Tornado").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }

                    // Explosion: permission bwbbe.explosion, stored id EXPLOSION.
                    if (event.getSlot() == file.getInt("MainMenu.Explosion.Location")) {
                        if (p.hasPermission("bwbbe.explosion")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "EXPLOSION");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Explosion").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }

                    // Hologram: permission bwbbe.hologram, stored id HOLOGRAM.
                    if (event.getSlot() == file.getInt("MainMenu.Hologram.Location")) {
                        if (p.hasPermission("bwbbe.hologram")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "HOLOGRAM");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Hologram").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }

                    // Blizzard: permission bwbbe.blizzard, stored id BLIZZARD.
                    if (event.getSlot() == file.getInt("MainMenu.Blizzard.Location")) {
                        if (p.hasPermission("bwbbe.blizzard")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "BLIZZARD");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Blizzard").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }

                    // Pinata: permission bwbbe.pinata, stored id PINATA. It is the last slot
                    // checked; a click that matches no configured Location only stays cancelled.
                    if (event.getSlot() == file.getInt("MainMenu.Pinata.Location")) {
                        if (p.hasPermission("bwbbe.pinata")) {
                            bedBreakEffectManager.setBedBreakEffect(p, "PINATA");
                            open(p);
                            soundequip.play(p.getLocation(), 1, 1);
                            p.sendMessage(file.getString("Messages.SelectedEffect").replaceAll("%effect%", "Pinata").replaceAll("&", "§"));
                        } else {
                            p.sendMessage(file.getString("Messages.LockedEffect").replaceAll("&", "§"));
                            // The sound plays at the player's location with volume and pitch 1,
                            // like every other sound in this handler.
                            soundnopermission.play(p.getLocation(), 1, 1);
                        }
                    }

                }
            }

        }


    }
}
