package app.ui.pattern;

public final class ShapeUtils {

    private ShapeUtils() {
    }
}
