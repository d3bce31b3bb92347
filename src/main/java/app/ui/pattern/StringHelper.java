package app.ui.pattern;

public final class StringHelper {

    private StringHelper() {
    }
}
