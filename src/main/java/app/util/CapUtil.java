package app.util;

public final class CapUtil {

    private CapUtil() {
    }
}
