// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class Scoreboard {
	
	private final Map<String, Team> teams = new HashMap<>();
	
	/**
	 * Keyed by Player object, where Bukkit keys entries by name.
	 */
	private final Map<Player, Team> playerTeams = new HashMap<>();
	
	public Team registerNewTeam(String name){
		Team team = new Team(name);
		if(teams.putIfAbsent(name, team) != null){
			throw new IllegalArgumentException(name);
		}
		return team;
	}
	
	public Team getTeam(String name){
		return teams.get(name);
	}
	
	public Team getPlayerTeam(Player p){
		return playerTeams.get(p);
	}
	
	public class Team {
		
		public final String name;
		
		public String prefix = "";
		
		Team(String name){
			this.name = name;
		}
		
		public void setPrefix(String prefix){
			this.prefix = prefix;
		}
		
		public void addPlayer(Player p){
			playerTeams.put(p, this);
		}
		
	}
	
}
