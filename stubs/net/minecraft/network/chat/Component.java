// Stand-in for Minecraft's Component: translatable text, looked up in the en_us language files.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public final class Component {
    private static Map<String, String> language;

    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    /** The translated text, or the key itself when no language file has it. */
    public String getString() {
        if (language == null) {
            language = loadLanguage();
        }
        // Always en_us, loaded once; the game uses the selected language.
        return language.getOrDefault(key, key);
    }

    /** Reads assets/<namespace>/lang/en_us.json of every namespace on the classpath. */
    private static Map<String, String> loadLanguage() {
        Map<String, String> entries = new HashMap<>();
        try {
            for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                // The mod and the stand-ins are loaded from class folders, never from jars.
                try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(assets.toURI()))) {
                    for (Path namespace : namespaces) {
                        Path file = namespace.resolve("lang/en_us.json");
                        if (Files.isRegularFile(file)) {
                            try (Reader reader = Files.newBufferedReader(file)) {
                                Map<?, ?> json = new Gson().fromJson(reader, Map.class);
                                json.forEach((k, v) -> entries.put((String) k, (String) v));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return entries;
    }
}
