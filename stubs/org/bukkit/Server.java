// Stand-in for a Bukkit server, and the start: its one thread is the main thread and the scheduler.
package org.bukkit;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.cydevik.conlock.Main;
public class Server extends ScheduledThreadPoolExecutor {
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final Player player = new Player();
	final File dataFolder;
	final Main plugin;
	/**
	 * Unlike Bukkit, constructing the server creates and enables the one plugin directly, with no
	 * plugin loader or plugin.yml.
	 */
	public Server(File folder) {
		super(1);
		dataFolder = new File(folder, "ConsoleLock");
		Bukkit.server = this;
		plugin = new Main();
		plugin.onEnable();
	}
	public ConsoleCommandSender getConsoleSender() { return console; }
	public Server getScheduler() { return this; }
	public File getDataFolder() { return dataFolder; }
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}
	public void handle(String line) {
		if (line.startsWith("/")) command(player, line.substring(1));
		else if (console.isConversing()) console.acceptConversationInput(line);
		else if (line.equals("op")) player.op = true;
		else command(console, line);
	}
	void command(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendRawMessage("/" + words[0]);
	}
	public static void main(String[] args) {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			server.execute(() -> server.handle(line));
		}
		server.shutdown();
	}
}
