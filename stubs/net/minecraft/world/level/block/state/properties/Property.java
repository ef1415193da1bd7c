// Stand-in for Minecraft: a state holds each property at its default value.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(T value) { }
