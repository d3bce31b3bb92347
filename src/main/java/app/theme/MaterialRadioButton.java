package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.lw.striplauncher.R;

import com.google.android.material.color.MaterialColors;

/**
 * Radio button that can tint its button with colors taken from the Material theme.
 *
 * <p>Theme tinting is enabled through {@link #setUseMaterialThemeColors(boolean)} or the
 * {@code useMaterialThemeColors} attribute; a {@code buttonTint} attribute is applied directly.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Row order must match the colors array built in getMaterialThemeColorsTintList: index 0
     * enabled and checked, 1 enabled and unchecked, 2 disabled and checked, 3 disabled and
     * unchecked. A negative attribute id matches when that state is absent, so the four rows cover
     * every enabled and checked combination.
     */
    public static final int[][] enabledStates =
            new int[][] {
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    /**
     * Built lazily on first use and cached, so later theme changes are not picked up once this
     * list exists.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The overlay wrap has to happen inside the super call, before any attribute is read, so
        // that the Material default style resolves against the wrapped theme.
        super(
                MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                R.attr.radioButtonStyle);

        // Ensure we are using the correctly themed context rather than the context that was passed in.
        context = getContext();

        int[] args = com.google.android.material.R.styleable.MaterialRadioButton;
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        attrs,
                        args,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // Index 0 of the styleable is taken as buttonTint. An explicit tint set here wins over
        // theme colors, because onAttachedToWindow only applies theme colors while no tint is set.
        if (a.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, a, 0));
        }

        // Index 1 is taken as useMaterialThemeColors. The flag is only stored here; the tint
        // itself is applied on attach.
        useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied on attach, not in the constructor, and only when no tint exists
        // yet, so a buttonTint from XML or code is kept.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint, including one that came from XML, but the
            // cached materialTintList is kept.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    /**
     * Return a ColorStateList for the button derived from the theme's {@code colorControlActivated},
     * {@code colorOnSurface} and {@code colorSurface} values. It is built once and then reused.
     *
     * @return ColorStateList for RadioButton.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            // Each color is blended over colorSurface, so the result is opaque against the
            // surface: alpha 1 gives colorControlActivated unchanged, 0.54 and 0.38 mix in
            // colorOnSurface.
            int[] colors = new int[enabledStates.length];

            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);

            // Checked state.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);

            // Unchecked state.
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);

            // Disabled checked state.
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

            // Disabled unchecked state.
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

            materialTintList = new ColorStateList(enabledStates, colors);
        }

        return materialTintList;
    }

}
