/*
 * Locks the server console by running one reused conversation that starts with BlockerPrompt, so
 * console input goes to the prompt until the password is entered. onEnable loads config.yml, reads
 * the password into lockKey and can schedule periodic relocking. onCommand lets authorised players
 * check status, lock, unlock or change the password, and lets the console change the password or
 * lock itself. The console's conversing state serves as the shared lock flag.
 */
package org.cydevik.conlock;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.conversations.Conversation;
import org.bukkit.conversations.ConversationFactory;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main 
    extends JavaPlugin 
    implements Listener
{
	ConsoleCommandSender console = getServer().getConsoleSender();
	ConversationFactory cFactory = new ConversationFactory(this);
	/**
	 * Built once and begun again on each lock; local echo off means typed input is not echoed
	 * back.
	 */
	Conversation conversation = cFactory.withFirstPrompt(new BlockerPrompt(this)).withLocalEcho(false).buildConversation(console);
	ConfigManager configManager = new ConfigManager(this);
	Config pluginConfig;
	/**
	 * Compared by BlockerPrompt; loaded from config on enable and replaced by the password
	 * subcommand.
	 */
	String lockKey;

	public void onEnable() {
		this.pluginConfig = this.configManager.getNewConfig("config.yml");
		
		// An empty config gets a default password and auto set to false, which are saved and
		// reloaded before the values below are read.
		if(pluginConfig.getKeys().isEmpty()) {
			pluginConfig.set("password", "password");
			pluginConfig.set("auto", false);
			pluginConfig.saveConfig();
			pluginConfig.reloadConfig();
		}
		
		this.lockKey = pluginConfig.getString("password");
		
		// The timer first runs 20 ticks after enabling, then every 6000 ticks, which is five
		// minutes at the nominal 20 ticks per second.
		if(pluginConfig.getBoolean("auto")) {
			// Re-lock the console every 6000 ticks if it is not already locked
			getServer().getScheduler().runTaskTimer(this, new Runnable() {
				public void run() {
					if (!console.isConversing()) {
						consoleLock();
					}
				}
			}, 20L, 6000L);
		}
	}

	public void onDisable() {

	}

	public void consoleLock() {
		conversation.begin();
	}

	/**
	 * Always returns true, so Bukkit never shows a usage line; unrecognised subcommands get no
	 * reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("conlock")) {
				// Ops and holders of conlock.admin pass; anyone else gets only this message.
				if (!p.isOp() && !p.hasPermission("conlock.admin")) {
					p.sendRawMessage(ChatColor.RED
							+ "You do not have permission to use this command!");
				} else if (args.length == 0) {
					p.sendRawMessage(ChatColor.RED + "[" + ChatColor.GRAY
							+ "ConsoleLock Usage" + ChatColor.RED + "]");
					p.sendRawMessage(ChatColor.GRAY + "- " + ChatColor.RED
							+ "/conlock status" + ChatColor.GRAY
							+ " - Check if ConsoleLock is active or not.");
					p.sendRawMessage(ChatColor.GRAY + "- " + ChatColor.RED
							+ "/conlock <on/off>" + ChatColor.GRAY
							+ " - Activate/Deactive ConsoleLock.");
				} else if (args.length == 1) {
					if (args[0].equalsIgnoreCase("status")) {
						if (console.isConversing()) {
							p.sendRawMessage(ChatColor.RED
									+ "ConsoleLock is active.");
						} else if (!console.isConversing()) {
							p.sendRawMessage(ChatColor.RED
									+ "ConsoleLock is not active.");
						}
					} else if (args[0].equalsIgnoreCase("on")) {
						if (console.isConversing()) {
							p.sendRawMessage(ChatColor.RED
									+ "ConsoleLock is already active.");
						} else {
							consoleLock();
							p.sendRawMessage(ChatColor.RED
									+ "ConsoleLock Activated.");
						}
					} else if (args[0].equalsIgnoreCase("off")) {
						if (!console.isConversing()) {
							p.sendRawMessage(ChatColor.RED
									+ "ConsoleLock is already inactive.");
						} else {
							// Abandoning skips the prompt's own unlock message, so it is sent here
							// instead.
							console.abandonConversation(conversation);
							console.sendRawMessage("Console Unlocked!");
							p.sendRawMessage(ChatColor.RED
									+ "ConsoleLock Deactivated.");
						}
					}
				} else {
					// Reached with two or more arguments; only exactly two set the password, e.g.
					// "/conlock password abc" saves abc and updates lockKey at once.
					if (args[0].equalsIgnoreCase("password")) {
						if (args.length == 2) {
							this.pluginConfig.set("password", args[1]);
							this.pluginConfig.saveConfig();
							this.lockKey = args[1];
							p.sendRawMessage(ChatColor.RED + "Console Password Set: " + ChatColor.GRAY + this.lockKey);
						} else {
							p.sendRawMessage(ChatColor.RED + "Usage: " + ChatColor.GRAY + "/conlock password <new password>");
						}
					}
				}
			}
		} else if (sender instanceof ConsoleCommandSender) {
			if (cmd.getName().equalsIgnoreCase("conlock")) {
				// The console can only set a password with two arguments or lock itself with none;
				// other counts do nothing.
				if (args.length == 2) {
					if (args[0].equalsIgnoreCase("password")) {
						this.pluginConfig.set("password", args[1]);
						this.pluginConfig.saveConfig();
						this.lockKey = args[1];
						console.sendRawMessage(ChatColor.RED + "Console Password Set.");
					}
				} else if (args.length == 0) {
					consoleLock();
				}
			}
		}

		return true;
	}
}
