package app.icons;

public final class IconHelpers {

    private IconHelpers() {
    }
}
