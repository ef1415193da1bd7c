// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;
    public int count;

    public ItemStack(Item item) { this.item = item; this.count = item == null ? 0 : 1; }

    public Item m_41720_() { return item; }
    public void m_41774_(int amount) { count -= amount; }
}
