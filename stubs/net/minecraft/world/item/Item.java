// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;

public class Item {
    public Item(Properties properties) { }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {
        /**
         * Tab is discarded, unlike Minecraft.
         */
        public Properties m_41491_(CreativeModeTab tab) { return this; }
    }
}
