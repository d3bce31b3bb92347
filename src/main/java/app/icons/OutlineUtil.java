package app.icons;

public final class OutlineUtil {

    private OutlineUtil() {
    }
}
