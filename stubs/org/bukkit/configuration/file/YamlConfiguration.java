// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Only set, load and save exist in this stub; the real class also has getters such as getInt.
 */
public class YamlConfiguration {

    private Map<String, Object> root = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        section.put(keys[keys.length - 1], value);
    }

    public void load(File file) throws IOException {
        root = new Yaml().load(new String(Files.readAllBytes(file.toPath()), UTF_8));
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml().dump(root).getBytes(UTF_8));
    }
}
