package app.ui.pattern;

public final class ColorText {

    private ColorText() {
    }
}
