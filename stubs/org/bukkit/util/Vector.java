// Stand-in for Bukkit's Vector.
package org.bukkit.util;

public class Vector {
    private final double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector subtract(Vector v) {
        // Returns a new vector, unlike Bukkit, which changes this one and returns it.
        return new Vector(x - v.x, y - v.y, z - v.z);
    }

    public Vector multiply(double m) {
        return new Vector(x * m, y * m, z * m);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
