package app.icons;

public final class IconPaintUtil {

    private IconPaintUtil() {
    }
}
