package net.mcreator.generator_plus.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with no behaviour of its own, built with properties 64 and common rarity.
 */
public class ReactorSignItem extends Item {
	public ReactorSignItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
