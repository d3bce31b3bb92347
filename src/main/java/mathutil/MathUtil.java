package mathutil;

public final class MathUtil {

    private MathUtil() {
    }
}
