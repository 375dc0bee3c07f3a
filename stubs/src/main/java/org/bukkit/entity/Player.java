// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
	
	public final String name;
	
	private final String[] permissions;
	
	public Scoreboard scoreboard;
	
	public Player(String name, String... permissions){
		this.name = name;
		this.permissions = permissions;
	}
	
	/**
	 * Only listed nodes count; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission){
		return Arrays.asList(permissions).contains(permission);
	}
	
	public void setScoreboard(Scoreboard scoreboard){
		this.scoreboard = scoreboard;
	}
	
}
