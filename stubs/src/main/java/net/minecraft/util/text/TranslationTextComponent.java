// Stand-in for the game's translated text component.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
    /** The language table, key to text, that the mods fill. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    /** The key's text, or the key itself where the table has none. */
    @Override
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
