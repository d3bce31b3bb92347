// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#E53935) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class CupIcon5 extends PlaceholderIcon {

    public CupIcon5(Context context, IconConfig config) {
        super(context, config, "#E53935");
    }
}
