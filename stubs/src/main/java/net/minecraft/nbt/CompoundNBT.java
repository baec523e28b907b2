// Stand-in for the game's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundNBT extends HashMap<String, Object> {
    /** Takes its entries as key, value, key, value... */
    public CompoundNBT(Object... entries) {
        for (int i = 0; i < entries.length; i += 2) {
            put((String) entries[i], entries[i + 1]);
        }
    }

    /** The entry, or empty where it is missing or of another type. */
    private <T> T get(String key, Class<T> type, T empty) {
        return type.isInstance(get(key)) ? type.cast(get(key)) : empty;
    }

    public boolean func_74764_b(String key) {
        return containsKey(key);
    }

    public CompoundNBT func_74775_l(String key) {
        return get(key, CompoundNBT.class, new CompoundNBT());
    }

    public int func_74762_e(String key) {
        return get(key, Integer.class, 0);
    }

    public String func_74779_i(String key) {
        return get(key, String.class, "");
    }

    /** Type 10: a list of compounds, the only kind here. */
    public ListNBT func_150295_c(String key, int type) {
        return type == 10 ? get(key, ListNBT.class, new ListNBT()) : new ListNBT();
    }
}
