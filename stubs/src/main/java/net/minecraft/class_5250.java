// Stand-in for the game's MutableText: kept as a string with the game's § formatting codes.
package net.minecraft;

public class class_5250 implements class_2561 {
    private String text;

    class_5250(String text) { this.text = text; }

    public class_5250 method_27692(class_124 formatting) { text = formatting + text; return this; }

    public class_5250 method_27695(class_124... formattings) {
        for (int i = formattings.length - 1; i >= 0; i--) method_27692(formattings[i]);
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) { text += sibling; return this; }

    @Override
    public String toString() { return text; }
}
