// Stand-in for Minecraft 1.20.1's player Inventory (no registry serves Minecraft): 36 slots, 0-8 the hotbar.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public int selected;

	public ItemStack m_36056_() {
		return f_35974_.get(selected);
	}

	public boolean m_36063_(ItemStack stack) {
		for (ItemStack item : f_35974_) {
			if (!item.m_41619_() && item.m_41720_() == stack.m_41720_())
				return true;
		}
		return false;
	}

	/**
	 * Tops up stacks of the same item first, then fills empty slots; what does not fit stays in stack.
	 */
	public boolean m_36054_(ItemStack stack) {
		int before = stack.m_41613_();
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41613_() < before;
	}
}
