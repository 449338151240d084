/*
 * Each test starts from a new temporary plugins folder and a freshly enabled plugin, and run()
 * returns only what one console line printed. Selections are read back through the
 * %bwbbe_selected% placeholder and the menu through Alice's open top inventory, so state is
 * checked as players and placeholders would see it.
 */
package com.jalneto.bedbreakeffect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plugin as the stand-in server enables it, from plugin.yml and Main.onEnable(), and
 * drives it with console lines. Alice may select Tornado only; Bob has no permission.
 */
class BedBreakEffectTest {

    /**
     * The title with its colour code already translated; when no menu is open, the top inventory
     * is named container.crafting instead.
     */
    private static final String MENU = "§8Bed Break Effects";

    /**
     * JUnit gives each test a new empty folder, so data.yml never carries over; only
     * aSelectionOutlivesARestart enables twice on one folder.
     */
    @TempDir
    File plugins;

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private StandInServer server;
    private Player alice;

    @BeforeEach
    void enable() throws Exception {
        // Building a server clears Bukkit's players and plugin manager, so calling enable() again
        // acts as a restart.
        server = new StandInServer(getClass().getClassLoader(), plugins, new PrintStream(output, true, "UTF-8"));
        alice = server.join("alice", "bwbbe.tornado");
        server.join("bob");
    }

    private String run(String line) throws Exception {
        output.reset();
        server.run(line);
        return output.toString("UTF-8");
    }

    private String selected() throws Exception {
        return run("papi alice %bwbbe_selected%").trim();
    }

    private Inventory menu() {
        return alice.getOpenInventory().getTopInventory();
    }

    // One test a job.

    @Test
    void mainCommandPrintsHelpOrTheEffectList() throws Exception {
        assertTrue(run("alice /bedwarsbedeffect").contains("[alice] §7 - /bedwarsbedeffectadmin set <player> <effect>"));
        String list = run("alice /bedwarsbedeffect effect");
        assertTrue(list.contains("[alice] §aList of Bed Break Effect") && list.contains("[alice] §7 - Pinata"));
    }

    @Test
    void openShowsTheConfiguredMenuWithTheSelection() throws Exception {
        run("console /bedwarsbedeffectadmin set alice Tornado");
        run("alice /bedwarsbedeffect open");
        assertEquals(MENU, menu().getName());
        // Three rows of nine; slot 13 is the centre.
        assertEquals(27, menu().getSize());
        ItemStack tornado = menu().getItem(13);
        assertEquals(Material.FEATHER, tornado.getType());
        assertEquals("§fTornado", tornado.getItemMeta().getDisplayName());
        assertEquals("§7Selected: §aYes", tornado.getItemMeta().getLore().get(0));
        assertEquals("§7Selected: §cNo", menu().getItem(9).getItemMeta().getLore().get(0));
        assertEquals(Material.BARRIER, menu().getItem(23).getType());
        assertNull(menu().getItem(0));
    }

    @Test
    void adminOpensTheMenuForAPlayerAndSetsAnEffectInAnyCase() throws Exception {
        run("console /bedwarsbedeffectadmin open alice");
        assertEquals(MENU, menu().getName());
        // Mixed case without an underscore still resolves to the PIG_MISSILE key.
        run("console /bedwarsbedeffectadmin set alice pIgMiSsIlE");
        assertEquals("PIG_MISSILE", selected());
    }

    @Test
    void clickingMenuEntriesSelectsClearsAndCloses() throws Exception {
        run("alice /bedwarsbedeffect open");
        String shown = run("click alice 13");
        assertEquals("TORNADO", selected());
        assertTrue(shown.contains("[alice] §aYou selected the §eTornado §abed break effect."));
        assertTrue(shown.contains("[alice] hears LEVEL_UP"));
        assertEquals("§7Selected: §aYes", menu().getItem(13).getItemMeta().getLore().get(0));

        assertTrue(run("click alice 21").contains("§eNONE"));
        assertEquals("NONE", selected());

        // Called directly to read the cancelled flag; the barrier also closes the menu back to the
        // crafting view.
        assertTrue(server.click(alice, 23).isCancelled());
        assertEquals("container.crafting", menu().getName());
    }

    @Test
    void placeholdersShowTheSelection() throws Exception {
        run("console /bedwarsbedeffectadmin set alice Tornado");
        // The yes/no answers keep their & codes, since the placeholders pass on the manager's
        // untranslated strings.
        assertEquals("TORNADO &aYes &cNo", run("papi alice %bwbbe_selected% %bwbbe_selected_tornado% %bwbbe_selected_pinata%").trim());
        // Without a player the selected placeholder answers an empty string, not NONE.
        assertEquals("", me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(null, "%bwbbe_selected%"));
    }

    @Test
    void aSelectionOutlivesARestart() throws Exception {
        run("console /bedwarsbedeffectadmin set alice Tornado");
        server.stop();
        enable();
        assertEquals("TORNADO", selected());
    }

    // The rules and error paths the jobs rest on.

    @Test
    void adminCommandsChangeNothingWithoutPermissionOrForAnOfflinePlayerOrUnknownEffect() throws Exception {
        run("bob /bedwarsbedeffectadmin open alice");
        assertEquals("container.crafting", menu().getName());
        run("bob /bedwarsbedeffectadmin set alice Tornado");
        run("console /bedwarsbedeffectadmin set carol Tornado");
        run("console /bedwarsbedeffectadmin set alice Rocket");
        assertEquals("NONE", selected());
        // The manager writes data.yml on every set, so a missing file proves none of the four
        // commands stored anything.
        assertFalse(new File(plugins, "BedBreakEffect/data.yml").exists());
    }

    @Test
    void clickingALockedEffectRefusesIt() throws Exception {
        run("alice /bedwarsbedeffect open");
        String shown = run("click alice 9");
        // println uses the platform line separator, so \r is removed before comparing the exact
        // output.
        assertEquals("[alice] §cYou have not unlocked this effect.\n[alice] hears VILLAGER_NO\n", shown.replace("\r", ""));
        assertEquals("NONE", selected());
    }

    @Test
    void clicksOutsideOnEmptySlotsOrInOtherInventoriesOnlyCancel() throws Exception {
        // With no menu open the click lands in the crafting view and the listener leaves it
        // uncancelled.
        assertFalse(server.click(alice, 0).isCancelled());
        run("alice /bedwarsbedeffect open");
        output.reset();
        assertTrue(server.click(alice, -999).isCancelled());
        assertTrue(server.click(alice, 0).isCancelled());
        // Clicks outside the window or on an empty menu slot are cancelled without any message or
        // sound.
        assertEquals("", output.toString("UTF-8"));
    }

    @Test
    void consoleCannotOpenDisabledEntriesStayOutAndUnknownPlaceholdersGiveNone() throws Exception {
        // The console is not a player, so open prints nothing.
        assertEquals("", run("console /bedwarsbedeffect open"));
        // Changed only in memory, yet the entry disappears, because the menu reads the config each
        // time it opens.
        Main.getPlugins().getConfig().set("MainMenu.Tornado.Enable", false);
        run("alice /bedwarsbedeffect open");
        assertNull(menu().getItem(13));
        // An unknown placeholder name answers NONE rather than being left as written.
        assertEquals("NONE", run("papi alice %bwbbe_unknown%").trim());
    }
}
