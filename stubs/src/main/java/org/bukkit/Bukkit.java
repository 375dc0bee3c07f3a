// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Player;

public class Bukkit {
	
	public static Server server;
	
	public static Server getConsoleSender(){
		return server;
	}
	
	/**
	 * Returns the server itself, not a separate ScoreboardManager as in Bukkit.
	 */
	public static Server getScoreboardManager(){
		return server;
	}
	
	public static List<Player> getOnlinePlayers(){
		return server.players;
	}
	
}
