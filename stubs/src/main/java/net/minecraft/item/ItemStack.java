// Stand-in for the game's item stack.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

/**
 * No count here, unlike the game's stacks.
 */
public class ItemStack {
    private final Item item;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(CompoundNBT tag) {
        this.tag = tag;
    }
}
