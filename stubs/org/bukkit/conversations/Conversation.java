// Stand-in for Bukkit's Conversation: each input goes to the current prompt, whose answer is shown next or ends it.
package org.bukkit.conversations;
import org.bukkit.command.ConsoleCommandSender;
public class Conversation {
	final Prompt first;
	final ConversationContext context;
	Prompt current;
	Conversation(Prompt first, ConsoleCommandSender forWhom) {
		this.first = first;
		context = new ConversationContext(forWhom);
	}
	public void begin() {
		context.forWhom.beginConversation(this);
		show(first);
	}
	public void acceptInput(String input) {
		Prompt next = current.acceptInput(context, input);
		if (next == Prompt.END_OF_CONVERSATION) context.forWhom.abandonConversation(this);
		else show(next);
	}
	void show(Prompt prompt) {
		current = prompt;
		context.forWhom.sendRawMessage(prompt.getPromptText(context));
	}
}
