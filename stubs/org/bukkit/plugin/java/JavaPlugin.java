// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;

public abstract class JavaPlugin {

    public void onEnable() {}

    public void onDisable() {}

    public File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }
}
