package app.paint;

public final class InterpolationUtils {

    private InterpolationUtils() {
    }
}
