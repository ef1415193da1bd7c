// Stand-in for Minecraft: of its properties, only collision is kept.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public boolean hasCollision = true;

        public static Properties m_60939_(Material material) { return new Properties(); }
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(); }
        /**
         * The copy keeps only collision, while Minecraft's copy also takes strength, sound and the
         * other settings.
         */
        public static Properties m_60926_(BlockBehaviour block) { return block.properties.hasCollision ? new Properties() : new Properties().m_60910_(); }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60910_() { hasCollision = false; return this; }
    }
}
