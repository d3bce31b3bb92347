package app.ui.pattern;

public final class ColorStrings {

    private ColorStrings() {
    }
}
