/*
 * Keeps one persisted boolean in a world's saved-data manager. CODEC reads and writes it under the
 * key "crafted" and treats a missing key as false. getOrCreate fetches or builds the instance
 * through TYPE.
 */
package com.mirovio;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_26;

/**
 * Persists one flag per world: whether the Lightning Spear has been crafted yet.
 */
public class WorldLightningData extends class_18 {

	private boolean crafted = false;

	public static final Codec<WorldLightningData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.BOOL.optionalFieldOf("crafted", false).forGetter(d -> d.crafted)
	).apply(instance, crafted -> {
		WorldLightningData d = new WorldLightningData();
		d.crafted = crafted;
		return d;
	}));

	private static final class_10741<WorldLightningData> TYPE =
			new class_10741<>("lightning_spear_data", WorldLightningData::new, CODEC, null);

	public boolean isCrafted() { return crafted; }

	/**
	 * The method_80 call after the write flags the data as changed so it gets saved. Assigning the
	 * field directly would skip that step.
	 */
	public void setCrafted(boolean value) {
		this.crafted = value;
		method_80();
	}

	public static WorldLightningData getOrCreate(class_26 manager) {
		return manager.method_17924(TYPE);
	}
}
