// Stand-in for Bukkit's ConversationContext.
package org.bukkit.conversations;
import org.bukkit.command.ConsoleCommandSender;
/**
 * Holds only the addressee, without Bukkit's session data.
 */
public class ConversationContext {
	final ConsoleCommandSender forWhom;
	ConversationContext(ConsoleCommandSender forWhom) { this.forWhom = forWhom; }
	public ConsoleCommandSender getForWhom() { return forWhom; }
}
