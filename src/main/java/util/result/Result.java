/*
 * exceptionOf returns the throwable inside a Failure and null for any other value, so a plain
 * value reads as success.
 */
package util.result;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final int DEFAULT_FLAG = 0;

    public static final Throwable exceptionOf(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
