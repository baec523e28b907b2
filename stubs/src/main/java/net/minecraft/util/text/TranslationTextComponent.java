// Stand-in for the game's translated text component.
package net.minecraft.util.text;

import java.util.*;

public class TranslationTextComponent implements ITextComponent {
    /** Key to text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
