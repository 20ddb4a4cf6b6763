// Stand-in for the game's Screen: a title and the widgets added by its init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 title;
    public final List<class_364> children = new ArrayList<>();
    public int field_22789, field_22790;
    protected class_310 field_22787;

    protected class_437(class_2561 title) { this.title = title; }

    protected void method_25426() {}

    protected <T extends class_364> T method_37063(T child) { children.add(child); return child; }

    public void method_25419() { field_22787.method_1507(null); }
}
