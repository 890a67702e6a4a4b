// Stand-in for Bukkit's ValidatingPrompt: invalid input asks again.
package org.bukkit.conversations;
public abstract class ValidatingPrompt implements Prompt {
	public Prompt acceptInput(ConversationContext context, String input) {
		// No failure text is sent, unlike Bukkit.
		return isInputValid(context, input) ? acceptValidatedInput(context, input) : this;
	}
	protected abstract boolean isInputValid(ConversationContext context, String input);
	protected abstract Prompt acceptValidatedInput(ConversationContext context, String input);
}
