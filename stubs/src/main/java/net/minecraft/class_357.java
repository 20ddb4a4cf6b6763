// Stand-in for the game's SliderWidget: a drag sets the value in 0..1, applies it if changed, then relabels.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) { super(message); field_22753 = value; }

    protected abstract void method_25346();

    protected abstract void method_25344();

    public void drag(double value) {
        value = Math.max(0, Math.min(1, value));
        if (value != field_22753) {
            field_22753 = value;
            method_25344();
        }
        method_25346();
    }
}
