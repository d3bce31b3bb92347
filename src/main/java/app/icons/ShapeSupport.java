package app.icons;

public final class ShapeSupport {

    private ShapeSupport() {
    }
}
