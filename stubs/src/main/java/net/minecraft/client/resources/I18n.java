// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.Launcher;

public class I18n {
    private static Map<String, String> lang;

    public static String func_135052_a(String key, Object... args) {
        if (lang == null) {
            lang = load();
        }
        String text = lang.getOrDefault(key, key);
        // A bad format string throws here; the game catches that and returns a format-error
        // message.
        return args.length == 0 ? text : String.format(text, args);
    }

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        for (String modid : Launcher.MOD_IDS) {
            // Reads only en_us files, whatever language is selected.
            try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.lang")) {
                if (in == null) {
                    continue;
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0) {
                        map.put(line.substring(0, eq), line.substring(eq + 1));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the lang file of " + modid, e);
            }
        }
        return map;
    }
}
