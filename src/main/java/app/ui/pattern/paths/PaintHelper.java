package app.ui.pattern.paths;

public final class PaintHelper {

    private PaintHelper() {
    }
}
