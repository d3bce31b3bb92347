package app.ui.pattern;

public final class StringUtils {

    private StringUtils() {
    }
}
