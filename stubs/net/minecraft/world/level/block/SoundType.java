// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public enum SoundType { f_56740_, f_56745_ }
