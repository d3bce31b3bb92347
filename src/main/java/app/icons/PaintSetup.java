package app.icons;

public final class PaintSetup {

    private PaintSetup() {
    }
}
