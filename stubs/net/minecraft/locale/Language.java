// Stand-in for Minecraft's Language: the en_us strings of every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Language {
    private static Language instance;
    private final Map<String, String> strings = new HashMap<>();

    public static Language getInstance() {
        if (instance == null)
            instance = new Language();
        return instance;
    }

    /**
     * Reads the lang file of every namespace the given ids name.
     */
    public static void load(Iterable<String> namespaces) {
        Language language = getInstance();
        for (String namespace : namespaces) {
            try {
                // Only en_us is read, straight from the class path; Minecraft loads the selected
                // language through resource packs, with en_us as fallback.
                Enumeration<URL> files = Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                while (files.hasMoreElements()) {
                    try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        json.entrySet().forEach(e -> language.strings.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public String getOrDefault(String key) {
        return strings.getOrDefault(key, key);
    }
}
