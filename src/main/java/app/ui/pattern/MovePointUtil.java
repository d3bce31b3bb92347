package app.ui.pattern;

public final class MovePointUtil {

    private MovePointUtil() {
    }
}
