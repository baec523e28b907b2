// Stand-in for the lotr mod: its keg, two drinks, their English names, and keg item stacks.
package lotr;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class LotrStandIn {
    public static final Item KEG = new Item("lotr:keg");

    public static void register() {
        ForgeRegistries.ITEMS.register(KEG);
        ForgeRegistries.ITEMS.register(new Drink("lotr:ale"));
        ForgeRegistries.ITEMS.register(new Drink("lotr:mead"));
        for (String name : "keg ale mead drink.weak drink.light drink.moderate drink.strong drink.potent".split(" ")) {
            String word = name.substring(name.indexOf('.') + 1);
            TranslationTextComponent.LANGUAGE.put("item.lotr." + name, Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
    }

    /** A keg as it is saved; a count of 0 leaves Items empty, as in an emptied keg. */
    public static ItemStack keg(int mode, String drink, String potency, int count, int brewed, int total) {
        ListNBT items = new ListNBT();
        if (count > 0) {
            CompoundNBT tag = new CompoundNBT().put("vessel", new CompoundNBT().put("potency", potency));
            items.add(new CompoundNBT().put("id", drink).put("Count", count).put("tag", tag));
        }
        CompoundNBT data = new CompoundNBT().put("KegMode", mode).put("BrewingTime", brewed)
                .put("BrewingTimeTotal", total).put("Items", items);
        ItemStack stack = new ItemStack(KEG);
        stack.func_77982_d(new CompoundNBT().put("BlockEntityTag", new CompoundNBT().put("KegDroppableData", data)));
        return stack;
    }

    static class Drink extends Item {
        Drink(String registryName) {
            super(registryName);
        }

        /** The drink's name, its potency from the stack's tag, then the mod's name. */
        @Override
        public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
            CompoundNBT tag = stack.func_77978_p() == null ? new CompoundNBT() : stack.func_77978_p();
            tooltip.add(new TranslationTextComponent("item." + getRegistryName().toString().replace(':', '.')));
            tooltip.add(new TranslationTextComponent("item.lotr.drink." + tag.func_74775_l("vessel").func_74779_i("potency")));
            tooltip.add(new StringTextComponent("The Lord of the Rings Mod"));
        }
    }
}
