package app.paths;

public final class PathUtil {

    private PathUtil() {
    }
}
