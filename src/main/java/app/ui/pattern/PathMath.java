package app.ui.pattern;

public final class PathMath {

    private PathMath() {
    }
}
