package app.icons;

public final class PaintColorBuilder {

    private PaintColorBuilder() {
    }
}
