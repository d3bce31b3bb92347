/*
 * Adds a start angle to an icon style, and its picker tiles are built with kind 8.
 */
package app.config;

import android.view.View;

import com.lw.striplauncher.Launcher;

/**
 * An icon style drawn as an arc ring; angle is where the ring starts (IconView style 19).
 */
public class ItemSettings extends IconConfig {
    public int angle;

    // Its items share one plate and differ in their gradient pair, so the tile shows the pair.
    @Override
    public View createView(int i, int width) {
        // Kind 8 makes the tile take its plate colour from the item's first gradient pair. The
        // tile is built on the shared Launcher.instance.
        return new ThemeTileView(Launcher.instance, items.get(i), width, 8);
    }
}
