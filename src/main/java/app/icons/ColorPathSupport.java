package app.icons;

public final class ColorPathSupport {

    private ColorPathSupport() {
    }
}
