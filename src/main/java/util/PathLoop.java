package util;

public final class PathLoop {

    private PathLoop() {
    }
}
