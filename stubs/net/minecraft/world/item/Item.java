// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;

public class Item {
    public final CreativeModeTab tab;

    public Item(Properties properties) { this.tab = properties.tab; }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {
        private CreativeModeTab tab;

        public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
    }
}
