// Stand-in for the game's Entity.
package net.minecraft;

public class class_1297 {
    private final int id;
    public boolean onGround = true, sprinting;
    public double field_6017;

    /**
     * The id is passed in, not counted up.
     */
    public class_1297(int id) { this.id = id; }

    public int method_5628() { return id; }

    public boolean method_24828() { return onGround; }

    public boolean method_5624() { return sprinting; }
}
