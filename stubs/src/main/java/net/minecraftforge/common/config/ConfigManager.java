// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {
    private static final List<Class<?>> CONFIGS = new ArrayList<>();
    private static File configDir = new File("config");

    public static void loadData(File dir, List<Class<?>> configClasses) {
        configDir = dir;
        CONFIGS.addAll(configClasses);
    }

    public static File getConfigFile(String modid) {
        return new File(configDir, modid + ".cfg");
    }

    public static void sync(String modid, Config.Type type) {
        for (Class<?> cls : CONFIGS) {
            Config config = cls.getAnnotation(Config.class);
            if (config.modid().equals(modid)) {
                sync(cls, config);
            }
        }
    }

    private static void sync(Class<?> cls, Config config) {
        File file = getConfigFile(config.modid());
        try {
            Map<String, String> values = new HashMap<>();
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    String trimmed = line.trim();
                    int colon = trimmed.indexOf(':'), eq = trimmed.indexOf('=');
                    // Lines are read without regard to category and with any quotes left in the
                    // name; Forge parses categories and quoted names.
                    if (!trimmed.startsWith("#") && colon == 1 && eq > colon) {
                        values.put(trimmed.substring(colon + 1, eq), trimmed.substring(eq + 1).trim());
                    }
                }
            }
            StringBuilder out = new StringBuilder("# Configuration file\n\ngeneral {\n");
            for (Field field : cls.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String raw = values.get(field.getName());
                if (raw != null) {
                    field.set(null, parse(field.getType(), raw));
                }
                Config.Comment comment = field.getAnnotation(Config.Comment.class);
                if (comment != null) {
                    for (String c : comment.value()) {
                        out.append("    # ").append(c).append('\n');
                    }
                }
                out.append("    ").append(prefix(field.getType())).append(':').append(field.getName()).append('=').append(field.get(null)).append("\n\n");
            }
            out.append("}\n");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot sync config " + file, e);
        }
    }

    /**
     * Any other type is set from the raw string; Forge also handles enums, arrays, maps and nested
     * objects.
     */
    private static Object parse(Class<?> type, String raw) {
        if (type == double.class) return Double.parseDouble(raw);
        if (type == int.class) return Integer.parseInt(raw);
        if (type == boolean.class) return Boolean.parseBoolean(raw);
        return raw;
    }

    private static char prefix(Class<?> type) {
        return type == double.class ? 'D' : type == int.class ? 'I' : type == boolean.class ? 'B' : 'S';
    }
}
