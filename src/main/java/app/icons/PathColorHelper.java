package app.icons;

public final class PathColorHelper {

    private PathColorHelper() {
    }
}
