/*
 * JUnit tests that enable the CoinsAPI plugin once and record each CoinChangeEvent in a shared
 * string. They drive joins, coin changes and quits through the plugin manager, then check balances
 * both live and in coins.yml after onDisable. Each test that needs a player joins one with a fresh
 * random UUID, so tests share the plugin and cache but not a balance.
 */
package com.Calvevo;

import static org.junit.Assert.*;

import com.Calvevo.events.CoinChangeEvent;
import com.Calvevo.playercache.PlayerCacheManager;

import java.io.File;
import java.io.FileReader;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class CoinsAPITest {

    private static CoinsAPI plugin = new CoinsAPI();
    /**
     * Holds the last event seen; each new event overwrites it.
     */
    private static String seen;

    @BeforeClass
    public static void enablePlugin() {
        plugin.onEnable();
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onCoinChange(CoinChangeEvent event) {
                // The fourth field reads the balance while the event runs; the tests expect the
                // old amount there, as in ADD 0 30 0.
                seen = event.getChangeType() + " " + event.getOldCoins() + " " + event.getNewCoins() + " "
                        + CoinsAPI.getCoins(event.getPlayer());
            }
        }, plugin);
    }

    private static Player join() {
        UUID uniqueId = UUID.randomUUID();
        // Player declares only getUniqueId, so a lambda returning the id serves as a player.
        Player player = () -> uniqueId;
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    private static Object saved(Player player) throws Exception {
        plugin.onDisable();
        // coins.yml maps each UUID string to a section holding coins.
        Map<String, Map<?, ?>> saved = new Yaml().load(new FileReader("plugins/CoinsAPI/coins.yml"));
        return saved.get(player.getUniqueId().toString()).get("coins");
    }

    @Test
    public void enable() {
        assertTrue(new File("plugins/CoinsAPI/config.yml").isFile());
        assertTrue(new File("plugins/CoinsAPI/coins.yml").isFile());
    }

    @Test
    public void joinAndQuit() {
        Player player = join();
        assertEquals(0, CoinsAPI.getCoins(player));
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(player));
        assertNull(PlayerCacheManager.getPlayerCache(player));
    }

    @Test
    public void setCoins() throws Exception {
        Player player = join();
        CoinsAPI.setCoins(player, 30);
        assertEquals("ADD 0 30 0", seen);
        assertEquals(30, saved(player));
    }

    @Test
    public void addCoins() throws Exception {
        Player player = join();
        CoinsAPI.addCoins(player, 5);
        assertEquals("ADD 0 5 0", seen);
        CoinsAPI.addCoins(player, -3);
        // Adding -3 to 5 is expected as REMOVE from 5 to 2, with the balance still 5 while the
        // event runs.
        assertEquals("REMOVE 5 2 5", seen);
        assertEquals(2, saved(player));
    }

    @Test
    public void hasCoins() {
        Player player = join();
        CoinsAPI.setCoins(player, 50);
        assertTrue(CoinsAPI.hasCoins(player, 50));
        assertFalse(CoinsAPI.hasCoins(player, 51));
    }

    @Test
    public void unchangedAmountReportsRemoveAndBalancesStayApart() {
        Player first = join();
        CoinsAPI.setCoins(first, 0);
        // An unchanged amount still fires an event, typed REMOVE.
        assertEquals("REMOVE 0 0 0", seen);
        CoinsAPI.setCoins(join(), 9);
        assertEquals(0, CoinsAPI.getCoins(first));
    }
}
