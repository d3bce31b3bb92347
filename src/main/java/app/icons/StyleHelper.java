package app.icons;

public final class StyleHelper {

    private StyleHelper() {
    }
}
