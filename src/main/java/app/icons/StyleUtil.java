package app.icons;

public final class StyleUtil {

    private StyleUtil() {
    }
}
