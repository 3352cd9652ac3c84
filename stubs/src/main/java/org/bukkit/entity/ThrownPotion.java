// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface ThrownPotion extends Entity {
    ProjectileSource getShooter();
}
