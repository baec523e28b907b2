// Stand-in for Forge's tooltip event.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

/**
 * Forge's version is a PlayerEvent; this one extends nothing.
 */
public class ItemTooltipEvent {
    private final ItemStack itemStack;
    private final PlayerEntity player;
    private final List<ITextComponent> toolTip;
    private final ITooltipFlag flags;

    public ItemTooltipEvent(ItemStack itemStack, PlayerEntity player, List<ITextComponent> toolTip, ITooltipFlag flags) {
        this.itemStack = itemStack;
        this.player = player;
        this.toolTip = toolTip;
        this.flags = flags;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public List<ITextComponent> getToolTip() {
        return toolTip;
    }

    public ITooltipFlag getFlags() {
        return flags;
    }
}
