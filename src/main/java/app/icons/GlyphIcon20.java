// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#8E24AA) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class GlyphIcon20 extends PlaceholderIcon {

    public GlyphIcon20(Context context, IconConfig config) {
        super(context, config, "#8E24AA");
    }
}
