package app.icons;

public final class IconPathUtil {

    private IconPathUtil() {
    }
}
