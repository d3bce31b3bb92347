package app.icons;

public final class PaintSteps {

    private PaintSteps() {
    }
}
