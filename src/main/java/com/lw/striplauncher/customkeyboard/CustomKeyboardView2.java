/*
 * Gives SkinnedKeyboardView a colour held in one static field, so setColor changes what colorHex
 * returns for every instance; a null argument keeps the previous colour.
 */
package com.lw.striplauncher.customkeyboard;

import android.content.Context;

/** The keyboard view of the skins with outlined keys (the even skins), in the theme colour. */
public class CustomKeyboardView2 extends SkinnedKeyboardView {
    private static String color = "FFFFFF";

    public CustomKeyboardView2(Context context, int number) {
        super(context, number);
    }

    public static void setColor(String colorHex) {
        if (colorHex != null) {
            color = colorHex;
        }
    }

    @Override
    String colorHex() {
        return color;
    }
}
