package app.paint;

public final class PaintUtils {

    private PaintUtils() {
    }
}
