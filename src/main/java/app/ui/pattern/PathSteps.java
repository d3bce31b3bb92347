package app.ui.pattern;

public final class PathSteps {

    private PathSteps() {
    }
}
