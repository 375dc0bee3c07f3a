/*
 * Tests the Main plugin on the stub server: each test gets a fresh Server, Main and temporary data
 * folder, enables through init and onEnable, then checks config.yml and the scoreboard team each
 * player lands in.
 */
package de.valnolin.trazadertablist.Main;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	private Server server = new Server();
	
	private Main plugin = new Main();
	
	private void enable(){
		// The stub's static Bukkit methods read this field, so it is set before onEnable.
		Bukkit.server = server;
		plugin.init(server, tmp.getRoot());
		plugin.onEnable();
	}
	
	private Path config(){
		return tmp.getRoot().toPath().resolve("config.yml");
	}
	
	/**
	 * Gives null if the plugin placed the player on no team.
	 */
	private Scoreboard.Team join(String name, String... permissions) throws Exception{
		Player p = new Player(name, permissions);
		server.players.add(p);
		server.callEvent(new PlayerJoinEvent(p));
		return p.scoreboard.getPlayerTeam(p);
	}
	
	@Test
	public void enableCopiesDefaultConfigAndPlacesOnlinePlayers(){
		Player anna = new Player("Anna", "tablist.owner");
		server.players.add(anna);
		enable();
		assertTrue(Files.exists(config()));
		Scoreboard.Team team = anna.scoreboard.getPlayerTeam(anna);
		assertEquals("0001Owner", team.name);
		assertEquals("\u00a74Owner \u00a78| \u00a77", team.prefix);
	}
	
	@Test
	public void enableKeepsExistingConfig() throws Exception{
		enable();
		// The expected prefix shows that the second enable reads the edited file rather than
		// copying the default again.
		Files.write(config(), new String(Files.readAllBytes(config())).replace("&4Owner", "&1Chef").getBytes());
		enable();
		assertEquals("\u00a71Chef \u00a78| \u00a77", join("Anna", "tablist.owner").prefix);
	}
	
	@Test
	public void joinPicksHighestRank() throws Exception{
		enable();
		assertEquals("0001Owner", join("Anna", "tablist.mod", "tablist.owner").name);
		// Ben holds no rank permission, so he falls into the 0015Spieler team.
		assertEquals("0015Spieler", join("Ben", "tablist.unknown").name);
	}
	
	@Test
	public void disableWritesLoadedConfigButKeepsEdits() throws Exception{
		enable();
		// Backdates the file so that the later onDisable write shows up as a changed modification
		// time.
		config().toFile().setLastModified(1000);
		enable();
		plugin.onDisable();
		assertNotEquals(1000, config().toFile().lastModified());
		Files.write(config(), "edited: true".getBytes());
		plugin.onDisable();
		assertEquals("edited: true", new String(Files.readAllBytes(config())));
	}
	
}
