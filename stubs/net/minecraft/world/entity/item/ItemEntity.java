// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    public final ItemStack stack;

    /**
     * Gets no random initial motion, unlike Minecraft.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(new EntityType<>(null, 0.25F, 0.25F), level);
        this.stack = stack;
        m_6034_(x, y, z);
    }
}
