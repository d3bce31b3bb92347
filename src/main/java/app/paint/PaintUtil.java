package app.paint;

public final class PaintUtil {

    private PaintUtil() {
    }
}
