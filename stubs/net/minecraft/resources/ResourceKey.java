// Stand-in for Minecraft: here only a registry's name.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {
}
