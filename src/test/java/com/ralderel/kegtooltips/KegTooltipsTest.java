package com.ralderel.kegtooltips;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import lotr.LotrStandIn;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

class KegTooltipsTest {
    /**
     * ModLoadingContext names the file config/<modId>-client.toml, so this path matches only while
     * the mod's id is keginfo.
     */
    private static final File FILE = new File("config/keginfo-client.toml");

    @BeforeAll
    static void registerItems() {
        LotrStandIn.register();
    }

    @BeforeEach
    void loadWithDefaults() throws Exception {
        // The result of delete is ignored, as the file may not exist. Load then writes it again
        // with every value at its default, undoing the edits of earlier cases.
        FILE.delete();
        Main.load();
    }

    private static String join(List<ITextComponent> lines) {
        return lines.stream().map(ITextComponent::getString).collect(Collectors.joining("|"));
    }

    @Test
    void loadingWritesConfigTables() throws Exception {
        // (?s) lets .* span line breaks, and the four strings must occur in this order.
        assertTrue(new String(Files.readAllBytes(FILE.toPath()), "UTF-8")
                .matches("(?s).*General Settings.*Not Started.*Brewing.*Finished.*"));
    }

    /** A keg of ale's tooltip, after an edit of the config file as a user would make it. */
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = ';', value = {
            "not started;;;0;strong;16;0;6000;Keg|§7Ale|§7Not Started",
            "brewing;;;1;weak;16;1059;6000;Keg|§7Ale - Weak|§717.65% 4m 07s Left|§83.53% 24m 07s Max",
            "finished;;;2;potent;7;0;0;Keg|§7Ale - Potent|§77/16 Remaining|Potent",
            "line edited;&7%count%/16;&a%count% of 16;2;strong;5;0;0;Keg|§7Ale - Strong|§a5 of 16 Remaining|Strong",
            "empty keg;;;2;strong;0;0;0;Keg",
            "mod off;Mod\" = true;Mod\" = false;2;strong;16;0;0;Keg",
            "lore on brewing;Only\" = true;Only\" = false;1;strong;16;0;0;Keg|§7Ale - Strong|§70% 0m 00s Left|§80% 0m 00s Max|Strong",
            "lore off;Lore\" = true;Lore\" = false;2;strong;16;0;0;Keg|§7Ale - Strong|§716/16 Remaining",
            "overdue, odd potency;;;1;odd;16;7000;6000;Keg|§7Ale - item.lotr.drink.odd|§7116.67% 0m 00s Left|§8116.67% 0m 00s Max",
            "step 1;= 0.01;= 1.0;1;potent;16;1;3;Keg|§7Ale - Potent|§733% 0m 00s Left|§833% 0m 00s Max",
            "total 0;;;1;potent;16;1;0;Keg|§7Ale - Potent|§70% 0m 00s Left|§80% 0m 00s Max" })
    void kegTooltip(String name, String from, String to, int mode, String potency, int count, int brewed, int total, String lines)
            throws Exception {
        // JUnit turns an empty CSV field into null, so cases without from test the defaults.
        if (from != null) {
            Files.write(FILE.toPath(), new String(Files.readAllBytes(FILE.toPath()), "UTF-8").replace(from, to).getBytes("UTF-8"));
            Main.load();
        }
        // In the brewing case, 1059 of 6000 ticks is 17.65%, and the 4941 ticks left at 20 per
        // second are 247 s, shown as 4m 07s. In the overdue case, 7000 of 6000 gives 116.67% with
        // no time left.
        assertEquals(lines, join(Main.tooltip(LotrStandIn.keg(mode, "lotr:ale", potency, count, brewed, total))));
    }

    @Test
    void otherStacksLeftAlone() {
        // The stick has no English name, so its key is shown as is, and the mod adds nothing.
        assertEquals("item.minecraft.stick", join(Main.tooltip(new ItemStack(new Item("minecraft:stick")))));
        assertEquals("Keg", join(Main.tooltip(new ItemStack(LotrStandIn.KEG))));
    }

    @Test
    void linesInOrderBeforeLinesAfterName() {
        List<ITextComponent> lines = Main.tooltip(LotrStandIn.keg(0, "lotr:ale", "strong", 7, 0, 0));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(LotrStandIn.keg(2, "lotr:mead", "potent", 7, 0, 0), null, lines, null));
        // The mead keg's lines land right after the name, ahead of the ale keg's, and in the same
        // order as when they stand alone.
        assertEquals("Keg|§7Mead - Potent|§77/16 Remaining|Potent|§7Ale|§7Not Started", join(lines));
    }
}
