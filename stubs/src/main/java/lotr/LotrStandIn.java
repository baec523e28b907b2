// Stand-in for the lotr mod: its keg, two drinks, their English names, and keg item stacks.
package lotr;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class LotrStandIn {
    public static final Item KEG = new Item("lotr:keg");

    public static void register() {
        for (Item item : new Item[] { KEG, drink("lotr:ale"), drink("lotr:mead") }) {
            ForgeRegistries.ITEMS.put(item.getRegistryName().toString(), item);
        }
        for (String name : "keg ale mead drink.weak drink.light drink.moderate drink.strong drink.potent".split(" ")) {
            String word = name.substring(name.indexOf('.') + 1);
            TranslationTextComponent.LANGUAGE.put("item.lotr." + name, Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
    }

    /** A count of 0 leaves Items empty, as in an emptied keg. */
    public static ItemStack keg(int mode, String drink, String potency, int count, int brewed, int total) {
        ListNBT items = new ListNBT();
        if (count > 0) {
            items.add(new CompoundNBT("id", drink, "Count", count, "tag", new CompoundNBT("vessel", new CompoundNBT("potency", potency))));
        }
        CompoundNBT data = new CompoundNBT("KegMode", mode, "BrewingTime", brewed, "BrewingTimeTotal", total, "Items", items);
        ItemStack stack = new ItemStack(KEG);
        stack.func_77982_d(new CompoundNBT("BlockEntityTag", new CompoundNBT("KegDroppableData", data)));
        return stack;
    }

    private static Item drink(String registryName) {
        return new Item(registryName) {
            @Override
            public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
                tooltip.add(new TranslationTextComponent("item.lotr.drink." + stack.func_77978_p().func_74775_l("vessel").func_74779_i("potency")));
                tooltip.add(new StringTextComponent("The Lord of the Rings Mod"));
            }
        };
    }
}
