// Stand-in for Forge's config spec. night-config reads and writes the
// TOML file, as in Forge.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** Reads the file into the values; a missing, mistyped or out of range value is written back as its default. */
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        Config.setInsertionOrderPreserved(true);
        try (CommentedFileConfig config = CommentedFileConfig.of(file)) {
            config.load();
            for (ConfigValue<?> value : values) {
                value.load(config);
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        /** Starts a TOML table. */
        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue);
        }

        public ConfigValue<String> define(String name, String defaultValue) {
            return add(new ConfigValue<>(), name, defaultValue);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            DoubleValue value = add(new DoubleValue(), name, defaultValue);
            value.min = min;
            value.max = max;
            return value;
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue) {
            value.path = new ArrayList<>(section);
            value.path.add(name);
            value.comment = comment;
            value.value = value.defaultValue = defaultValue;
            comment = null;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        String comment;
        T defaultValue;
        T value;

        public T get() {
            return value;
        }

        @SuppressWarnings("unchecked")
        T correct(Object read) {
            return defaultValue.getClass().isInstance(read) ? (T) read : defaultValue;
        }

        void load(CommentedFileConfig config) {
            value = correct(config.get(path));
            config.set(path, value);
            config.setComment(path, comment);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
        double min;
        double max;

        @Override
        Double correct(Object read) {
            double number = read instanceof Number ? ((Number) read).doubleValue() : Double.NaN;
            return number >= min && number <= max ? number : defaultValue;
        }
    }
}
