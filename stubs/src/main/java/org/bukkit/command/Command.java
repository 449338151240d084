package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's Command: the command handed to an executor.
 */
public class Command {
}
