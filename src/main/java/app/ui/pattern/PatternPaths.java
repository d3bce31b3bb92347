package app.ui.pattern;

public final class PatternPaths {

    private PatternPaths() {
    }
}
