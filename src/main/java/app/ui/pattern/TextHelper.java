package app.ui.pattern;

public final class TextHelper {

    private TextHelper() {
    }
}
