package app.icons;

public final class IconShapes {

    private IconShapes() {
    }
}
