// Stand-in for Forge.
package net.minecraftforge.registries;

public final class RegistryObject<T> {
    T value;

    public T get() {
        // Forge's version throws NullPointerException here instead.
        if (value == null) {
            throw new IllegalStateException("Registry object not present yet");
        }
        return value;
    }
}
