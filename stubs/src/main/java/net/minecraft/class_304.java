// Stand-in for the game's KeyBinding: counts the presses of its key until they are consumed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> REGISTERED = new ArrayList<>();
    private final int code;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public static void press(int code) { for (class_304 binding : REGISTERED) if (binding.code == code) binding.presses++; }

    public static class class_11900 {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(); }
    }
}
