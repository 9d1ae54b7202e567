// Stand-in for Forge's mod loading: constructs a mod listed in mods.toml, then loads the configs it registered.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public final class ModLoader {
    private ModLoader() {}

    /** Constructs the {@code @Mod} class and loads its configs from {@code configDir}. */
    public static Object load(Class<?> modClass, Path configDir) {
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!modIds().contains(modId)) {
            throw new IllegalStateException("No mod " + modId + " in META-INF/mods.toml for " + modClass.getName());
        }
        ModLoadingContext context = ModLoadingContext.get();
        context.modId = modId;
        context.configs.clear();
        Object mod;
        try {
            mod = modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod " + modId, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modId, e);
        }
        for (ModConfig config : context.configs) {
            createDirectories(configDir);
            try (CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.fileName()))
                    .sync().preserveInsertionOrder().build()) {
                // A missing file is created empty, then filled with the defaults.
                file.load();
                if (config.spec().correct(file)) {
                    file.save();
                }
            }
        }
        return mod;
    }

    private static void createDirectories(Path dir) {
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<String> modIds() {
        // Reads only the first META-INF/mods.toml the class loader finds, whereas Forge reads the
        // one in each mod file; with no such file the id list is empty and load throws.
        try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            if (in == null) {
                return List.of();
            }
            List<Config> mods = new TomlParser().parse(in).get("mods");
            return mods.stream().map(mod -> mod.<String>get("modId")).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
