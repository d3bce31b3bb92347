// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#FB8C00) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class LeafIcon33 extends PlaceholderIcon {

    /**
     * This hex is parsed once in the parent constructor; changing the icon's colour means changing
     * only this string.
     */
    public LeafIcon33(Context context, IconConfig config) {
        super(context, config, "#FB8C00");
    }
}
