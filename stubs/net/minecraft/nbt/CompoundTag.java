// Stand-in for Minecraft 1.20.1's CompoundTag (no registry serves Minecraft): named int and boolean (byte) tags.
package net.minecraft.nbt;

import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Number> tags = new TreeMap<>();

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public int m_128451_(String key) {
		return tags.getOrDefault(key, 0).intValue();
	}

	/**
	 * Any non-zero int gives true; Minecraft checks only the low byte, so 256 gives false there.
	 */
	public boolean m_128471_(String key) {
		return m_128451_(key) != 0;
	}

	@Override
	public String toString() {
		StringJoiner joiner = new StringJoiner(",", "{", "}");
		tags.forEach((key, value) -> joiner.add(key + ":" + value + (value instanceof Byte ? "b" : "")));
		return joiner.toString();
	}
}
