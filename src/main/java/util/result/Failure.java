/*
 * Wraps a non-null Throwable as a failure value; equality and hash follow the wrapped throwable,
 * and toString prints it as Failure(throwable).
 */
package util.result;

import java.io.Serializable;

import util.check.NullChecks;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        NullChecks.checkParameterNotNull(th, "exception");
        this.exception = th;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && NullChecks.areEqual(this.exception, ((Failure) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(");
        sb.append(this.exception);
        sb.append(')');
        return sb.toString();
    }
}
