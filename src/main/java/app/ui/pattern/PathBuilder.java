package app.ui.pattern;

public final class PathBuilder {

    private PathBuilder() {
    }
}
