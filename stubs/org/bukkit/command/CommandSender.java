// Stand-in for Bukkit's CommandSender: prints to standard output.
package org.bukkit.command;
public class CommandSender {
	public void sendRawMessage(String message) { System.out.println(message); }
}
