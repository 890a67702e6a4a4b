// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.Server;
public class JavaPlugin {
	final Server server = Bukkit.getServer();
	public Server getServer() { return server; }
	/**
	 * Returns the server's one folder, not a per-plugin folder.
	 */
	public File getDataFolder() { return server.getDataFolder(); }
}
