/*
 * Declares the mod's client settings in one static block: a general section with the master
 * toggle, the percentage rounding step and two drink lore switches, then one section per keg
 * state, each with three template lines. Every push is matched by a pop so each key lands under
 * its own section, and SPEC is built only after every value has been defined.
 */
package com.ralderel.kegtooltips;

import net.minecraftforge.common.ForgeConfigSpec;

public class KegConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    // General
    public static final ForgeConfigSpec.BooleanValue ENABLE_MOD;
    /**
     * Step that percentages are rounded to a multiple of; the default 0.01 keeps two decimals, and
     * any value from 0.001 to 100 is accepted.
     */
    public static final ForgeConfigSpec.DoubleValue PERCENT_ROUNDING;
    public static final ForgeConfigSpec.BooleanValue SHOW_DRINK_LORE;
    /**
     * Read only when SHOW_DRINK_LORE is on, where it limits the lore to kegs in the finished
     * state.
     */
    public static final ForgeConfigSpec.BooleanValue LORE_FINISHED_ONLY;

    // Line Edits (3 per state)
    public static final ForgeConfigSpec.ConfigValue<String> NS_L1, NS_L2, NS_L3;
    public static final ForgeConfigSpec.ConfigValue<String> BR_L1, BR_L2, BR_L3;
    public static final ForgeConfigSpec.ConfigValue<String> FI_L1, FI_L2, FI_L3;

    static {
        BUILDER.push("General Settings");

        ENABLE_MOD = BUILDER.comment("Toggle all mod functionality")
                .define("Enable Mod", true);

        PERCENT_ROUNDING = BUILDER.comment("0.1 for tenths, 1 for whole numbers)")
                .defineInRange("Percentage Rounding", 0.01, 0.001, 100.0);

        SHOW_DRINK_LORE = BUILDER.comment("Displays the drink's effects below your custom lines.")
                .define("Show Drink Lore", true);

        LORE_FINISHED_ONLY = BUILDER.comment("Drink Lore will only show up when the brew is complete")
                .define("Drink Lore Finished Only", true);

        BUILDER.pop();

        // Shared help text attached to all nine template lines below.
        String vars = "Supports & Colors, Variables: %type%, %potency%, %count%, %percent%, %percent_max%, %m%, %s%, %m_max%, %s_max%";

        BUILDER.push("Line Editing - Not Started");
        NS_L1 = BUILDER.comment(vars).define("Line 1", "&7%type%");
        NS_L2 = BUILDER.comment(vars).define("Line 2", "&7Not Started");
        // An empty template is skipped by the renderer, so this state shows two lines by default.
        NS_L3 = BUILDER.comment(vars).define("Line 3", "");
        BUILDER.pop();

        BUILDER.push("Line Editing - Brewing");
        BR_L1 = BUILDER.comment(vars).define("Line 1", "&7%type% - %potency%");
        // The doubled percent sign leaves a literal % after the substituted value, giving for
        // example 42.5%.
        BR_L2 = BUILDER.comment(vars).define("Line 2", "&7%percent%% %m%m %s%s Left");
        BR_L3 = BUILDER.comment(vars).define("Line 3", "&8%percent_max%% %m_max%m %s_max%s Max");
        BUILDER.pop();

        BUILDER.push("Line Editing - Finished");
        FI_L1 = BUILDER.comment(vars).define("Line 1", "&7%type% - %potency%");
        FI_L2 = BUILDER.comment(vars).define("Line 2", "&7%count%/16 Remaining");
        FI_L3 = BUILDER.comment(vars).define("Line 3", "");
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
