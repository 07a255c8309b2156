// Stand-in for Minecraft's ShapedRecipe. It is a recipe of the plain input type, so a subclass's method_8115(class_9695, class_1937) overrides it.
package net.minecraft;

public class class_1869 implements class_1860<class_9695> {
	private final class_8957 raw;
	public final class_1799 result;

	public class_1869(String group, class_7710 category, class_8957 raw, class_1799 result) {
		this.raw = raw;
		this.result = result;
	}

	public boolean method_17728(class_9694 input, class_1937 world) {
		return raw.matches(input);
	}

	@Override
	public boolean method_8115(class_9695 input, class_1937 world) {
		return input instanceof class_9694 grid && method_17728(grid, world);
	}

	@Override
	public class_3956<?> method_17716() {
		return class_3956.field_17545;
	}
}
