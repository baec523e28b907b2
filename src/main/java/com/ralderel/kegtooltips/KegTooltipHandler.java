/*
 * Adds configurable lines to the client tooltip of a keg item stack, built from the data stored on
 * the stack. On each tooltip event it reads the keg's state, its brewing progress and its first
 * stored drink, and turns times, percentages and potency into a placeholder map. It then fills the
 * three template lines for that state, and can add the drink item's own tooltip lines after them.
 * All insertions share one static offset counter that starts after the first tooltip entry, so the
 * added lines keep their order.
 */
package com.ralderel.kegtooltips;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "keginfo", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class KegTooltipHandler {

    private static int currentLineOffset = 1; // Track insertion offset so our lines don't "leapfrog"
    /**
     * Maps a lowercased potency name to a multiplier on the total brewing time used for the max
     * figures; names not listed, including an empty potency, fall back to 1.
     */
    private static final Map<String, Integer> POTENCY_MAP = new HashMap<>();
    static {
        POTENCY_MAP.put("weak", 5); POTENCY_MAP.put("light", 4); POTENCY_MAP.put("moderate", 3);
        POTENCY_MAP.put("strong", 2); POTENCY_MAP.put("potent", 1);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (!KegConfig.ENABLE_MOD.get()) return;
        // The offset is static and advanced by every insertion, so it must be reset here; without
        // the reset each new tooltip would place its lines further down.
        currentLineOffset = 1;

        ItemStack stack = event.getItemStack();
        // Check if item is LOTR Keg
        ResourceLocation name = stack.func_77973_b().getRegistryName();
        // Only stacks whose registry name is exactly lotr:keg get extra lines.
        if (name == null || !name.toString().equals("lotr:keg")) return;

        // Data Extraction
        CompoundNBT tag = stack.func_77978_p();
        if (tag == null || !tag.func_74764_b("BlockEntityTag")) return;
        // The keg data sits one level deeper, under KegDroppableData inside BlockEntityTag.
        CompoundNBT kegData = tag.func_74775_l("BlockEntityTag").func_74775_l("KegDroppableData");

        // KegMode picks the template set below; a value outside 0 to 2 renders no custom lines,
        // though drink lore can still show.
        int mode = kegData.func_74762_e("KegMode"); // 0=NS, 1=BR, 2=FI
        int brewingTime = kegData.func_74762_e("BrewingTime");
        int totalTime = kegData.func_74762_e("BrewingTimeTotal");
        ListNBT items = kegData.func_150295_c("Items", 10);
        // Only the first stored item is described, and an empty list ends the handler with nothing
        // added.
        if (items.isEmpty()) return;

        CompoundNBT brew = items.func_150305_b(0);
        // The drink name comes from a translation key built from its id, so an id mod:name looks
        // up item.mod.name.
        String type =  new TranslationTextComponent("item." + brew.func_74779_i("id").replace(":", ".")).getString();
        int count = brew.func_74762_e("Count");

        String potencyStr = "";
        if (brew.func_74764_b("tag") && brew.func_74775_l("tag").func_74764_b("vessel")) {
            potencyStr = brew.func_74775_l("tag").func_74775_l("vessel").func_74779_i("potency");
        }
        // A missing vessel or potency leaves the string empty, which skips translation and gives a
        // multiplier of 1.
        String translatedPotency = potencyStr.isEmpty() ? "" : new TranslationTextComponent("item.lotr.drink." + potencyStr.toLowerCase()).getString();
        // Math Logic
        int potencyMult = POTENCY_MAP.getOrDefault(potencyStr.toLowerCase(), 1);

        // Current Time Left
        int timeLeft = Math.max(0, totalTime - brewingTime);
        // Remaining ticks are clamped at zero and divided by 20 to get seconds; a total of 6000
        // with 1200 brewed leaves 4800 ticks, which is 240 seconds, so m is 4 and s is 0, shown as
        // 00.
        int m = (timeLeft / 20) / 60;
        int s = (timeLeft / 20) % 60;

        // Effective Max Time Left
        int timeLeftMax = Math.max(0, (totalTime * potencyMult) - brewingTime);
        // The max figures scale the total by the potency multiplier; with the same numbers and
        // weak potency (5), 30000 minus 1200 leaves 28800 ticks, which is 24 minutes and 0
        // seconds.
        int mMax = (timeLeftMax / 20) / 60;
        int sMax = (timeLeftMax / 20) % 60;

        // Build Variable Map
        Map<String, String> vars = new HashMap<>();
        vars.put("%type%", type);
        vars.put("%potency%", translatedPotency);
        vars.put("%count%", String.valueOf(count));
        vars.put("%percent%", formatPercent(brewingTime, totalTime));
        // Divides by the scaled total, so for a weak drink this figure rises five times slower
        // than %percent%.
        vars.put("%percent_max%", formatPercent(brewingTime, totalTime * potencyMult));
        vars.put("%m%", String.valueOf(m));
        vars.put("%s%", String.format("%02d", s));
        vars.put("%m_max%", String.valueOf(mMax));
        vars.put("%s_max%", String.format("%02d", sMax));

        // Render Lines based on current State
        if (mode == 0) {
            render(event, KegConfig.NS_L1.get(), vars);
            render(event, KegConfig.NS_L2.get(), vars);
            render(event, KegConfig.NS_L3.get(), vars);
        } else if (mode == 1) {
            render(event, KegConfig.BR_L1.get(), vars);
            render(event, KegConfig.BR_L2.get(), vars);
            render(event, KegConfig.BR_L3.get(), vars);
        } else if (mode == 2) {
            render(event, KegConfig.FI_L1.get(), vars);
            render(event, KegConfig.FI_L2.get(), vars);
            render(event, KegConfig.FI_L3.get(), vars);
        }

        // Render Drink Lore
        if (KegConfig.SHOW_DRINK_LORE.get()) {
            // With LORE_FINISHED_ONLY off the lore shows in every state; with it on, only when
            // mode is 2.
            boolean shouldShow = !KegConfig.LORE_FINISHED_ONLY.get() || (mode == 2);

            if (shouldShow) {
                String drinkId = brew.func_74779_i("id");
                ResourceLocation drinkRes = new ResourceLocation(drinkId);

                // Builds a stack of the stored drink from its id and hands the stored tag compound
                // to that stack when one is present.
                ItemStack drinkStack = new ItemStack(ForgeRegistries.ITEMS.getValue(drinkRes));
                if (brew.func_74764_b("tag")) {
                    drinkStack.func_77982_d(brew.func_74775_l("tag"));
                }

                List<ITextComponent> drinkTooltip = new ArrayList<>();
                // The event's flags, and the player's world or null when there is no player, are
                // passed along when the drink item fills drinkTooltip.
                ITooltipFlag flag = event.getFlags();

                // Capture lore using the ITooltipFlag
                drinkStack.func_77973_b().func_77624_a(drinkStack, event.getPlayer() != null ? event.getPlayer().field_70170_p : null, drinkTooltip, flag);

                // The item's own lines hold no name, so every line is read
                for (int i = 0; i < drinkTooltip.size(); i++) {
                    // Lines holding the mod's name text are dropped and do not advance the offset;
                    // the rest follow the custom lines, because the counter carries on from where
                    // render left it.
                    ITextComponent line = drinkTooltip.get(i);

                    // Blocklist the registry name/created by line
                    if (line.getString().contains("The Lord of the Rings Mod")) continue;

                    // Safe Insertion using the offset counter
                    if (event.getToolTip().size() > currentLineOffset) {
                        event.getToolTip().add(currentLineOffset, line);
                    } else {
                        event.getToolTip().add(line);
                    }
                    currentLineOffset++;
                }
            }
        }
    }

    private static String formatPercent(int current, int max) {
        // A zero or negative total yields "0" instead of dividing by it.
        if (max <= 0) return "0";
        double raw = ((double) current / max) * 100.0;
        // With a step of 1 or more the result is cut to an int, so raw 33.333 with step 1 rounds
        // to 33 and prints 33 rather than 33.0.
        double step = KegConfig.PERCENT_ROUNDING.get();
        // For example, raw 33.333 with step 0.1: round(333.33) = 333, and 333 times 0.1 gives
        // 33.3, multiplied in decimal so that no binary noise shows.
        double rounded = BigDecimal.valueOf(Math.round(raw / step)).multiply(BigDecimal.valueOf(step)).doubleValue();

        // If rounding to a whole number, show an Integer
        if (step >= 1.0) return String.valueOf((int) rounded);
        // Smaller steps print the double as it is, so the default 0.01 turns 33.333 into 33.33.
        return String.valueOf(rounded);
    }

    private static void render(ItemTooltipEvent event, String raw, Map<String, String> vars) {
        // Null or empty templates add nothing and leave the offset unchanged.
        if (raw == null || raw.isEmpty()) return;
        // Colour codes are converted before substitution, so an ampersand inside a substituted
        // value stays as it was.
        String line = raw.replace("&", "§"); // Support & Codes

        for (Map.Entry<String, String> entry : vars.entrySet()) {
            line = line.replace(entry.getKey(), entry.getValue());
        }

        // Only insert if we are after the title (index 0)
        if (event.getToolTip().size() > currentLineOffset) {
            // When the tooltip has no entry at the offset the line is appended, which puts it at
            // that same index; with only a title, size 1 is not above 1, so the line is appended
            // at index 1.
            event.getToolTip().add(currentLineOffset, new StringTextComponent(line));
        } else {
            event.getToolTip().add(new StringTextComponent(line));
        }
        currentLineOffset++; // Resets to 1 on the next tooltip event
    }
}
