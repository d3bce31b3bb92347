/*
 * Static helpers that set colours, sizes, layout rules and texts on Android views and paints. Most
 * colour helpers append a hex string to a caller-owned StringBuilder holding the prefix, parse the
 * result with Color.parseColor, and hand the colour to a Paint, a View background or an ImageView
 * filter. The String-prefix forms concatenate instead and change nothing they are given. The
 * arithmetic helpers compute d plus or minus a*b/c, and the layout helpers build RelativeLayout
 * params with one or two rules.
 */
package app.paint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.LauncherUtils;

public final class ColorUtil {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ColorUtil() {
    }

    /**
     * The builder keeps the appended hex, so a second call on it yields a string such as
     * "#FF0000FF0000", which parseColor rejects with IllegalArgumentException; pass a fresh prefix
     * each time.
     */
    public static void append(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Example: builder "#" and hex "00FF00" give "#00FF00", and the paint becomes opaque green.
     */
    public static void appendAndApply(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * With an alpha in the prefix, "#80" plus "FFFFFF" parses as "#80FFFFFF", white at about half
     * opacity.
     */
    public static void appendAndApplyColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * With a "#" prefix, the joined text must have six or eight hex digits after it to parse as
     * RGB or ARGB.
     */
    public static void appendAndSetColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * The paint changes only if parsing succeeds; on a bad hex the builder is already extended but
     * the paint keeps its old colour.
     */
    public static void appendColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * A null hex appends the text "null", which then fails to parse.
     */
    public static void appendColorHex(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Both arguments change: the caller's builder grows by hex, and the paint's whole colour,
     * alpha included, is replaced.
     */
    public static void appendColorPaint(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Example: "#FF" and "000000" give opaque black, "#FF000000".
     */
    public static void appendColorTo(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * No "#" is added here; a builder without one yields text such as "FF0000", which parseColor
     * rejects.
     */
    public static void appendHashTag(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Returns the parsed int instead of applying it, e.g. "#" and "0000FF" give 0xFF0000FF.
     */
    public static int appendParseColor(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    public static void appendSetColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * A builder reused across paints must be cut back to its prefix between calls, for example
     * with setLength.
     */
    public static void applyAppendedColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Colours a View instead of a paint; setBackgroundColor gives it a plain colour background.
     */
    public static void applyBackground(StringBuilder builder, String hex, View view) {
        builder.append(hex);
        view.setBackgroundColor(Color.parseColor(builder.toString()));
    }

    /**
     * Example: "#40" and "000000" give a black background at alpha 0x40 of 0xFF, about a quarter.
     */
    public static void applyBackgroundColor(StringBuilder builder, String hex, View view) {
        builder.append(hex);
        view.setBackgroundColor(Color.parseColor(builder.toString()));
    }

    /**
     * Throws before touching the paint if the joined text is not a colour.
     */
    public static void applyBuilderColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Returns the same builder, so the caller can read the full colour text it now holds.
     */
    public static StringBuilder applyColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return builder;
    }

    /**
     * Joins into a new String, so unlike the builder forms the prefix passed in is never changed
     * and can be reused.
     */
    public static void applyColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Example: prefix "#" with "123456" sets the paint to 0xFF123456.
     */
    public static void applyColorConcat(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * ImageView.setColorFilter(int) tints the drawable in SRC_ATOP mode with the parsed colour.
     */
    public static void applyColorFilter(StringBuilder builder, String hex, ImageView view) {
        builder.append(hex);
        view.setColorFilter(Color.parseColor(builder.toString()));
    }

    /**
     * A null prefix or hex becomes "null" in the joined text, and parseColor then throws.
     */
    public static void applyColorPair(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * The paint colour comes from everything the builder holds after the append, not from hex
     * alone.
     */
    public static void applyColorString(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * With prefix "#CC", hex "FFFFFF" gives white at alpha 0xCC.
     */
    public static void applyColorWithPrefix(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * An IllegalArgumentException from a malformed string reaches the caller uncaught.
     */
    public static void applyHex(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void applyHexColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Returns the full colour text, e.g. "#FF0000" for prefix "#" and hex "FF0000", after setting
     * the paint.
     */
    public static String applyHexColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return builder.toString();
    }

    public static void applyPaintColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * The caller's prefix String stays as it was, since Strings are immutable.
     */
    public static void applyPrefixedColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * The paint's alpha is overwritten too: six digits after "#" make it fully opaque.
     */
    public static void applyPrefixedPaintColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Tints an ImageView; the builder keeps prefix plus hex afterwards.
     */
    public static void applyTint(StringBuilder builder, String hex, ImageView view) {
        builder.append(hex);
        view.setColorFilter(Color.parseColor(builder.toString()));
    }

    /**
     * Example: "#" and "FFFFFF" tint the image opaque white.
     */
    public static void applyTintFromHex(StringBuilder builder, String hex, ImageView view) {
        builder.append(hex);
        view.setColorFilter(Color.parseColor(builder.toString()));
    }

    /**
     * Only parses and returns the colour int; the caller decides where it goes.
     */
    public static int buildColorFilter(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    public static int buildHex(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    /**
     * An eight-digit result is read as alpha first, then red, green and blue.
     */
    public static int buildHexColor(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    /**
     * Multiplies before dividing, so integer truncation happens once: computeOffset(3, 50, 4, 10)
     * = 10 + 150 / 4 = 47. A c of 0 throws ArithmeticException, and a large a*b can overflow.
     */
    public static int computeOffset(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    /**
     * Same formula with the addend last: computeRowHeight(720, 15, 100, 8) = 108 + 8 = 116.
     */
    public static int computeRowHeight(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    /**
     * Appends the int's decimal text: concat("#", 5) gives "#5".
     */
    public static String concat(String first, int second) {
        return first + second;
    }

    public static void drawColorBuilder(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Passes through to toAlphaHex, which hands the percent to LauncherUtils.toAlphaHex.
     */
    public static String getHex(int percent) {
        return toAlphaHex(percent);
    }

    /**
     * Float form of d - a*b/c, e.g. insetEnd(10, 2, 4, 100) = 95. A c of 0 gives an infinite or
     * NaN result instead of an exception.
     */
    public static float insetEnd(float a, float b, float c, float d) {
        return d - a * b / c;
    }

    /**
     * Float d + a*b/c with no truncation: interpolate(1, 3, 2, 0) = 1.5.
     */
    public static float interpolate(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * addRule(int) sets each rule to true with no anchor, which suits parent rules such as
     * CENTER_IN_PARENT, not rules that need a sibling id.
     */
    public static void layoutCentered(int width, int height, int rule1, int rule2, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule1);
        params.addRule(rule2);
        view.setLayoutParams(params);
    }

    /**
     * Replaces the view's layout params; -1 and -2 for width or height mean MATCH_PARENT and
     * WRAP_CONTENT.
     */
    public static void layoutSized(int width, int height, int rule, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    /**
     * When the prefix already holds "#" and an alpha pair, a six-digit hex makes the text read as
     * #AARRGGBB.
     */
    public static void mergeColorWithAlpha(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * Returns the parsed int; the builder is left holding prefix plus hex.
     */
    public static int parseAppended(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    public static int parseColor(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    public static int parseColorBuilder(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    public static int parseHexColor(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    /**
     * Example: "#80" and "00FF00" return 0x8000FF00.
     */
    public static int parseHexWithAlpha(StringBuilder builder, String hex) {
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    public static void parseInto(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * String-prefix form; the prefix argument is not modified.
     */
    public static void parseWithPrefix(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Integer d + a*b/c: scaleValue(50, 720, 100, 0) = 360, half of 720.
     */
    public static int scaleValue(int a, int b, int c, int d) {
        return d + a * b / c;
    }

    /**
     * Float form with no truncation: scaledOffset(1, 1, 3, 0) is about 0.333.
     */
    public static float scaledOffset(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static void setBackgroundHex(StringBuilder builder, String hex, View view) {
        builder.append(hex);
        view.setBackgroundColor(Color.parseColor(builder.toString()));
    }

    /**
     * Returns the grown builder for chaining.
     */
    public static StringBuilder setColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return builder;
    }

    public static void setColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setColorFromBuilder(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setColorFromPrefix(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setColorHex(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setColorHexBuilder(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setColorPair(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder setHexColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return builder;
    }

    public static void setHexColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * getString looks the id up in the given context's resources and throws
     * Resources.NotFoundException for an unknown id.
     */
    public static void setLabelFromResource(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static void setLayoutParamsWithRule(int width, int height, int rule, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    public static void setLocalizedText(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static StringBuilder setPaintColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return builder;
    }

    public static void setPaintColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setPaintHexColor(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setPaintHexColorBuilder(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setParamsWithRule(int width, int height, int rule, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    /**
     * Two parent rules at once, e.g. CENTER_VERTICAL with ALIGN_PARENT_END.
     */
    public static void setParamsWithRules(int width, int height, int rule1, int rule2, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule1);
        params.addRule(rule2);
        view.setLayoutParams(params);
    }

    public static void setParsedColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setRelativeLayoutParams(int width, int height, int rule, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    public static void setRelativeParams(int width, int height, int rule, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    public static void setSizeWithRule(int width, int height, int rule, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        view.setLayoutParams(params);
    }

    public static void setSizeWithRules(int width, int height, int rule1, int rule2, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule1);
        params.addRule(rule2);
        view.setLayoutParams(params);
    }

    public static void setSpannedColorBuilder(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setStringResource(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static void setStrokeColor(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    public static void setText(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static void setTextFromRes(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static void setTextFromResource(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static void setTextRes(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static void setTextResource(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    public static void startDrawBuilder(StringBuilder builder, String hex, Paint paint) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /**
     * a*b is computed in float, so subtractPercent(0.5f, 30, 100, 20f) = 20 - 0.15 = 19.85 with no
     * truncation.
     */
    public static float subtractPercent(float a, int b, int c, float d) {
        return d - a * b / c;
    }

    public static float subtractScaled(float a, float b, float c, float d) {
        return d - a * b / c;
    }

    /**
     * The parsed colour replaces any colour filter the image had.
     */
    public static void tintImage(StringBuilder builder, String hex, ImageView view) {
        builder.append(hex);
        view.setColorFilter(Color.parseColor(builder.toString()));
    }

    public static String toAlphaHex(int percent) {
        return LauncherUtils.toAlphaHex(percent);
    }

    /**
     * Sets params, gravity and orientation in one call; orientation is LinearLayout.HORIZONTAL (0)
     * or VERTICAL (1).
     */
    public static void configureRow(LinearLayout row, LinearLayout.LayoutParams params, int gravity, int orientation) {
        row.setLayoutParams(params);
        row.setGravity(gravity);
        row.setOrientation(orientation);
    }
}
