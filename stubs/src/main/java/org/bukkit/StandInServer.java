package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft 1.8 server's console, not the server itself. It loads one plug-in jar
 * as a server does (plugin.yml, its main class, the data folder plugins/&lt;name&gt;/, onEnable)
 * and then reads lines from standard input:
 * <pre>
 * join &lt;player&gt; [permission ...]
 * &lt;player&gt; /&lt;command&gt; [args]      console /&lt;command&gt; [args]
 * click &lt;player&gt; &lt;slot&gt;            a raw slot of the player's window; -999 is outside it
 * papi &lt;player&gt; &lt;text&gt;
 * stop
 * </pre>
 * It prints what each player would see: chat messages, opened and closed inventories, sounds.
 */
public final class StandInServer {

    private final PrintStream out;
    private final JavaPlugin plugin;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("[console] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        StandInServer server = new StandInServer(loader, new File("plugins"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        server.stop();
    }

    /**
     * Loads and enables the plug-in whose plugin.yml the loader holds, with its data folder under
     * pluginsFolder, on a server with no player online.
     */
    public StandInServer(ClassLoader loader, File pluginsFolder, PrintStream out) throws IOException, ReflectiveOperationException {
        this.out = out;
        Bukkit.players.clear();
        Bukkit.pluginManager = new PluginManager();
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        Set<String> commandNames = new HashSet<>();
        for (Object command : commands == null ? Collections.emptySet() : commands.keySet()) commandNames.add(command.toString());
        plugin.init(new File(pluginsFolder, name), commandNames);
        // A server calls onLoad before onEnable; only onEnable is called here.
        plugin.onEnable();
        out.println("Enabled " + name + " " + description.get("version"));
    }

    public void stop() {
        // Unlike a server, stopping only calls onDisable: listeners stay registered in Bukkit's
        // plugin manager until the next StandInServer replaces it.
        plugin.onDisable();
        out.println("Disabled");
    }

    /**
     * Handles one console line.
     */
    public void run(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].equals("join") && words.length > 1) {
            join(words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if (words[0].equals("click") && words.length == 3) {
            click(player(words[1]), Integer.parseInt(words[2]));
        } else if (words[0].equals("papi") && words.length > 2) {
            out.println(PlaceholderAPI.setPlaceholders(player(words[1]), line.trim().split(" +", 3)[2]));
        } else if (words.length > 1 && words[1].startsWith("/")) {
            CommandSender sender = words[0].equals("console") ? console : player(words[0]);
            PluginCommand command = plugin.getCommand(words[1].substring(1).toLowerCase(Locale.ROOT));
            // Unlike a server, aliases, the command's permission and the usage message on a false
            // return are not handled: only declared names reach the executor, and its result is
            // ignored.
            if (command == null || command.getExecutor() == null) {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
            } else {
                command.getExecutor().onCommand(sender, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            }
        } else {
            out.println("Lines: join <player> [permission ...] | <player> /<command> [args] | console /<command> [args]"
                    + " | click <player> <slot> | papi <player> <text> | stop");
        }
    }

    /**
     * A player joins with these permissions; the same name always gives the same UUID, as on an
     * offline-mode server.
     */
    public Player join(String name, String... permissions) {
        Player player = new StandInPlayer(name, permissions);
        Bukkit.players.put(name.toLowerCase(Locale.ROOT), player);
        out.println(name + " joined the game");
        return player;
    }

    /**
     * The player clicks a raw slot of its window: the upper inventory's slots, then its own
     * inventory's; -999 is outside the window. An empty slot gives no current item.
     */
    public InventoryClickEvent click(Player player, int rawSlot) {
        InventoryView view = player.getOpenInventory();
        InventoryClickEvent event;
        if (rawSlot == -999) {
            event = new InventoryClickEvent(player, InventoryType.SlotType.OUTSIDE, null, rawSlot, null);
        } else {
            int topSize = view.getTopInventory().getSize();
            Inventory clicked = rawSlot < topSize ? view.getTopInventory() : view.getBottomInventory();
            int slot = rawSlot < topSize ? rawSlot : rawSlot - topSize;
            event = new InventoryClickEvent(player, InventoryType.SlotType.CONTAINER, clicked, slot, clicked.getItem(slot));
        }
        // A server would then carry out an uncancelled click, moving items; here the event only
        // records whether a listener cancelled it.
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    private Player player(String name) {
        Player player = Bukkit.getPlayer(name);
        if (player == null) throw new IllegalArgumentException("No player " + name + " is online");
        return player;
    }

    /**
     * An online player that prints what it sees and hears.
     */
    private final class StandInPlayer implements Player {

        private final String name;
        private final Set<String> permissions = new HashSet<>();
        private final Inventory crafting = new Inventory(5, "container.crafting");
        private final Inventory inventory = new Inventory(36, "container.inventory");
        private final Location location;
        private InventoryView view;

        StandInPlayer(String name, String... permissions) {
            this.name = name;
            for (String permission : permissions) this.permissions.add(permission.toLowerCase(Locale.ROOT));
            this.location = new Location((at, sound, volume, pitch) -> out.println("[" + name + "] hears " + sound));
            this.view = new InventoryView(crafting, inventory);
        }

        @Override
        public UUID getUniqueId() {
            return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void sendMessage(String message) {
            out.println("[" + name + "] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            // Only the permissions given at join count; a server would also grant those that
            // default to true, and more to operators.
            return permissions.contains(permission.toLowerCase(Locale.ROOT));
        }

        @Override
        public Location getLocation() {
            return location;
        }

        @Override
        public InventoryView getOpenInventory() {
            return view;
        }

        @Override
        public InventoryView openInventory(Inventory top) {
            // A server also closes the previous window and fires open and close events; here the
            // view is just replaced.
            view = new InventoryView(top, inventory);
            out.println("[" + name + "] opens \"" + top.getName() + "\" (" + top.getSize() + " slots)");
            for (int slot = 0; slot < top.getSize(); slot++) {
                ItemStack item = top.getItem(slot);
                if (item != null) {
                    out.println("[" + name + "]   " + slot + ": " + item.getType() + " \"" + item.getItemMeta().getDisplayName()
                            + "\" " + item.getItemMeta().getLore());
                }
            }
            return view;
        }

        @Override
        public void closeInventory() {
            view = new InventoryView(crafting, inventory);
            out.println("[" + name + "] closes the inventory");
        }
    }
}
