// Stand-in for DataFixerUpper's Codec: turns a value into JSON and back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
		@Override public JsonElement encode(Boolean value) { return new JsonPrimitive(value); }
		@Override public Boolean decode(JsonElement json) { return json.getAsBoolean(); }
	};

	JsonElement encode(A value);

	A decode(JsonElement json);

	default MapCodec<A> optionalFieldOf(String name, A fallback) {
		return new MapCodec<>(this, name, fallback);
	}
}
