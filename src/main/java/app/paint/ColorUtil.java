package app.paint;

public final class ColorUtil {

    private ColorUtil() {
    }
}
