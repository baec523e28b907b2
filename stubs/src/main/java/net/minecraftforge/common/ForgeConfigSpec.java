// Stand-in for Forge's config spec; night-config reads, corrects and writes the TOML file.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec extends ConfigSpec {
    static {
        Config.setInsertionOrderPreserved(true);
    }

    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    /** Reads the file; a missing, mistyped or out of range value is written back as its default. */
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = CommentedFileConfig.builder(file).sync().build();
        config.load();
        correct(config);
        comments.forEach(config::setComment);
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String table;
        private String comment;

        /**
         * Forge nests tables on each push, and pop goes back one level; here one table name is
         * kept and pop returns to the top.
         */
        public Builder push(String name) {
            table = name;
            return this;
        }

        public Builder pop() {
            table = null;
            return this;
        }

        /**
         * Forge gives a comment to the next entry only; here every later value keeps it until
         * replaced.
         */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, path -> spec.define(path, defaultValue));
        }

        public ConfigValue<String> define(String name, String defaultValue) {
            return add(new ConfigValue<>(), name, path -> spec.define(path, defaultValue));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(), name, path -> spec.defineInRange(path, defaultValue, min, max));
        }

        private <V extends ConfigValue<?>> V add(V value, String name, Consumer<List<String>> rule) {
            value.spec = spec;
            value.path = Arrays.asList(table, name);
            rule.accept(value.path);
            spec.comments.put(value.path, comment);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;

        public T get() {
            return spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
