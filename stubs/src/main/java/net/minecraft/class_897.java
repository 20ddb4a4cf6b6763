// Stand-in for the game's EntityRenderer.
package net.minecraft;

public class class_897<T extends class_1297, S extends class_10017> {
    public void method_62354(T entity, S state, float tickProgress) {}
}
