/*
 * Draws the keyboard in place of the platform view. super.onDraw is never called, so the platform
 * key drawables never appear. Each draw first paints the skin background, then each key shape,
 * then its centred label. All three come from KeyboardFactory for this view's skin number and the
 * colour the subclass returns from colorHex().
 */
package com.lw.striplauncher.customkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

/**
 * The in-window keyboard: keys and background are drawn in one of the KeyboardFactory skins
 * instead of the platform key drawables.
 */
abstract class SkinnedKeyboardView extends KeyboardView {
    final int number;

    SkinnedKeyboardView(Context context, int number) {
        super(context, null);
        // The skin number is normalised once here, so every drawBackground, labelColor and drawKey
        // call in onDraw gets the same valid number.
        this.number = KeyboardFactory.normalize(number);
        setPreviewEnabled(false);
    }

    abstract String colorHex();

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        int color = KeyboardFactory.parse(colorHex());
        KeyboardFactory.drawBackground(canvas, getWidth(), getHeight(), number, color);
        // The background is painted before this check, so a view with no keyboard set still shows
        // its skin.
        if (keyboard == null) {
            return;
        }
        Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        label.setTextAlign(Paint.Align.CENTER);
        label.setColor(KeyboardFactory.labelColor(number, color));
        for (Keyboard.Key key : keyboard.getKeys()) {
            float left = getPaddingLeft() + key.x;
            float top = getPaddingTop() + key.y;
            // Each key is inset 2 px on every side, which leaves a gap between neighbouring keys.
            // For example, a key at x 10 with width 50 and left padding 4 spans 16 to 62.
            RectF rect = new RectF(left + 2, top + 2, left + key.width - 2, top + key.height - 2);
            KeyboardFactory.drawKey(canvas, rect, number, color, key.pressed);
            if (key.label != null) {
                String text = key.label.toString();
                if (keyboard.isShifted() && text.length() == 1) {
                    text = text.toUpperCase();
                }
                // A label longer than one character gets a smaller size. For a 100 px key that is
                // 30 px instead of 45 px.
                label.setTextSize(key.height * (text.length() > 1 ? 0.3f : 0.45f));
                // Ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down until the glyphs sit centred in the key.
                canvas.drawText(text, rect.centerX(), rect.centerY() - (label.descent() + label.ascent()) / 2, label);
            }
        }
    }
}
