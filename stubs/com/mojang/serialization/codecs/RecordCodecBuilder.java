// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec for an object of one field, as a JSON object.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Codec<F> codec, String name, F fallback, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) {
		return new RecordCodecBuilder<>(codec, name, fallback, getter);
	}

	public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
		return new Codec<>() {
			@Override public JsonElement encode(O value) {
				JsonObject json = new JsonObject();
				json.add(name, codec.encode(getter.apply(value)));
				return json;
			}

			@Override public O decode(JsonElement json) {
				JsonElement value = json.getAsJsonObject().get(name);
				return constructor.apply(value == null ? fallback : codec.decode(value));
			}
		};
	}

	public static final class Instance<O> {
		/**
		 * Takes a single field; DataFixerUpper's group takes several fields.
		 */
		public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) {
			return field;
		}
	}
}
