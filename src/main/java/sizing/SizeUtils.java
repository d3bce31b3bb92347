package sizing;

public final class SizeUtils {

    private SizeUtils() {
    }
}
