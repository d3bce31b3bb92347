package app.geometry;

public final class Coordinates {

    private Coordinates() {
    }
}
