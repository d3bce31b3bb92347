// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#FDD835) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class GlyphIcon30 extends PlaceholderIcon {

    public GlyphIcon30(Context context, IconConfig config) {
        super(context, config, "#FDD835");
    }
}
