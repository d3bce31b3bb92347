package app.icons;

public final class IconPathUtils {

    private IconPathUtils() {
    }
}
