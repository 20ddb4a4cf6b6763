// Stand-in for the game's MinecraftClient: one client, its player, font and open screen, in an 854 x 480 window.
package net.minecraft;

public class class_310 {
    public static final int WIDTH = 854, HEIGHT = 480;
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.title));
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22789 = WIDTH;
        screen.field_22790 = HEIGHT;
        screen.children.clear();
        screen.method_25426();
    }
}
