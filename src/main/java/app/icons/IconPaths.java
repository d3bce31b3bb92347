package app.icons;

public final class IconPaths {

    private IconPaths() {
    }
}
