// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * No color constants, unlike Bukkit's enum.
 */
public class ChatColor {
	
	public static String translateAlternateColorCodes(char alt, String text){
		char[] c = text.toCharArray();
		for(int i = 0; i < c.length - 1; i++){
			char code = Character.toLowerCase(c[i + 1]);
			if(c[i] == alt && "0123456789abcdefklmnor".indexOf(code) > -1){
				c[i] = '\u00a7';
				c[i + 1] = code;
			}
		}
		return new String(c);
	}
	
}
