package app.ui.pattern;

public final class PathCloseHelper {

    private PathCloseHelper() {
    }
}
