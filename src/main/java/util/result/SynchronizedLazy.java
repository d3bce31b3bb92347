/*
 * Computes a value on the first getValue and caches it, using Uninitialized.UNINITIALIZED as the
 * empty marker and locking on the instance itself.
 */
package util.result;

import androidx.activity.r_2;

import java.io.Serializable;

import util.check.NullChecks;
import util.function.Initializer;

public final class SynchronizedLazy implements Serializable {
    public Initializer initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(r_2 initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.UNINITIALIZED;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj = this.value;
        Uninitialized uninitialized = Uninitialized.UNINITIALIZED;
        // Once the value is set, the volatile read returns it without taking the lock.
        if (obj != uninitialized) {
            return obj;
        }
        synchronized (this.lock) {
            // Re-read under the lock so two threads racing past the first check run the
            // initializer only once; if it throws, value stays uninitialized and the next call
            // tries again, and after success the initializer is dropped.
            obj = this.value;
            if (obj == uninitialized) {
                Initializer pending = this.initializer;
                NullChecks.checkNotNull(pending);
                obj = pending.invoke();
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    public final String toString() {
        // Checks the marker first so printing never triggers initialization.
        return this.value != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
