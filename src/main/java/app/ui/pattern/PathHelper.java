package app.ui.pattern;

public final class PathHelper {

    private PathHelper() {
    }
}
