package geometry;

public final class TrigUtils {

    private TrigUtils() {
    }
}
