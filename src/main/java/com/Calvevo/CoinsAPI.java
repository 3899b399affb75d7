/*
 * Plugin entry point that stores itself in a static field, registers and loads two YAML configs,
 * and registers the join/quit listener. Its static methods read and change balances through each
 * player's in-memory cache; each change first fires a CoinChangeEvent, then writes the cache and
 * the coins config.
 */
package com.Calvevo;

import com.Calvevo.events.CoinChangeEvent;
import com.Calvevo.events.Events;
import com.Calvevo.playercache.PlayerCache;
import com.Calvevo.playercache.PlayerCacheManager;
import com.Calvevo.utils.Config;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CoinsAPI extends JavaPlugin {

    /**
     * Set in setup; the static coin methods reach the coins config through it, so they rely on
     * onEnable having run.
     */
    public static CoinsAPI coinsAPI;
    public String prefix;
    public Config.RConfig coins, config;

    @Override
    public void onEnable() {
        setup();
        print("Enabled successfully.");
    }

    @Override
    public void onDisable() {
        try {
            Config.saveAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setup() {
        coinsAPI = this;
        prefix = "[CoinsAPI] ";
        registerConfigs();
        registerEvents();
    }

    private void registerEvents() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new Events(), this);
    }

    private void registerConfigs() {
        // Failures are only printed, and the plugin still enables.
        try {
            Config.registerConfig("config", "config.yml", this);
            Config.registerConfig("coins", "coins.yml", this);
            config = Config.getConfig("config");
            coins = Config.getConfig("coins");
            Config.loadAll();
            Config.saveAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void print(String string) {
        System.out.println(prefix + string);
    }

    /**
     * Reads only the cached value, not the coins config; expects a cache created when the player
     * joined.
     */
    public static int getCoins(Player player) {
        PlayerCache playerCache = PlayerCacheManager.getPlayerCache(player);
        return playerCache.getCoins();
    }

    public static void setCoins(Player player, int coins) {
        PlayerCache playerCache = PlayerCacheManager.getPlayerCache(player);
        // The event fires before the cache changes, so listeners still find the old balance there;
        // the event has no cancel state, so the update follows.
        Bukkit.getPluginManager().callEvent(new CoinChangeEvent(player, playerCache.getCoins(), coins));
        playerCache.setCoins(coins);
        // Mirrors the new balance into the coins config under the key "<uuid>.coins".
        coinsAPI.coins.set(player.getUniqueId() + ".coins", coins);
    }

    /**
     * A negative amount takes coins away: from 10, adding -3 fires an event from 10 to 7, typed
     * REMOVE, and stores 7.
     */
    public static void addCoins(Player player, int coins) {
        PlayerCache playerCache = PlayerCacheManager.getPlayerCache(player);
        Bukkit.getPluginManager().callEvent(new CoinChangeEvent(player, playerCache.getCoins(), playerCache.getCoins() + coins));
        playerCache.setCoins(playerCache.getCoins() + coins);
        coinsAPI.coins.set(player.getUniqueId() + ".coins", playerCache.getCoins());
    }

    /**
     * Equal amounts pass: a balance of 5 checked against 5 returns true.
     */
    public static boolean hasCoins(Player player, int coins) {
        PlayerCache playerCache = PlayerCacheManager.getPlayerCache(player);
        return playerCache.getCoins() >= coins;
    }

}
