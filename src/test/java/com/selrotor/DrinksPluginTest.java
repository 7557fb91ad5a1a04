/*
 * Runs the Drinks plugin end to end on the console server: each test feeds console lines through
 * standard input and checks what gets printed against an expected transcript. run points the
 * server at a fresh temporary folder per test, and writeConfig can place a config.yml there before
 * the plugin is enabled.
 */
package com.selrotor;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stub.ConsoleServer;

public class DrinksPluginTest {
	/**
	 * What the plugin prints once the server disables it after input ends, so every transcript
	 * closes with it.
	 */
	private static final String DISABLED = "Drinks ver.1.0 has been disabled\n";
	/**
	 * Alex joins with all three nodes, so his slots 0, 1 and 2 get beer, Red Bull and coffee in
	 * that order.
	 */
	private static final String ALEX_GETS_ALL =
			"join Alex drinks.beer drinks.bull drinks.coffee\nAlex /beer\nAlex /bull\nAlex /coffee\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Matches the folder ConsoleServer builds, root/plugins/<name>, provided plugin.yml names the
	 * plugin Drinks.
	 */
	private Path config() {
		return folder.getRoot().toPath().resolve("plugins/Drinks/config.yml");
	}

	private void writeConfig(String yaml) throws Exception {
		Files.createDirectories(config().getParent());
		Files.write(config(), yaml.getBytes("UTF-8"));
	}

	private String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			ConsoleServer.main(new String[] {folder.getRoot().getPath()});
		} finally {
			// Restored even if main throws, so later output does not land in this buffer.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void enablingWritesTheDefaultConfigWhoseGreetingIsSent() throws Exception {
		assertTrue(run("join Alex").startsWith("to Alex: Welcome"));
		Path jarDefault = Paths.get(DrinksPlugin.class.getResource("/config.yml").toURI());
		assertArrayEquals(Files.readAllBytes(jarDefault), Files.readAllBytes(config()));
	}

	@Test
	public void aConfigAlreadyThereIsKeptAndCanTurnTheGreetingOff() throws Exception {
		String yaml = "chat:\n  messageAtStart: false\n  messageAtStartText: Hi\n";
		writeConfig(yaml);
		// The existing file is not overwritten, and messageAtStart false leaves only the disable
		// line.
		assertEquals(DISABLED, run("join Alex"));
		assertEquals(yaml, new String(Files.readAllBytes(config()), "UTF-8"));
	}

	@Test
	public void eachCommandGivesItsPotionOnlyToAPlayerWithItsNode() throws Exception {
		writeConfig("chat:\n  noAccessMessage: No drinks\n");
		String denied = "to Bob: \u00a7cNo drinks\n";
		assertEquals("Alex slot 0: 1 POTION:3 Beer\nto Alex: Drink Responsibly\n"
				+ "Alex slot 1: 1 POTION:6 Red Bull\nto Alex: It gives you wings.\n"
				+ "Alex slot 2: 1 POTION:40 Cup of Coffee\nto Alex: Caffeine! Booyah!\n"
				+ denied + denied + denied + "to console: /beer (players only)\n" + DISABLED,
				run(ALEX_GETS_ALL + "join Bob\nBob /beer\nBob /bull\nBob /coffee\n/beer"));
	}

	@Test
	public void drinksApplyTheirEffectsAndOnlyRedBullIsUsedUp() throws Exception {
		String beer = "Alex effect WEAKNESS 2000 2\nAlex effect BLINDNESS 2000 2\n"
				+ "Alex effect CONFUSION 2000 2\nAlex effect DAMAGE_RESISTANCE 2000 2\n";
		String coffee = "Alex effect FAST_DIGGING 2000 4\nAlex effect NIGHT_VISION 2000 2000\n"
				+ "Alex effect WATER_BREATHING 2000 1\nAlex effect DAMAGE_RESISTANCE 2000 1\n";
		String bull = "Alex effect JUMP 2000 2\nAlex effect SPEED 2000 4\nAlex effect FAST_DIGGING 2000 4\n";
		String drinkAll = "Alex drink 0\nAlex drink 1\nAlex drink 2\n";
		// Beer and coffee consumption is cancelled, so they stay in slots 0 and 2 and work again
		// in round two, while slot 1 is emptied and its second drink prints empty.
		assertTrue(run(ALEX_GETS_ALL + drinkAll + drinkAll).endsWith("Booyah!\n" + beer + bull
				+ "Alex slot 1: used up\n" + coffee + beer + "Alex slot 1: empty\n" + coffee + DISABLED));
	}

	@Test
	public void stopEndsTheInputAndDisablesThePlugin() throws Exception {
		// stop ends the loop before join Alex is read, yet onDisable still runs.
		assertEquals(DISABLED, run("stop\njoin Alex"));
	}
}
