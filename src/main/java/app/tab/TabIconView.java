/*
 * An ImageView for one tab icon picked by type, padded inward and tinted with a hex colour that is
 * also stored as the view's tag.
 */
package app.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.lw.striplauncher.R;

/**
 * The icon of one strip tab (0 dialer, 1 home, 2 music, 3 notes, 4 quotes, 5 weather), tinted in
 * the accent colour while its page is on show and white otherwise.
 */
public final class TabIconView extends ImageView {
    private static final int[] ICONS = {R.drawable.tab_dial, R.drawable.tab_home, R.drawable.tab_music, R.drawable.tab_notes, R.drawable.tab_quotes, R.drawable.tab_weather};

    public final int type;

    public TabIconView(int width, int height, int type, Context context, String colorHex) {
        super(context);
        this.type = type;
        // type must be 0 to 5 to index ICONS.
        setImageResource(ICONS[type]);
        // Each side gets a sixth, so a 120×90 box has 20 px padding left and right and 15 px top
        // and bottom.
        setPadding(width / 6, height / 6, width / 6, height / 6);
        applyColor(colorHex);
    }

    public final void applyColor(String colorHex) {
        // SRC_ATOP keeps the icon's shape and alpha and paints its pixels in the colour. The tag
        // keeps the hex so callers can read back the current tint.
        setColorFilter(Color.parseColor("#" + colorHex), PorterDuff.Mode.SRC_ATOP);
        setTag(colorHex);
    }
}
