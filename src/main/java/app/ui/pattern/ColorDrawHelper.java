package app.ui.pattern;

public final class ColorDrawHelper {

    private ColorDrawHelper() {
    }
}
