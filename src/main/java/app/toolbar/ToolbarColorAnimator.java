/*
 * Drives the tint of an app bar from a running ValueAnimator. Each frame mixes the default colors
 * of the start and end lists by the animated value and writes the result into tintHolder. It also
 * applies the result to appBar.y when appBar.z_3 equals colorKey, and then walks appBar.u.
 */
package app.toolbar;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import color.ColorMixer;
import helper.ViewHelper;
import tint.ColorTinter;

import java.util.ArrayList;

// Blends the app bar background between two colors while the lift animation runs
public final class ToolbarColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.material.appbar.b_2 appBar;
    public final ColorStateList startColor;
    public final ColorStateList endColor;
    public final Integer colorKey;
    public final mathutil.TintHolder tintHolder;


    public ToolbarColorAnimator(com.google.android.material.appbar.b_2 appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, mathutil.TintHolder tintHolder, Integer num) {
        this.appBar = appBarLayout;
        this.startColor = colorStateList;
        this.endColor = colorStateList2;
        this.tintHolder = tintHolder;
        this.colorKey = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.appbar.b_2 appBarLayout = this.appBar;
        // Throws NullPointerException here if appBar is null, before any color work.
        appBarLayout.getClass();
        ColorStateList colorStateList = this.startColor;
        ColorStateList colorStateList2 = this.endColor;
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        Float floatValue = (Float) valueAnimator.getAnimatedValue();
        // Only each list's default color is mixed; per-state colors are ignored.
        int defaultColor = colorStateList.getDefaultColor();
        ColorStateList colorStateList3 = colorStateList2;
        int defaultColor2 = colorStateList3.getDefaultColor();
        int mixedColor = ColorMixer.mix(floatValue, defaultColor, defaultColor2);
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(mixedColor);
        mathutil.TintHolder tintHolder = this.tintHolder;
        tintHolder.setTint(colorStateListValueOf);
        if (appBarLayout.y != null) {
            Integer num = appBarLayout.z_3;
            Integer num2 = this.colorKey;
            // A null z_3 never matches, and equals compares values, so a different Integer object
            // with the same value still matches.
            if (num != null && num.equals(num2)) {
                ColorTinter.applyTint(appBarLayout.y, mixedColor);
            }
        }
        ArrayList arrayList = appBarLayout.u;
        if (!arrayList.isEmpty()) {
            for (Object next : arrayList) {
                ViewHelper.castListener(next);
                if (tintHolder.state.tint != null) {
                    throw null;
                }
            }
        }
    }
}
