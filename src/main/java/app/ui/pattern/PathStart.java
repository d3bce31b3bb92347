package app.ui.pattern;

public final class PathStart {

    private PathStart() {
    }
}
