// Stand-in for the game's TextRenderer: 6 pixels a character, formatting codes take none.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) { return text.toString().replaceAll("§.", "").length() * 6; }
}
