// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public final class FMLEnvironment {
    /**
     * Fixed to CLIENT here; Forge sets it from the running side.
     */
    public static Dist dist = Dist.CLIENT;
}
