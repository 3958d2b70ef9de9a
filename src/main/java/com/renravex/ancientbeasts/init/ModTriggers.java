/*
 * Registers a CustomTrigger named "owlstack_interact" when this class first loads. Calling the
 * empty init() is enough to force that load.
 */
package com.renravex.ancientbeasts.init;

import com.renravex.ancientbeasts.achievements.CustomTrigger;

import net.minecraft.advancements.CriteriaTriggers;

public class ModTriggers {

    public static final CustomTrigger OWLSTACK_INTERACT = CriteriaTriggers.func_192118_a(new CustomTrigger("owlstack_interact"));

    public static void init() { }

}
