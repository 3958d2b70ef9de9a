// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Launcher {
    public static final List<String> MOD_IDS = new ArrayList<>();
    public static String activeModId = "minecraft";
    private static Side loadedSide;

    public static void main(String[] args) {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        load(side, new File(args.length > 1 ? args[1] : "config"));
        System.out.print(report());
    }

    public static synchronized void load(Side side, File configDir) {
        if (loadedSide != null) {
            return;
        }
        loadedSide = side;
        try {
            bootstrap();
            List<Class<?>> classes = new ArrayList<>();
            for (Path root : classPathDirectories()) {
                scan(root, classes);
            }
            List<Object> mods = new ArrayList<>();
            List<Class<?>> configs = new ArrayList<>();
            for (Class<?> cls : classes) {
                if (cls.isAnnotationPresent(Config.class)) configs.add(cls);
            }
            ConfigManager.loadData(configDir, configs);
            for (Class<?> cls : classes) {
                Mod mod = cls.getAnnotation(Mod.class);
                if (mod == null) continue;
                activeModId = mod.modid();
                MOD_IDS.add(mod.modid());
                ConfigManager.sync(mod.modid(), Config.Type.INSTANCE);
                Object instance = cls.getConstructor().newInstance();
                inject(cls, instance, side);
                mods.add(instance);
            }
            for (Class<?> cls : classes) {
                Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && java.util.Arrays.asList(sub.value()).contains(side)) {
                    MinecraftForge.EVENT_BUS.register(cls);
                }
            }
            fire(mods, new FMLPreInitializationEvent(side));
            post(Block.class, ForgeRegistries.BLOCKS);
            post(Item.class, ForgeRegistries.ITEMS);
            post(SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
            fire(mods, new FMLInitializationEvent(side));
            fire(mods, new FMLPostInitializationEvent(side));
            for (Path root : classPathDirectories()) {
                loadAdvancements(root);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
    }

    private static void bootstrap() {
        Blocks.field_150350_a.getClass();
        Items.field_151055_y.getClass();
        ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation("minecraft", "plains")));
    }

    private static List<Path> classPathDirectories() throws IOException, URISyntaxException {
        List<Path> dirs = new ArrayList<>();
        Enumeration<URL> roots = Launcher.class.getClassLoader().getResources("");
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if (url.getProtocol().equals("file")) {
                dirs.add(Paths.get(url.toURI()));
            }
        }
        return dirs;
    }

    private static void scan(Path root, List<Class<?>> classes) throws IOException, ClassNotFoundException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            if (name.startsWith("net.minecraft")) continue;
            classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
        }
    }

    private static void inject(Class<?> cls, Object instance, Side side) throws ReflectiveOperationException {
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
            }
        }
    }

    private static void fire(List<Object> mods, Object event) throws ReflectiveOperationException {
        for (Object mod : mods) {
            activeModId = mod.getClass().getAnnotation(Mod.class).modid();
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    private static <T extends IForgeRegistryEntry<T>> void post(Class<T> type, IForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, registry));
    }

    private static void loadAdvancements(Path root) throws IOException {
        Path assets = root.resolve("assets");
        if (!Files.isDirectory(assets)) return;
        List<Path> files;
        try (Stream<Path> walk = Files.walk(assets)) {
            files = walk.filter(p -> p.getParent().getFileName().toString().equals("advancements") && p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            String namespace = file.getParent().getParent().getFileName().toString();
            String path = file.getFileName().toString().replaceAll("\\.json$", "");
            JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            AdvancementManager.load(new ResourceLocation(namespace, path), json);
        }
    }

    public static String report() {
        StringBuilder out = new StringBuilder();
        for (String modid : MOD_IDS) {
            out.append("Loaded mod ").append(modid).append(" on the ").append(loadedSide).append(" side\n");
            out.append("Config ").append(ConfigManager.getConfigFile(modid)).append(":\n");
            try {
                for (String line : Files.readAllLines(ConfigManager.getConfigFile(modid).toPath(), StandardCharsets.UTF_8)) {
                    if (line.trim().matches("[A-Z]:.*")) out.append("  ").append(line.trim().substring(2)).append('\n');
                }
            } catch (IOException e) {
                out.append("  (none)\n");
            }
            section(out, "Blocks", ForgeRegistries.BLOCKS.getKeys(), modid);
            section(out, "Items", ForgeRegistries.ITEMS.getKeys(), modid);
            section(out, "Entities", ForgeRegistries.ENTITIES.getKeys(), modid);
            section(out, "Sounds", ForgeRegistries.SOUND_EVENTS.getKeys(), modid);
            List<ResourceLocation> triggers = new ArrayList<>();
            for (ICriterionTrigger<?> trigger : CriteriaTriggers.func_192120_a()) triggers.add(trigger.func_192163_a());
            section(out, "Advancement triggers", triggers, modid);
            java.util.Set<CreativeTabs> tabs = new java.util.LinkedHashSet<>();
            for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
                if (item.getRegistryName().func_110624_b().equals(modid) && item.func_77640_w() != null) tabs.add(item.func_77640_w());
            }
            for (CreativeTabs tab : tabs) {
                NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
                tab.func_78018_a(stacks);
                out.append("Creative tab ").append(tab.func_78013_b()).append(" (").append(stacks.size()).append("): ")
                        .append(stacks.stream().map(ItemStack::toString).collect(Collectors.joining(", "))).append('\n');
            }
        }
        return out.toString();
    }

    private static void section(StringBuilder out, String title, java.util.Collection<ResourceLocation> keys, String modid) {
        List<String> names = keys.stream().filter(k -> k.func_110624_b().equals(modid)).map(ResourceLocation::toString).collect(Collectors.toList());
        out.append(title).append(" (").append(names.size()).append("): ").append(String.join(", ", names)).append('\n');
    }
}
