// Stand-in for Forge's ForgeConfigSpec: defined values with comments, defaults and ranges, loaded from a config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads every value from {@code config}; a missing or mistyped value gets its default and an
     * out-of-range number is clamped, both written back. Returns whether anything was written back.
     */
    public boolean correct(CommentedConfig config) {
        // Forge's correct returns how many entries it corrected; this stub returns only whether
        // any entry was written back.
        boolean changed = false;
        // Only the paths this spec defines are checked, so entries in the file that no value
        // defines are left in place, whereas Forge removes them.
        for (ConfigValue<?> value : values) {
            changed |= value.load(config);
            config.setComment(value.path, value.comment);
        }
        return changed;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(pathTo(name), comment, defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(pathTo(name), comment, defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }

        private List<String> pathTo(String name) {
            List<String> full = new ArrayList<>(path);
            full.add(name);
            return full;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }
    }

    public abstract static class ConfigValue<T> {
        private final List<String> path;
        private final String comment;
        final T defaultValue;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        /** The loaded value; the default before loading. */
        public T get() {
            return value;
        }

        /** The stored value made valid, or null when it must be replaced by the default. */
        abstract T correct(Object stored);

        private boolean load(CommentedConfig config) {
            Object stored = config.get(path);
            T corrected = correct(stored);
            value = corrected == null ? defaultValue : corrected;
            if (value.equals(stored)) {
                return false;
            }
            config.set(path, value);
            return true;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, String comment, boolean defaultValue) {
            super(path, comment, defaultValue);
        }

        @Override
        Boolean correct(Object stored) {
            return stored instanceof Boolean b ? b : null;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, String comment, int defaultValue, int min, int max) {
            super(path, comment, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Integer correct(Object stored) {
            return stored instanceof Integer i ? Math.max(min, Math.min(max, i)) : null;
        }
    }
}
