package mathutil;

public final class MathHelper {

    private MathHelper() {
    }
}
