// Stand-in for Minecraft's ItemGroup: a creative tab's title, icon and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public record class_1761(class_2561 title, Supplier<class_1799> icon, class_7914 collector) {
	public List<class_1799> entries() {
		List<class_1799> entries = new ArrayList<>();
		// The display context is always null in this stub, unlike Minecraft, which passes the
		// game's display context.
		collector.accept(null, entries::add);
		return entries;
	}

	public interface class_7914 { void accept(Object displayContext, class_7704 entries); }

	public interface class_7704 { void method_45420(class_1799 stack); }

	public static final class class_7913 {
		private class_2561 title;
		private Supplier<class_1799> icon;
		private class_7914 collector;

		public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
		public class_7913 method_47321(class_2561 title) { this.title = title; return this; }
		public class_7913 method_47317(class_7914 collector) { this.collector = collector; return this; }
		public class_1761 method_47324() { return new class_1761(title, icon, collector); }
	}
}
