// Stand-in for the game's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health;

    public class_1309(int id, float health) { super(id); this.health = health; }

    public float method_6032() { return health; }
}
