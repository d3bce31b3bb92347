/*
 * A single process-wide static flag; the private constructor keeps the class from being
 * instantiated.
 */
package app.util;

/**
 * State of the hidden apps page's device-credential check: set once the credential was just
 * confirmed, so that the page reopened after it does not ask again.
 */
public final class LinkDecoder {
    public static boolean skipAuthentication;

    private LinkDecoder() {
    }
}
