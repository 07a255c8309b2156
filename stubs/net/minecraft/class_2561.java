// Stand-in for Minecraft's Text: a literal string and its formatting.
package net.minecraft;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class class_2561 {
	private final String string;
	public final Set<class_124> formatting = EnumSet.noneOf(class_124.class);

	private class_2561(String string) { this.string = string; }

	public static class_2561 method_43470(String string) { return new class_2561(string); }
	public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }
	public String getString() { return string; }

	public class_2561 method_27695(class_124... formatting) {
		// Colors accumulate here; in Minecraft a later color replaces the earlier one.
		this.formatting.addAll(List.of(formatting));
		return this;
	}
}
