package app.geometry;


public final class Coordinates {

    private Coordinates() {
    }

    public static float offset(float a, float b, float c, float d) {
        return d + a * b / c;
    }
}
