package app.ui.pattern;

public final class PatternOffsets {

    private PatternOffsets() {
    }
}
