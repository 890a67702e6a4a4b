// Stand-in for Bukkit's Player: one player, an operator or not.
package org.bukkit.entity;
import org.bukkit.command.CommandSender;
public class Player extends CommandSender {
	public boolean op;
	public void sendRawMessage(String message) { super.sendRawMessage("> " + message); }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op; }
}
