package app.icons;

public final class PaintStyler {

    private PaintStyler() {
    }
}
