package util;

public final class ColorFormat {

    private ColorFormat() {
    }
}
