// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    /**
     * A missing file gives an empty configuration.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // Read errors throw UncheckedIOException and malformed YAML propagates, where Bukkit logs
        // them and returns an empty configuration.
        if (file.exists()) {
            try {
                if (new Yaml().load(Files.readString(file.toPath(), StandardCharsets.UTF_8)) instanceof Map<?, ?> values) {
                    read(config, values);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    private static MemorySection read(MemorySection section, Map<?, ?> values) {
        values.forEach((key, value) -> section.set(key.toString(),
                value instanceof Map<?, ?> child ? read(new MemorySection(), child) : value));
        return section;
    }

    private static Map<String, Object> write(MemorySection section) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (String key : section.getKeys(false)) {
            Object value = section.get(key);
            values.put(key, value instanceof MemorySection child ? write(child) : value);
        }
        return values;
    }

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        String dump = new Yaml(options).dump(write(this));
        return dump.equals("{}\n") ? "" : dump;
    }
}
