// Stand-in for the game client: it loads the mods and prints the tooltip of a keg built from its
// arguments.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import lotr.LotrStandIn;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /** Arguments: MODE DRINK POTENCY COUNT BREWED TOTAL. */
    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        LotrStandIn.register();
        ModLoader.load();
        ItemStack keg = LotrStandIn.keg(Integer.parseInt(args[0]), args[1], args[2], Integer.parseInt(args[3]),
                Integer.parseInt(args[4]), Integer.parseInt(args[5]));
        for (ITextComponent line : tooltip(keg)) {
            System.out.println(line.getString());
        }
    }

    /** The stack's name and its item's own lines, then what the game bus adds. */
    public static List<ITextComponent> tooltip(ItemStack stack) {
        World world = new World();
        ITooltipFlag flag = new ITooltipFlag() {
        };
        List<ITextComponent> tooltip = new ArrayList<>();
        tooltip.add(new TranslationTextComponent("item." + stack.func_77973_b().getRegistryName().toString().replace(':', '.')));
        stack.func_77973_b().func_77624_a(stack, world, tooltip, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, new PlayerEntity(world), tooltip, flag));
        return tooltip;
    }
}
