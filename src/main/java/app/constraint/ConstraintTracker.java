/*
 * Keeps one shared state value for a set of listeners. Subclasses supply startTracking,
 * stopTracking and readState, and call setState when the value changes. setState and
 * removeListener both run under lock. A real change replaces state and hands a copy of the
 * listener set to the task executor as a DispatchRunnable, so edits to the set made after that do
 * not alter the batch being notified. Removing the last listener calls stopTracking.
 */
package app.constraint;

import android.content.Context;

import androidx.work.n_2;

import app.constraint.controller.ConstraintListener;

import app.executor.TaskExecutor;

import app.tasks.DispatchRunnable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public abstract class ConstraintTracker {
    public static final String TAG = n_2.x("ConstraintTracker");
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final Object lock;
    public final LinkedHashSet listeners;
    public Object state;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
        // The application context is kept rather than the passed one, so the tracker does not hold
        // on to a shorter-lived context such as an activity.
        Context applicationContext = context.getApplicationContext();

        this.appContext = applicationContext;
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract Object readState();

    public final void removeListener(ConstraintListener listener) {
        synchronized (this.lock) {
            // stopTracking runs only when the removal actually took a listener out and left the
            // set empty; removing an absent listener does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.stopTracking();
            }

            return;
        }
    }

    // Stores a changed state and notifies a snapshot of the listeners on the executor
    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object currentState = this.state;
            // States equal by identity or by equals, including null to null, are ignored, so
            // listeners are told only about real changes.
            if (currentState == newState || currentState != null && currentState.equals(newState)) {
                return;
            }
            this.state = newState;
            ArrayList listenersCopy = new ArrayList(this.listeners);
            ((Executor) ((androidx.activity.result.b_2) this.taskExecutor).h).execute(new DispatchRunnable(9, this, listenersCopy));
        }
    }

}
