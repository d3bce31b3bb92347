package polar;

public final class PolarMath {

    private PolarMath() {
    }
}
