package net.mcreator.generator_plus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with no behaviour of its own, built with properties 16 and uncommon rarity.
 */
public class TheKeyItem extends Item {
	public TheKeyItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON));
	}
}
