// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final ItemRegistry ITEMS = new ItemRegistry();

    public static class ItemRegistry extends HashMap<String, Item> {
        /**
         * Unknown names give null; Forge returns air.
         */
        public Item getValue(ResourceLocation name) {
            return get(name.toString());
        }
    }
}
