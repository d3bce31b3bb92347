package app.icons;

public final class PaintFactory {

    private PaintFactory() {
    }
}
