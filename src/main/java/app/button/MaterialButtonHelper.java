/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a LayerDrawable of two h_2 layers, and a separate h_2 serves as the mask.
 * updateBackground creates all of these from the current fields and installs them.
 * getBackgroundShape and getForegroundShape find layers by position, so they return null until
 * updateBackground has run and depend on that layer layout. updateShapeAppearance, updatePadding
 * and updateTintColors change fields and then either push them into the existing layers or rebuild
 * them.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.lw.striplauncher.R;

import i0.d1_2;

import java.util.WeakHashMap;

import m4.g_2;
import m4.h_2;
import m4.l_2;
import m4.w_2;

import n3.f_2;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public RippleDrawable rippleDrawable;
    public h_2 maskDrawable;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public l_2 shapeAppearance;
    public PorterDuff.Mode backgroundTintMode;
    public int cornerRadius;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int foregroundTint;
    public boolean checked;
    public boolean useMaterialThemeColors = false;
    public boolean pendingUpdate = false;
    public boolean checkable = false;
    public boolean enabled = true;

    public MaterialButtonHelper(MaterialButton button, l_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final w_2 getForegroundShape() {
        // Returns layer 2 when the ripple has more than two layers, otherwise layer 1. The ripple
        // from updateBackground has the inset content plus the mask, so this returns the mask.
        return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1 ? (this.rippleDrawable.getNumberOfLayers() > 2 ? (w_2) this.rippleDrawable.getDrawable(2) : (w_2) this.rippleDrawable.getDrawable(1)) : null;
    }

    public final h_2 getBackgroundShape(boolean original) {
        // Layer 0 is the InsetDrawable. Inside its LayerDrawable, index 0 is the layer tinted 0 or
        // colorSurface and index 1 is the layer tinted with backgroundTint; original true picks 0.
        return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0 ? (h_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!original ? 1 : 0) : null;
    }

    public final void updateShapeAppearance(l_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (this.getBackgroundShape(false) != null) {
            this.getBackgroundShape(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getBackgroundShape(true) != null) {
            this.getBackgroundShape(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getForegroundShape() != null) {
            this.getForegroundShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Stores the new vertical insets and shifts the padding by the change. For example, insetTop
     * going from 6 to 10 adds 4 to the top padding. While pendingUpdate is set the rebuild is
     * skipped, but the padding still moves.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap weak = d1_2.a;
        MaterialButton view = this.button;

        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();

        int tempTop = this.insetTop;

        int tBot = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.pendingUpdate) {
            this.updateBackground();
        }

        view.setPaddingRelative(paddingStart, paddingTop + top - tempTop, paddingEnd, paddingBottom + bottom - tBot);
    }

    /**
     * Each call creates new drawables from shapeAppearance, the tints, the stroke and the four
     * insets, and replaces rippleDrawable and maskDrawable.
     */
    public final void updateBackground() {
        h_2 backgroundDrawable = new h_2(this.shapeAppearance);
        MaterialButton button = this.button;
        backgroundDrawable.j(button.getContext());
        c0.a_2.h(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            c0.a_2.i(backgroundDrawable, mode);
        }
        // For the main drawable, e.k receives the stroke width and e.d receives the stroke
        // colour; a state refresh runs only when the list object changes.
        float radius = this.strokeWidth;
        ColorStateList backgroundTint = this.strokeColor;
        backgroundDrawable.e.k = radius;
        backgroundDrawable.invalidateSelf();
        g_2 state = backgroundDrawable.e;
        if (state.d != backgroundTint) {
            state.d = backgroundTint;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        h_2 backgroundShape = new h_2(this.shapeAppearance);
        backgroundShape.setTint(0);
        float radius2 = (float) this.strokeWidth;

        int defaultColor;
        // The colorSurface attribute is used only when useMaterialThemeColors is set; otherwise
        // the colour is 0, which is fully transparent.
        if (this.useMaterialThemeColors) {
            defaultColor = f_2.m(R.attr.colorSurface, button);
        } else {
            defaultColor = 0;
        }

        backgroundShape.e.k = radius2;
        backgroundShape.invalidateSelf();
        ColorStateList tint = ColorStateList.valueOf(defaultColor);
        g_2 shapeState = backgroundShape.e;
        if (shapeState.d != tint) {
            shapeState.d = tint;
            backgroundShape.onStateChange(backgroundShape.getState());
        }

        // Ripple over the inset layer pair, masked by a fresh shape drawable
        c0.a_2.g(this.maskDrawable = new h_2(this.shapeAppearance), -1);
        ColorStateList rippleColors = k4.a_2.b(this.rippleColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundShape, backgroundDrawable});
        // Only the layer pair is inset by the four inset fields; the mask is passed to the ripple
        // directly.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        button.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, this.maskDrawable));

        // The tinted layer is found again by position in the newly installed ripple. It receives
        // foregroundTint as a float through k and the button's current drawable state.
        backgroundShape = this.getBackgroundShape(false);
        if (backgroundShape != null) {
            backgroundShape.k((float) this.foregroundTint);
            backgroundShape.setState(this.button.getDrawableState());
        }

    }

    /**
     * Reapplies the stroke width and colours to the existing drawables without rebuilding them; it does
     * nothing when no background exists.
     */
    public final void updateTintColors() {
        // bgShape is index 1, the tinted layer, and receives the stroke colour. forShape is index
        // 0 and is tinted as in updateBackground.
        h_2 bgShape = this.getBackgroundShape(false);
        h_2 forShape = this.getBackgroundShape(true);
        int fallbackColor = 0;
        if (bgShape != null) {
            float radius = this.strokeWidth;
            ColorStateList color = this.strokeColor;
            bgShape.e.k = radius;
            bgShape.invalidateSelf();
            g_2 bgDrawableState = bgShape.e;
            if (bgDrawableState.d != color) {
                bgDrawableState.d = color;
                bgShape.onStateChange(bgShape.getState());
            }

            // Index 0 is updated only when index 1 exists.
            if (forShape != null) {
                float radius2 = this.strokeWidth;
                int defaultColor;
                if (this.useMaterialThemeColors) {
                    defaultColor = f_2.m(R.attr.colorSurface, this.button);
                } else {
                    defaultColor = fallbackColor;
                }

                forShape.e.k = radius2;
                forShape.invalidateSelf();
                ColorStateList transparent = ColorStateList.valueOf(defaultColor);
                g_2 transparentState = forShape.e;
                if (transparentState.d != transparent) {
                    transparentState.d = transparent;
                    forShape.onStateChange(forShape.getState());
                }
            }
        }

    }
}
