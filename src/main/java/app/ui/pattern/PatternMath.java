package app.ui.pattern;

public final class PatternMath {

    private PatternMath() {
    }
}
