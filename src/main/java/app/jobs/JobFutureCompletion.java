/*
 * Runs as a job's completion callback and settles the future held in the completer's b. A
 * cancellation calls cancel(true) on that future, and any other throwable goes to its g. With no
 * throwable, the job's state from q() decides the result: a k0_2 state throws, a b9.k_2 state
 * rethrows its a, and any other state is passed on through h_2.j.f, unwrapped from l0_2 when it
 * has one. Each branch that reaches the completer sets d to true, and it clears a, b and c only
 * when the settling call returns true.
 */
package app.jobs;

import b9.k0_2;
import b9.l0_2;
import b9.y_2;
import b9.z_2;

import java.util.concurrent.CancellationException;

import util.result.f_2;

import o.h_2;
import o.i_2;
import o.j_2;
import o.k_2;

import t8.l_2;

import u8.g_2;

/** Settles the completer's future once the job has finished. */
public final class JobFutureCompletion extends g_2 implements l_2 {
    public final i_2 state;
    public final y_2 job;

    public JobFutureCompletion(i_2 completer, y_2 job) {
        super(1);
        this.state = completer;
        this.job = job;
    }

    @Override
    public final Object c(Object obj) {
        Object value = obj;
        // A null argument takes the branch that reads the job's state.
        Throwable th = (Throwable) value;
        i_2 completer = this.state;

        k_2 safeFuture;
        if (th != null) {
            if (th instanceof CancellationException) {
                completer.d = true;
                safeFuture = completer.b;
                if (safeFuture != null) {
                    if (safeFuture.f.cancel(true)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
            } else {
                completer.d = true;
                safeFuture = completer.b;
                if (safeFuture != null) {
                    j_2 future = safeFuture.f;
                    if (future.g(th)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
            }
        } else {
            Object jobState = ((z_2) this.job).q();
            // The double negation reduces to "jobState instanceof k0_2", which is the case that
            // throws.
            if (!(!(jobState instanceof k0_2))) {
                throw new IllegalStateException("This job has not completed yet".toString());
            } else if (jobState instanceof b9.k_2) {
                throw rethrow(((b9.k_2) jobState).a);
            } else {
                k0_2 incomplete;
                // An l0_2 state is replaced by its a when that is non-null; any other state is
                // passed on as it is.
                if (jobState instanceof l0_2) {
                    value = jobState;
                } else {
                    value = null;
                }
                l0_2 box = (l0_2) value;
                if (box != null) {
                    incomplete = box.a;
                    if (incomplete != null) {
                        jobState = incomplete;
                    }
                }
                completer.d = true;
                safeFuture = completer.b;
                if (safeFuture != null) {
                    Object result;
                    j_2 delegate = safeFuture.f;

                    // A null state is replaced by h_2.k before it is passed to h_2.j.f.
                    if (jobState == null) {
                        result = h_2.k;
                    } else {
                        result = jobState;
                    }

                    // h_2.b and the clearing of the completer run only when h_2.j.f returns true.
                    if (h_2.j.f(delegate, null, result)) {
                        h_2.b(delegate);
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
            }
        }
        // The same f_2.a is returned on every path that does not throw.
        return f_2.a;
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // whether or not it is checked.
        throw (T) thrown;
    }
}
