package app.icons;

public final class IconDrawUtil {

    private IconDrawUtil() {
    }
}
