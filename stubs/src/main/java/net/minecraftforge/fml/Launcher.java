// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraftforge.fml;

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
import java.util.Arrays;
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

    // Loads every mod on the class path once per process: reads the config, injects the instance and
    // the side's proxy, fires pre-init, the registry events, init and post-init.
    public static synchronized void load(Side side, File configDir) {
        if (loadedSide != null) {
            return;
        }
        loadedSide = side;
        try {
            Blocks.field_150350_a.getClass();
            Items.field_151055_y.getClass();
            ForgeRegistries.BIOMES.register(new Biome().setRegistryName(new ResourceLocation("minecraft", "plains")));
            List<Class<?>> classes = new ArrayList<>(), configs = new ArrayList<>();
            List<Object> mods = new ArrayList<>();
            Enumeration<URL> roots = Launcher.class.getClassLoader().getResources("");
            while (roots.hasMoreElements()) {
                scan(Paths.get(roots.nextElement().toURI()), classes);
            }
            for (Class<?> cls : classes) {
                if (cls.isAnnotationPresent(Config.class)) configs.add(cls);
            }
            ConfigManager.loadData(configDir, configs);
            for (Class<?> cls : classes) {
                Mod mod = cls.getAnnotation(Mod.class);
                Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
                // The modid element is ignored here; Forge uses it to find the mod that owns the
                // subscriber.
                if (sub != null && Arrays.asList(sub.value()).contains(side)) {
                    MinecraftForge.EVENT_BUS.register(cls);
                }
                if (mod == null) continue;
                activeModId = mod.modid();
                MOD_IDS.add(mod.modid());
                ConfigManager.sync(mod.modid(), Config.Type.INSTANCE);
                Object instance = cls.getConstructor().newInstance();
                inject(cls, instance, side);
                mods.add(instance);
            }
            fire(mods, new FMLPreInitializationEvent(side));
            // Only these three registries get Register events here; Forge fires them for every
            // registry, entities and biomes included.
            post(Block.class, ForgeRegistries.BLOCKS);
            post(Item.class, ForgeRegistries.ITEMS);
            post(SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
            fire(mods, new FMLInitializationEvent(side));
            fire(mods, new FMLPostInitializationEvent(side));
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
    }

    // The mods' classes and their assets/<modid>/advancements/*.json.
    private static void scan(Path root, List<Class<?>> classes) throws IOException, ClassNotFoundException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            if (name.endsWith(".class") && !name.startsWith("net.minecraft")) {
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            } else if (name.matches("assets\\.\\w+\\.advancements\\.\\w+\\.json")) {
                String[] parts = name.split("\\.");
                AdvancementManager.load(new ResourceLocation(parts[1], parts[3]), new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
            }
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
