package app.icons;

public final class IconSegmentUtil {

    private IconSegmentUtil() {
    }
}
