package app.ui.pattern;

public final class ArrowPathHelper {

    private ArrowPathHelper() {
    }
}
