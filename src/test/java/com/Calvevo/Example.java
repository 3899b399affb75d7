/*
 * Runs the plugin by hand as a small demo. It reads the main class name from plugin.yml on the
 * classpath, then creates and enables that class and registers itself to print each coin change.
 * Two players with fixed UUIDs then go through joins, coin changes and a quit before the plugin is
 * disabled.
 */
package com.Calvevo;

import com.Calvevo.events.CoinChangeEvent;
import com.Calvevo.playercache.PlayerCacheManager;

import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Plays the server's part. */
public class Example implements Listener {

    @EventHandler
    public void onCoinChange(CoinChangeEvent event) {
        System.out.println(event.getChangeType() + " " + event.getOldCoins() + " -> " + event.getNewCoins());
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> yml = new Yaml().load(Example.class.getResourceAsStream("/plugin.yml"));
        // newInstance needs a public no-argument constructor on the main class.
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
        plugin.onEnable();
        Bukkit.getPluginManager().registerEvents(new Example(), plugin);
        Player alice = () -> new UUID(0, 1), bob = () -> new UUID(0, 2);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(alice));
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(bob));
        CoinsAPI.setCoins(alice, 100);
        CoinsAPI.addCoins(bob, 25);
        CoinsAPI.addCoins(alice, -40);
        // After setting 100 and adding -40, alice should hold 60 and bob 25, which matches what
        // the tests expect of these calls.
        System.out.println("has 60: " + CoinsAPI.hasCoins(alice, 60) + ", bob: " + CoinsAPI.getCoins(bob));
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(bob));
        System.out.println(PlayerCacheManager.getPlayers().size() + " cache");
        plugin.onDisable();
    }
}
