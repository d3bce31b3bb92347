package app.ui.pattern;

public final class ShapeHelper {

    private ShapeHelper() {
    }
}
