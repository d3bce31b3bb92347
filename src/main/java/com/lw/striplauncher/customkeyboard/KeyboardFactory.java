/*
 * Builds a preview Drawable of a skin and holds static painting helpers shared within the package.
 * Every helper first folds the skin number into 1..COUNT, and that number alone picks the fill
 * style, the background and the corner radius by arithmetic on number minus one. The colour comes
 * from the static colorHex string, which is parsed again on every call.
 */
package com.lw.striplauncher.customkeyboard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws the keyboard skins 1..51 in the theme colour. A skin is made of three choices: keys filled
 * (odd numbers, drawn by CustomKeyboardView1) or outlined (even numbers, CustomKeyboardView2), a
 * black, dark grey or theme-colour gradient background, and one of nine key corner radii.
 */
public class KeyboardFactory {
    public static final int COUNT = 51;

    // The theme colour, set through KeyboardFactoryUpdateThemeColor.updateKeyboard.
    static String colorHex = "FFFFFF";

    // Key widths of the rows of xml/qwerty_layout, in tenths of the keyboard width.
    private static final float[][] ROWS = {
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1, 1, 1, 1, 1},
            {1.5f, 1, 1, 1, 1, 1, 1, 1, 1.5f},
            {1.5f, 5.5f, 1, 2}};

    public static Drawable getKeyboard(int number) {
        return new KeyboardDrawable(normalize(number), color());
    }

    /**
     * Any number outside 1..COUNT, including 0 and negatives, becomes skin 1.
     */
    static int normalize(int number) {
        return number < 1 || number > COUNT ? 1 : number;
    }

    static boolean isFilled(int number) {
        return normalize(number) % 2 == 1;
    }

    static int color() {
        return parse(colorHex);
    }

    /**
     * Hex is accepted with or without a leading #; a string that Color.parseColor rejects gives
     * white, and so does null, because its NullPointerException is caught too.
     */
    static int parse(String hex) {
        try {
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (RuntimeException e) {
            return Color.WHITE;
        }
    }

    static void drawBackground(Canvas canvas, int width, int height, int number, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The background index is (n-1)/2 mod 3, so each odd/even pair shares a background and the
        // cycle repeats every six skins: 1–2 black, 3–4 dark grey, 5–6 gradient, 7–8 black again.
        switch ((normalize(number) - 1) / 2 % 3) {
            case 0:
                paint.setColor(Color.BLACK);
                break;
            case 1:
                paint.setColor(Color.parseColor("#212121"));
                break;
            default:
                // The gradient runs from top to bottom, from the theme colour to black.
                paint.setShader(new LinearGradient(0, 0, 0, height, color, Color.BLACK, Shader.TileMode.CLAMP));
                break;
        }
        canvas.drawRect(0, 0, width, height, paint);
    }

    static void drawKey(Canvas canvas, RectF rect, int number, int color, boolean pressed) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The corner step is (n-1)/6 mod 9, giving 0..8 eighths of half the shorter side: skins
        // 1–6 are square, 7–12 are one eighth round, and 49–51 reach step 8, a full pill.
        float radius = Math.min(rect.width(), rect.height()) / 2f * ((normalize(number) - 1) / 6 % 9) / 8f;
        if (isFilled(number)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            // Filled keys are drawn translucent and become opaque when pressed.
            paint.setAlpha(pressed ? 255 : 170);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            // The outline is 1/24 of the key height and never thinner than one pixel.
            paint.setStrokeWidth(Math.max(1f, rect.height() / 24f));
            paint.setColor(color);
            if (pressed) {
                // A pressed outlined key is also filled, at low alpha, on top of its stroke.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setAlpha(120);
            }
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Labels are white on filled keys and in the theme colour on outlined keys.
     */
    static int labelColor(int number, int color) {
        return isFilled(number) ? Color.WHITE : color;
    }

    private static final class KeyboardDrawable extends Drawable {
        private final int number;
        private final int color;

        KeyboardDrawable(int number, int color) {
            this.number = number;
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            canvas.save();
            // Moves the origin to the bounds corner so the layout below works from 0,0; restore
            // undoes it.
            canvas.translate(bounds.left, bounds.top);
            drawBackground(canvas, bounds.width(), bounds.height(), number, color);
            float unit = bounds.width() / 10f;
            float rowHeight = bounds.height() / (float) ROWS.length;
            // The width is split into ten units to match ROWS, and every row gets equal height;
            // for 400x200 the unit is 40, rowHeight is 50 and gap is 4.
            float gap = Math.min(unit, rowHeight) / 10f;
            for (int row = 0; row < ROWS.length; row++) {
                float x = 0;
                for (float keyWidth : ROWS[row]) {
                    // Each key is inset by gap on every side while x advances by the full width,
                    // so neighbouring keys sit 2*gap apart.
                    RectF key = new RectF(x + gap, row * rowHeight + gap, x + keyWidth * unit - gap, (row + 1) * rowHeight - gap);
                    // The preview always shows unpressed keys without labels.
                    drawKey(canvas, key, number, color, false);
                    x += keyWidth * unit;
                }
            }
            canvas.restore();
        }

        /**
         * Alpha and colour filters are ignored; the drawable always paints in its own colour.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
