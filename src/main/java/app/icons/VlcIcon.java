// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#212121) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class VlcIcon extends PlaceholderIcon {

    public VlcIcon(Context context, IconConfig config) {
        // This colour string is parsed when the view is built and fills the circle on each draw.
        super(context, config, "#212121");
    }
}
