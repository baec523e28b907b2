// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final ItemRegistry ITEMS = new ItemRegistry();

    public static class ItemRegistry {
        private final Map<String, Item> items = new HashMap<>();

        public void register(Item item) {
            items.put(item.getRegistryName().toString(), item);
        }

        /** The item of that name, or null. */
        public Item getValue(ResourceLocation name) {
            return items.get(name.toString());
        }
    }
}
