// Stand-in for the game's PlayerEntity: messages are printed, overlay ones as the action bar.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    protected class_1657(int id) { super(id, 20); }

    public void method_7353(class_2561 message, boolean overlay) { System.out.println((overlay ? "action bar: " : "chat: ") + message); }
}
