// Stand-in for the game's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> entries = new HashMap<>();

    public CompoundNBT put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    /** The entry, or empty where it is missing or of another type. */
    private <T> T get(String key, Class<T> type, T empty) {
        return type.isInstance(entries.get(key)) ? type.cast(entries.get(key)) : empty;
    }

    public boolean func_74764_b(String key) {
        return entries.containsKey(key);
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

    /** Type 10 asks for a list of compounds, the only kind of list here. */
    public ListNBT func_150295_c(String key, int type) {
        return type == 10 ? get(key, ListNBT.class, new ListNBT()) : new ListNBT();
    }
}
