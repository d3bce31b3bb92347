/*
 * Builds the name list once, in the constructor, so it always holds exactly COUNT entries in
 * ascending number order.
 */
package app.wallpaper;

import app.paint.BasePage;

import java.util.ArrayList;

/**
 * The wallpaper picker page (kind 2): its grid lists every generated wallpaper by name, the
 * number first ("12_wallpaper"), as the thumbnail task reads it.
 */
public final class DismissableItem extends BasePage {
    public final int kind;
    public final ArrayList<String> wallpapers = new ArrayList<>();

    public DismissableItem(int kind) {
        this.kind = kind;
        // Inclusive bounds give 1_wallpaper to 117_wallpaper, so position p holds wallpaper p + 1.
        for (int number = 1; number <= KeyboardFactory2.COUNT; number++) {
            wallpapers.add(number + "_wallpaper");
        }
    }
}
