// Stand-in for the game's player.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class PlayerEntity {
    /** The world the player is in. */
    public final World field_70170_p = new World();
}
