package colorutil;

public final class ColorTokens {

    private ColorTokens() {
    }
}
