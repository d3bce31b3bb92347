// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#1E88E5) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class GlyphIcon23 extends PlaceholderIcon {

    public GlyphIcon23(Context context, IconConfig config) {
        super(context, config, "#1E88E5");
    }
}
