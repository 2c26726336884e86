// Stand-in for the Minecraft server's Bukkit 1.8.8 API, not the real one.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What plugin.yml says. */
public class PluginDescriptionFile {
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream in) {
        map = new Yaml().load(in);
    }

    public String getName() {
        // Missing keys give "null" here; Bukkit refuses a plugin.yml without name, main or
        // version.
        return String.valueOf(map.get("name"));
    }

    public String getMain() {
        return String.valueOf(map.get("main"));
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getCommands() {
        Object commands = map.get("commands");
        return commands == null ? Collections.emptyMap() : (Map<String, Object>) commands;
    }
}
