package app.icons;

public final class IconPaintHelper {

    private IconPaintHelper() {
    }
}
