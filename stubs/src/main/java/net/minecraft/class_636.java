// Stand-in for the game's ClientPlayerInteractionManager: the server answers an attack with a health update.
package net.minecraft;

public class class_636 {
    public void method_2918(class_1657 player, class_1297 target) {}
}
