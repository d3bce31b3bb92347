package app.icons;

public final class StrokeColorHelper {

    private StrokeColorHelper() {
    }
}
