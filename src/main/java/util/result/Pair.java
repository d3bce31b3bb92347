/*
 * Holds two values that may each be null; equality compares both fields, and toString prints them
 * as (first, second).
 */
package util.result;

import java.io.Serializable;

import util.check.NullChecks;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return NullChecks.areEqual(this.first, pair.first) && NullChecks.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is 31 times the first hash plus the second, with 0 for null; for example hashes
        // 2 and 5 give 2 * 31 + 5 = 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
