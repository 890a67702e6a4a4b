/*
 * Drives the plugin through the stub server by feeding it console and player lines, capturing
 * standard output and comparing it with the expected transcript. Each run starts a new server on
 * the same temporary folder, so a second run within a test checks that the password was saved.
 */
package org.cydevik.conlock;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	String run(long wait, String... lines) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server(dir.getRoot());
		for (String line : lines)
			server.handle(line);
		// Gives scheduled timer tasks time to fire before shutdownNow cancels them.
		Thread.sleep(wait);
		server.shutdownNow();
		System.setOut(old);
		// Strips each section sign and the character after it, which removes the color codes.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void console() throws Exception {
		assertEquals("Console Locked!\nConsole Locked!\nConsole Unlocked!\nConsole Password Set.\nConsole Locked!\nConsole Unlocked!\n",
				run(0, "conlock", "Password", "password", "conlock password 123", "conlock", "123"));
		assertEquals("Console Locked!\nConsole Unlocked!\n", run(0, "conlock", "123"));
	}

	@Test
	public void inGame() throws Exception {
		String p = "\n> ", usage = p + "[ConsoleLock Usage]" + p + "- /conlock status - Check if ConsoleLock is active or not."
				+ p + "- /conlock <on/off> - Activate/Deactive ConsoleLock.";
		// The first /conlock on is refused because the stub player has permission only after the
		// op line.
		assertEquals("> You do not have permission to use this command!" + usage + p + "ConsoleLock is already inactive."
				+ "\nConsole Locked!" + p + "ConsoleLock Activated." + p + "ConsoleLock is active." + p
				+ "ConsoleLock is already active.\nConsole Unlocked!" + p + "ConsoleLock Deactivated." + p
				+ "ConsoleLock is not active." + p + "Usage: /conlock password <new password>" + p
				+ "Console Password Set: xY\nConsole Locked!" + p + "ConsoleLock Activated.\nConsole Unlocked!\n",
				run(0, "/conlock on", "op", "/conlock", "/conlock off", "/conlock on", "/conlock status", "/conlock on",
						"/conlock off", "/conlock status", "/conlock password a b", "/conlock password xY", "/conlock on", "xY"));
		assertEquals("Console Locked!\nConsole Unlocked!\n", run(0, "conlock", "xY"));
	}

	@Test
	public void auto() throws Exception {
		// With auto true the console is expected to lock by itself once a timer task runs, hence
		// the 1500 ms wait.
		Files.write(dir.newFolder("ConsoleLock").toPath().resolve("config.yml"), "auto: true".getBytes());
		assertEquals("Console Locked!\n", run(1500));
	}
}
