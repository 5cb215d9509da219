// Stand-in for Minecraft's ServerAdvancementManager: the advancements of every
// data/<namespace>/advancement/*.json on the class path, by id (criteria names only).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

    public ServerAdvancementManager(Iterable<String> namespaces) {
        for (String namespace : namespaces) {
            String dir = "data/" + namespace + "/advancement/";
            try {
                Enumeration<URL> roots = getClass().getClassLoader().getResources(dir);
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    for (String name : list(root))
                        if (name.endsWith(".json"))
                            try (InputStream in = new URL(root, name).openStream()) {
                                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name.substring(0, name.length() - 5));
                                // Only the criterion names are kept here, whereas Minecraft parses
                                // the whole advancement, including its parent, display, rewards
                                // and requirements.
                                advancements.put(id, new AdvancementHolder(id, new Advancement(new ArrayList<>(json.getAsJsonObject("criteria").keySet()))));
                            }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot read " + dir, e);
            }
        }
    }

    private static List<String> list(URL root) throws IOException, URISyntaxException {
        if (root.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            String prefix = connection.getEntryName();
            try (JarFile jar = connection.getJarFile()) {
                // Only files directly inside the advancement folder are listed here, whereas
                // Minecraft also loads advancements from subfolders, giving ids such as
                // story/root.
                return jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix) && n.indexOf('/', prefix.length()) < 0).map(n -> n.substring(prefix.length())).toList();
            }
        }
        try (Stream<Path> files = Files.list(Path.of(root.toURI()))) {
            return files.map(p -> p.getFileName().toString()).sorted().toList();
        }
    }

    public AdvancementHolder get(ResourceLocation id) {
        return advancements.get(id);
    }
}
