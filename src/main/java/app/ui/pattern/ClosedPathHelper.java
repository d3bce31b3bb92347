package app.ui.pattern;

public final class ClosedPathHelper {

    private ClosedPathHelper() {
    }
}
