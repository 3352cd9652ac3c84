// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);
    Object get(String path);
    void set(String path, Object value);
    ConfigurationSection getConfigurationSection(String path);
    String getString(String path);
    int getInt(String path);
    double getDouble(String path);
    boolean getBoolean(String path);
    List<String> getStringList(String path);
}
