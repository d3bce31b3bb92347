package app.ui.pattern;

public final class StrokeSVG {

    private StrokeSVG() {
    }
}
