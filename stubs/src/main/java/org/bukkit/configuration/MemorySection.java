// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values by key; a dotted path walks into nested sections.
 */
public class MemorySection implements ConfigurationSection {
    private final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        map.forEach((key, value) -> {
            keys.add(key);
            if (deep && value instanceof MemorySection section) {
                section.getKeys(true).forEach(child -> keys.add(key + "." + child));
            }
        });
        return keys;
    }

    /**
     * Unlike Bukkit's MemorySection, a missing value here never falls back to configured defaults;
     * it is just null.
     */
    @Override
    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return map.get(path);
        }
        return map.get(path.substring(0, dot)) instanceof MemorySection section ? section.get(path.substring(dot + 1)) : null;
    }

    @Override
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                map.remove(path);
            } else {
                map.put(path, value);
            }
            return;
        }
        String key = path.substring(0, dot);
        if (!(map.get(key) instanceof MemorySection)) {
            if (value == null) {
                return;
            }
            map.put(key, new MemorySection());
        }
        ((MemorySection) map.get(key)).set(path.substring(dot + 1), value);
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection section ? section : null;
    }

    @Override
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    @Override
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    @Override
    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    @Override
    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    @Override
    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        // Keeps every non-null element by its toString, where Bukkit keeps only strings and
        // primitive wrappers.
        if (get(path) instanceof List<?> values) {
            for (Object value : values) {
                if (value != null) {
                    list.add(value.toString());
                }
            }
        }
        return list;
    }
}
