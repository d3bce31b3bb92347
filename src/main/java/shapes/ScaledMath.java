package shapes;

public final class ScaledMath {

    private ScaledMath() {
    }
}
