// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#C0CA33) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class GlyphIcon29 extends PlaceholderIcon {

    public GlyphIcon29(Context context, IconConfig config) {
        super(context, config, "#C0CA33");
    }
}
