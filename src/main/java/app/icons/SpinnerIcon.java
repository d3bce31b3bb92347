// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#6D4C41) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class SpinnerIcon extends PlaceholderIcon {

    public SpinnerIcon(Context context, IconConfig config) {
        // This colour string is parsed by PlaceholderIcon when the view is made and is used for
        // every draw.
        super(context, config, "#6D4C41");
    }
}
