package app.ui.pattern;

public final class PatternUtils {

    private PatternUtils() {
    }
}
