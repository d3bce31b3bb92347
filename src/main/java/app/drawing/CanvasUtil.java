package app.drawing;

public final class CanvasUtil {

    private CanvasUtil() {
    }
}
