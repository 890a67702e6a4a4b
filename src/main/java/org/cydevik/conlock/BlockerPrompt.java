/*
 * Conversation prompt that holds the console until the plugin's current lock key is typed.
 */
package org.cydevik.conlock;

import org.bukkit.conversations.ConversationContext;
import org.bukkit.conversations.Prompt;
import org.bukkit.conversations.ValidatingPrompt;

public class BlockerPrompt extends ValidatingPrompt {

	Main plugin;

	public BlockerPrompt(Main instance) {
		this.plugin = instance;
	}

	@Override
	public String getPromptText(ConversationContext context) {
		return "Console Locked!";
	}

	@Override
	protected Prompt acceptValidatedInput(ConversationContext context,
			String in) {
		// The key is read on every input, so a password changed by command applies at once; a
		// mismatch returns this prompt again.
		if (in.equals(plugin.lockKey)) {
			context.getForWhom().sendRawMessage("Console Unlocked!");
			return Prompt.END_OF_CONVERSATION;
		} else {
			return this;
		}
	}

	@Override
	protected boolean isInputValid(ConversationContext context, String in) {
		return true;
	}

}
