// Stand-in for Minecraft 1.12.2 / Forge.
package net.minecraft.client.model;

public class ModelBiped {
    public final float modelSize;

    /**
     * Only stores the size; Minecraft also builds the model's body parts here.
     */
    public ModelBiped(float modelSize) {
        this.modelSize = modelSize;
    }
}
