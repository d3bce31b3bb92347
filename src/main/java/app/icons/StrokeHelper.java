package app.icons;

public final class StrokeHelper {

    private StrokeHelper() {
    }
}
