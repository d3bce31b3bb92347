package app.icons;

public final class PaintStyles {

    private PaintStyles() {
    }
}
