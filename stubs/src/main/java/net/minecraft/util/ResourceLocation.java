// Stand-in for the game's resource location.
package net.minecraft.util;

public class ResourceLocation {
    private final String location;

    /** "namespace:path"; a location without a namespace is in "minecraft". */
    public ResourceLocation(String location) {
        this.location = location.contains(":") ? location : "minecraft:" + location;
    }

    @Override
    public String toString() {
        return location;
    }
}
