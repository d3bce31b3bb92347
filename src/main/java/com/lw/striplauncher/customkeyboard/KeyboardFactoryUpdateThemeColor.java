/*
 * Stores a new accent colour for the keyboards. A null colour changes nothing; any other hex
 * string goes into KeyboardFactory.colorHex and into both keyboard views, so all three hold the
 * same value.
 */
package com.lw.striplauncher.customkeyboard;

/**
 * Recolours the keyboard skins. The skin number itself is kept in the keyboard_number preference;
 * the number is passed along by callers that are about to draw or apply that skin.
 */
public class KeyboardFactoryUpdateThemeColor {
    public static void updateKeyboard(int number, String colorHex) {
        if (colorHex == null) {
            return;
        }
        KeyboardFactory.colorHex = colorHex;
        CustomKeyboardView1.setColor(colorHex);
        CustomKeyboardView2.setColor(colorHex);
    }
}
