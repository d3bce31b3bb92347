package app.icons;

public final class PaintStyleHelper {

    private PaintStyleHelper() {
    }
}
