// Stand-in for the game's Formatting.
package net.minecraft;

public enum class_124 {
    /**
     * Only four of the game's formatting codes.
     */
    field_1068('f'), field_1061('c'), field_1054('e'), field_1067('l');

    private final char code;

    class_124(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }
}
