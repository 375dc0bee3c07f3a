/*
 * Builds one scoreboard shared by all players, with one team per rank whose prefix comes from
 * config.yml. setScoreboard creates the teams and must run before setTeams, because setTeams uses
 * the static sb it assigns. setTeams places a player in the first team whose permission they hold.
 * The join listener calls setTeams for each new player, and setScoreboard calls it for players who
 * were already online.
 */
package de.valnolin.trazadertablist.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class Tablist {
	
	/**
	 * Replaced on each setScoreboard call; every player gets this same object, so they all see the
	 * same prefixes.
	 */
	private static Scoreboard sb;
	
	/**
	 * Turns '&' color codes into Minecraft's own codes, so "&cAdmin" shows as red "Admin".
	 */
	public static String tl(String msg){
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	public static YamlConfiguration cfg(){
		return Main.getPlugin().getCon();
	}
	
	public static void setScoreboard(){
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		// The numbers in front order the team names by rank, from 0001 for the highest to 0015 for
		// the lowest, and 0009 is skipped.
		sb.registerNewTeam("0001Owner");
		sb.registerNewTeam("0002Leitung");
		sb.registerNewTeam("0003Admin");
		sb.registerNewTeam("0004Dev");
		sb.registerNewTeam("0005Mod+");
		sb.registerNewTeam("0006Mod");
		sb.registerNewTeam("0007Sup+");
		sb.registerNewTeam("0008Sup");
		sb.registerNewTeam("0010Builder");
		sb.registerNewTeam("0011YT");
		sb.registerNewTeam("0012rang3");
		sb.registerNewTeam("0013rang2");
		sb.registerNewTeam("0014rang1");
		sb.registerNewTeam("0015Spieler");
		
		
		// Each prefix comes from tablist.teamname.<rank> and goes through tl, so the config can
		// use '&' codes.
		sb.getTeam("0001Owner").setPrefix(tl(cfg().getString("tablist.teamname.owner")));
		sb.getTeam("0002Leitung").setPrefix(tl(cfg().getString("tablist.teamname.leitung")));
		sb.getTeam("0003Admin").setPrefix(tl(cfg().getString("tablist.teamname.admin")));
		sb.getTeam("0004Dev").setPrefix(tl(cfg().getString("tablist.teamname.dev")));
		sb.getTeam("0005Mod+").setPrefix(tl(cfg().getString("tablist.teamname.mod+")));
		sb.getTeam("0006Mod").setPrefix(tl(cfg().getString("tablist.teamname.mod")));
		sb.getTeam("0007Sup+").setPrefix(tl(cfg().getString("tablist.teamname.sup+")));
		sb.getTeam("0008Sup").setPrefix(tl(cfg().getString("tablist.teamname.sup")));
		sb.getTeam("0010Builder").setPrefix(tl(cfg().getString("tablist.teamname.builder")));
		sb.getTeam("0011YT").setPrefix(tl(cfg().getString("tablist.teamname.yt")));
		sb.getTeam("0012rang3").setPrefix(tl(cfg().getString("tablist.teamname.rang3")));
		sb.getTeam("0013rang2").setPrefix(tl(cfg().getString("tablist.teamname.rang2")));
		sb.getTeam("0014rang1").setPrefix(tl(cfg().getString("tablist.teamname.rang1")));
		sb.getTeam("0015Spieler").setPrefix(tl(cfg().getString("tablist.teamname.spieler")));
		
		// Covers players who were already online when the plugin was enabled, since they fired no
		// join event.
		for(Player all : Bukkit.getOnlinePlayers()){
			setTeams(all);
		}
	}
	
	/**
	 * Checks permissions from the highest rank down, and the first match wins, so a player with
	 * both tablist.admin and tablist.yt lands in 0003Admin. A player with none of them lands in
	 * 0015Spieler.
	 */
	public static void setTeams(Player p){
		String team;
		if(p.hasPermission("tablist.owner")){
			team = "0001Owner";
		}
		else if(p.hasPermission("tablist.leitung")){
			team = "0002Leitung";
		}
		else if(p.hasPermission("tablist.admin")){
			team = "0003Admin";
		}
		else if(p.hasPermission("tablist.dev")){
			team = "0004Dev";
		}
		else if(p.hasPermission("tablist.mod+")){
			team = "0005Mod+";
		}
		else if(p.hasPermission("tablist.mod")){
			team = "0006Mod";
		}
		else if(p.hasPermission("tablist.sup+")){
			team = "0007Sup+";
		}
		else if(p.hasPermission("tablist.sup")){
			team = "0008Sup";
		}
		else if(p.hasPermission("tablist.builder")){
			team = "0010Builder";
		}
		else if(p.hasPermission("tablist.yt")){
			team = "0011YT";
		}
		else if(p.hasPermission("tablist.rang3")){
			team = "0012rang3";
		}
		else if(p.hasPermission("tablist.rang2")){
			team = "0013rang2";
		}
		else if(p.hasPermission("tablist.rang1")){
			team = "0014rang1";
		}
		else{
			team = "0015Spieler";
		}
		sb.getTeam(team).addPlayer(p);
		// Shows the player the shared board, so they see the same prefixes as everyone else.
		p.setScoreboard(sb);
	}
	
}
