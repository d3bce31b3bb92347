package mathutil;

public final class ArcMath {

    private ArcMath() {
    }
}
