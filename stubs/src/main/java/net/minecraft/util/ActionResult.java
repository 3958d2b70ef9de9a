// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.util;

/**
 * Lacks Minecraft's getType and getResult getters.
 */
public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public static <T> ActionResult<T> newResult(EnumActionResult type, T result) { return new ActionResult<>(type, result); }
}
