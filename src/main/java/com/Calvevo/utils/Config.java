/*
 * Keeps a static registry of named YAML configurations, each tied to a file under the plugin's
 * data folder. Entries must be registered before loadAll and saveAll, which walk every registered
 * entry in registration order. getConfig returns null for a name that was never registered.
 */
package com.Calvevo.utils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config {

    private static Map<String, RConfig> configs = new LinkedHashMap<>();

    public static void registerConfig(String name, String fileName, JavaPlugin plugin) {
        configs.put(name, new RConfig(new File(plugin.getDataFolder(), fileName)));
    }

    public static void loadAll() throws IOException {
        for (RConfig config : configs.values()) {
            // A missing file is skipped, so that entry keeps whatever values it already holds
            // instead of failing.
            if (config.file.exists()) {
                config.load(config.file);
            }
        }
    }

    public static void saveAll() throws IOException {
        for (RConfig config : configs.values()) {
            config.save(config.file);
        }
    }

    public static RConfig getConfig(String name) {
        return configs.get(name);
    }

    public static class RConfig extends YamlConfiguration {

        private File file;

        public RConfig(File file) {
            this.file = file;
        }
    }

}
