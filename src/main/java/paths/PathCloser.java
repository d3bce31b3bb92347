package paths;

public final class PathCloser {

    private PathCloser() {
    }
}
