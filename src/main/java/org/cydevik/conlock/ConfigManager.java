/*
 * Builds a Config for a named file in the plugin's data folder, read at once.
 */
package org.cydevik.conlock;

import java.io.File;

public class ConfigManager {

	Main plugin;

	public ConfigManager(Main instance) {
		this.plugin = instance;
	}

	public Config getNewConfig(String name) {
		return new Config(new File(plugin.getDataFolder(), name));
	}
}
