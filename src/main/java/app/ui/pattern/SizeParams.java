package app.ui.pattern;

public final class SizeParams {

    private SizeParams() {
    }
}
