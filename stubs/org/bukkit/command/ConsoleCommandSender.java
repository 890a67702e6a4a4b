// Stand-in for Bukkit's ConsoleCommandSender.
package org.bukkit.command;
import org.bukkit.conversations.Conversation;
public class ConsoleCommandSender extends CommandSender {
	Conversation conversation;
	public boolean isConversing() { return conversation != null; }
	public void beginConversation(Conversation c) { conversation = c; }
	/**
	 * Ignores its argument and drops whichever conversation is current.
	 */
	public void abandonConversation(Conversation c) { conversation = null; }
	public void acceptConversationInput(String input) { conversation.acceptInput(input); }
}
