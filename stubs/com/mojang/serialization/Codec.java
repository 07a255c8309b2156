// Stand-in for DataFixerUpper's Codec: turns a value into JSON and back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
		@Override public JsonElement encode(Boolean value) { return new JsonPrimitive(value); }
		@Override public Boolean decode(JsonElement json) { return json.getAsBoolean(); }
	};

	JsonElement encode(A value);

	A decode(JsonElement json);

	// A field of this codec with the value used when it is missing; forGetter names the object's getter.
	default RecordCodecBuilder<Object, A> optionalFieldOf(String name, A fallback) {
		return new RecordCodecBuilder<>(this, name, fallback, null);
	}
}
