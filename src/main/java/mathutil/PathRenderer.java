package mathutil;

public final class PathRenderer {

    private PathRenderer() {
    }
}
