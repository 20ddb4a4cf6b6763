// Stand-in for the game's DrawContext: drawn text is printed with its screen position after the matrix.
package net.minecraft;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public int method_51421() { return class_310.WIDTH; }

    public int method_51443() { return class_310.HEIGHT; }

    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        Vector2f at = matrices.transformPosition(x, y, new Vector2f());
        System.out.println("hud: " + text + " at " + Math.round(at.x) + "," + Math.round(at.y) + " scale " + matrices.m00());
    }
}
