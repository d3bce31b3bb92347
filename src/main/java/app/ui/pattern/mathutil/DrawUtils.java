package app.ui.pattern.mathutil;

public final class DrawUtils {

    private DrawUtils() {
    }
}
