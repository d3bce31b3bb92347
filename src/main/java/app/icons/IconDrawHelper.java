package app.icons;

public final class IconDrawHelper {

    private IconDrawHelper() {
    }
}
