package app.ui.pattern;

public final class GeometryUtils {

    private GeometryUtils() {
    }
}
