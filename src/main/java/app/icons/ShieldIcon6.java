// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#F4511E) on the chosen style's plate.
package app.icons;

import android.content.Context;

import app.config.IconConfig;

public final class ShieldIcon6 extends PlaceholderIcon {

    public ShieldIcon6(Context context, IconConfig config) {
        // The parent constructor parses this hex once; a malformed value would throw when the icon
        // is created.
        super(context, config, "#F4511E");
    }
}
