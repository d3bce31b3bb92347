package app.ui.pattern;

public final class StringUtil {

    private StringUtil() {
    }
}
