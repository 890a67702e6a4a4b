// Stand-in for Bukkit's ConversationFactory.
package org.bukkit.conversations;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;
public class ConversationFactory {
	Prompt first;
	public ConversationFactory(JavaPlugin plugin) {}
	public ConversationFactory withFirstPrompt(Prompt prompt) { first = prompt; return this; }
	/**
	 * Echo is ignored here; Bukkit echoes input when enabled.
	 */
	public ConversationFactory withLocalEcho(boolean echo) { return this; }
	public Conversation buildConversation(ConsoleCommandSender forWhom) { return new Conversation(first, forWhom); }
}
