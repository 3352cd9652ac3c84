// Stand-in for the Bukkit/Spigot API (no registry serves it): only the members the plug-in uses.
package org.bukkit;

public class Location {
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    /**
     * Unlike Bukkit, which prints Location{world=…,x=…}, this stub prints space-separated values,
     * or "no world".
     */
    @Override
    public String toString() {
        return (world == null ? "no world" : world.getName()) + " " + x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch;
    }
}
