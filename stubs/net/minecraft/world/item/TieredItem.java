// Stand-in for Minecraft's TieredItem: a tool or weapon of one tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier) {
        super(1, false);
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }
}
