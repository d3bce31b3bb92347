/*
 * Declares the four hooks every pattern view must supply, and its constructor only passes the
 * context to View. A caller can ask any subclass for its default brightness and palette, then
 * drive colour changes through setBrightness and show it with startPreview.
 */
package app.ui.pattern;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Base of the generated wallpapers: each subclass draws a pattern in one theme colour on a black
 * background, with its alpha taken from a brightness level or from a palette entry.
 */
public abstract class BaseColorView extends View {

    public BaseColorView(Context context) {
        super(context);
    }

    /** The brightness (0-100) the wallpaper is applied with until the user picks another. */
    public abstract int getDefaultBrightness();

    /** The palette: each entry holds the "#AARRGGBB" colours one colour index stands for. */
    public abstract List<String[]> getPossibleColorList();

    /** Rebuilds the colours from the brightness level and redraws. */
    public abstract void setBrightness(int brightness);

    /** Called when the view is shown as a live preview. */
    public abstract void startPreview();
}
