/*
 * Packs an integer kind, a target and a payload into one Runnable, and run() switches on kind and
 * casts target and payload to the types that branch needs. The branches cover activity recreation,
 * work scheduling and constraint updates, serial and limited executors, thread setup, Google Play
 * services connection and sign-in results, and task continuations and listener delivery. Whoever
 * posts it must pair each kind with matching objects, since a mismatch only surfaces as a
 * ClassCastException when run() executes. Any kind outside 0 to 23 falls to the default branch,
 * which drains a LimitedRunner queue.
 */
package app.tasks;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.d1_2;
import androidx.fragment.app.r0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.n_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import apiclient.ApiConnection;
import apiclient.ClientConnectionCallbacks;
import apiclient.SignInCoordinator;
import app.colors.ColorUtils;
import app.constraint.ConstraintTracker;
import app.constraint.controller.ConstraintWatcher;
import app.paint.ColorUtil;
import app.widget.BaseWidget;

import async.CompletionListener;
import async.ContinuationRunner;
import async.ExecutionFailedException;
import async.ExecutorHolder;
import async.FailureListener;
import async.ListenerRecord;
import async.Operation;
import async.OperationImpl;

import compat.ActivityRecreation;
import compat.RecreateLifecycleCallbacks;

import concurrency.TaskExecutor;

import coroutine.EmptyContext;

import dispatch.LimitedRunner;

import executor.SerialRunner;

import future.ResultFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import signin.SignInClientFactory;

import threads.ThreadConfig;

import work.model.WorkSpec;
import work.scheduling.DelayedWorkRunner;

// Runs one of several small deferred actions, selected by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final because the default branch overwrites it with each task polled from the
     * LimitedRunner, so one instance carries a whole run of queued tasks and is re-dispatched with
     * the next one already stored.
     */
    public Object payload;

    /**
     * Takes kind, target, payload in that order, while the constructor at the end of the class
     * takes payload, target, kind, so callers must match the overload to their argument order.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    private void failTask() {
        throw null;
    }

    /**
     * Runs under the worker's f monitor so the test of g and the update of h cannot interleave
     * with other code holding that monitor; when g is set h is given a new k_2, otherwise the
     * payload ResultFuture.
     */
    private void deliverWorkResult() {
        synchronized (((ConstraintTrackingWorker)target).f) {
            if (((ConstraintTrackingWorker)target).g) {
                androidx.work.k_2 retryResult = new androidx.work.k_2();
                ((ConstraintTrackingWorker)target).h.i(retryResult);
            } else {
                ((ConstraintTrackingWorker)target).h.k(((ResultFuture)payload));
            }
        }
    }

    private void deliverSuccess() { // 回调任务成功
        // The listener is read and called while holding the record's lock, so clearing it under
        // that lock cannot overlap a delivery; a null listener makes this a no-op.
        synchronized (((ListenerRecord)target).lock) {
            if (((ListenerRecord)target).listener != null) {
                ((CompletionListener)((ListenerRecord)target).listener).onComplete(((Operation)payload));
            }
        }
    }

    private void deliverFailure() { // 回调任务失败
        synchronized (((ListenerRecord)target).lock) {
            if (((ListenerRecord)target).listener != null) {
                FailureListener failureListener = (FailureListener) ((ListenerRecord)target).listener;
                Exception failure = ((Operation)payload).getException();
                ColorUtils.checkNotNull(failure);
                failureListener.onFailure(failure);
                // 异常回调
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Most cases return directly; cases 21 and 23 break out of the switch instead, which ends
        // run() the same way.
        switch (kind) {
            case 0:
                MessageCallbackHolder holder = (MessageCallbackHolder) target;
                holder.callback.onMessageChannelReady((Bundle)this.payload);
                return;
            case 1:
                ((RecreateLifecycleCallbacks) payload).recreatingActivity = target;
                return;
            // The roles are swapped relative to case 1: payload is the Application and target is
            // the callbacks object being unregistered.
            case 2:
                ((Application)payload).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks)target);
                return;
            // Invokes a reflective stop method on payload with target and FALSE, preferring
            // performStopWithReason with its reason string and falling back to the three-argument
            // performStop when that lookup is null.
            case 3:
                try {
                    Method performStop = ActivityRecreation.performStopWithReason;
                    if (performStop != null) {
                        performStop.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreation.performStop.invoke(payload, target, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException stopFailure) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown; subclasses, other messages and
                    // null messages are dropped and the case returns normally.
                    if (stopFailure.getClass() == RuntimeException.class && stopFailure.getMessage() != null && stopFailure.getMessage().startsWith("Unable to stop")) {
                        throw stopFailure;
                    }
                    return;
                } catch (Throwable stopError) {
                    // Reflective failures such as InvocationTargetException, which is not a
                    // RuntimeException, land here and are only logged.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", stopError);
                    return;
                }
            case 4:
                r0_2.a((ArrayList) payload, 4);
                return;
            case 5:
                ((d1_2)payload).c();
                return;
            case 6:
                failTask();
                return;
            case 7:
                Runnable runnable = (Runnable)payload;
                try {
                    runnable.run();
                } catch (Throwable runFailure) {
                    ColorUtil.release(target);
                    throw null;
                }
                ColorUtil.release(target);
                throw null;
            case 8:
                n_2.t().q(DelayedWorkRunner.TAG, String.format("Scheduling work %s", ((WorkSpec)payload).id));
                ((DelayedWorkRunner)target).scheduler.schedule(((WorkSpec) payload));
                return;
            case 9:
                // currentValue is set on each watcher before notifyCallback, so the field and the
                // notified value agree; the tracker's state is read afresh for every watcher.
                for (ConstraintWatcher watcher : (List<ConstraintWatcher>)payload) {
                    watcher.currentValue = ((ConstraintTracker)target).currentState;
                    watcher.notifyCallback(watcher.callback, watcher.currentValue);
                }
                return;
            case 10:
                // The finally runs scheduleNext even when the task throws, so one failing task
                // does not stall the serial queue; the exception still propagates to the caller.
                try {
                    ((Runnable)target).run();
                    return;
                } finally {
                    ((SerialRunner)payload).scheduleNext();
                }
            case 11:
                deliverWorkResult();
                return;
            case 12:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND; the priority is lowered for this
                // thread before the payload runs and is not restored afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable)this.payload).run();
                return;
            case 13:
                ThreadConfig config = (ThreadConfig) this.target;
                // With preventNetworkOperations set, any network access on this thread kills the
                // process through StrictMode's penaltyDeath.
                if (config.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable)this.payload).run();
                } catch (Throwable uncaught) {
                    // The strategy's e value decides what happens to a throwable from the task: 16
                    // swallows it, 17 logs it when the tag is loggable at level 6 (Log.ERROR), and
                    // any other value rethrows it wrapped in a RuntimeException.
                    int strategy = ((n_2)config.uncaughtStrategy).e;
                    switch (strategy) {
                        case 16:
                            break;
                        case 17:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", uncaught);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", uncaught);
                    }
                }
                return;
            case 14:
                ClientConnectionCallbacks manager = (ClientConnectionCallbacks)target;
                // A result for a key no longer present in clientsByKey is ignored entirely.
                ApiConnection appMgrGoogleApi = (ApiConnection) manager.apiManager.clientsByKey.get(manager.apiKey);
                if (appMgrGoogleApi != null) {
                    // A zero f marks the manager connected. Clients that need sign-in fetch the
                    // remote service only when an account accessor was already stored, which case
                    // 15 does if sign-in finishes first; other clients fetch it with no accessor
                    // and their connectionless scopes.
                    if (((ConnectionResult)payload).f == 0) {
                        manager.connected = true;
                        if (manager.client.requiresSignIn()) {
                            if (manager.connected) {
                                com.google.android.gms.common.internal.k_2 storedAccessor = manager.accountAccessor;
                                if (storedAccessor != null) {
                                    manager.client.getRemoteService(storedAccessor, manager.scopes);
                                }
                            }
                        } else {
                            try {
                                com.google.android.gms.common.api.e_2 apiClient = ((ClientConnectionCallbacks) target).client;
                                apiClient.getRemoteService(null, apiClient.getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException securityFailure) {
                                // A SecurityException from the broker disconnects the client and
                                // reports a ConnectionResult built with code 10 to the
                                // connection's failure handler.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", securityFailure);
                                manager.client.disconnect("Failed to get service from broker.");
                                appMgrGoogleApi.handleConnectionFailure(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        appMgrGoogleApi.handleConnectionFailure(((ConnectionResult)payload), null);
                    }
                }
                return;
            case 15:
                // Checks the sign-in reply in two stages: the outer ConnectionResult's f must be
                // zero, then the nested zav's result g must be zero as well; each failing stage
                // goes to callbacks.handleFailure with that stage's result.
                SignInCoordinator handler = (SignInCoordinator) this.target;
                zak response = (zak)this.payload;
                SignInClientFactory defaultFactory = SignInCoordinator.defaultFactory;
                ConnectionResult connectionResult = response.f;
                if (connectionResult.f == 0) {
                    zav accountResponse = response.g;
                    ColorUtils.checkNotNull(accountResponse);
                    ConnectionResult accountResult = accountResponse.g;
                    if (accountResult.f == 0) {
                        com.google.android.gms.common.internal.k_2 accessor = null;
                        IBinder iBinder = accountResponse.f;
                        if (iBinder != null) {
                            int accessorFlag = com.google.android.gms.common.internal.a_2.e;
                            // queryLocalInterface returns the local implementation when the binder
                            // lives in this process under that descriptor; otherwise an i0_2 is
                            // built from the binder and the same descriptor.
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = localInterface instanceof com.google.android.gms.common.internal.k_2
                                    ? (com.google.android.gms.common.internal.k_2) localInterface
                                    : new i0_2(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                        ClientConnectionCallbacks callbacks = handler.callbacks;
                        Set scopes;
                        // A missing accessor or null scopes make the reply unusable: it is logged
                        // through wtf and reported as a ConnectionResult with code 4.
                        if (accessor == null || (scopes = handler.scopes) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callbacks.handleFailure(new ConnectionResult(4));
                        } else {
                            // Storing accessor and scopes lets case 14 fetch the service once the
                            // connection completes; if it already has, the service is fetched
                            // here.
                            callbacks.accountAccessor = accessor;
                            callbacks.scopes = scopes;
                            if (callbacks.connected) {
                                callbacks.client.getRemoteService(accessor, scopes);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(accountResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        handler.callbacks.handleFailure(accountResult);
                        // This path disconnects and returns on its own; every other path reaches
                        // the disconnect below, so the sign-in client is disconnected once
                        // whatever the outcome.
                        handler.signInClient.disconnect();
                        return;
                    }
                } else {
                    handler.callbacks.handleFailure(connectionResult);
                }
                handler.signInClient.disconnect();
                return;
            case 16:
                // nothing to run for this kind
                return;
            case 17:
                // A canceled source cancels the result without running the continuation. Otherwise
                // the continuation's return value becomes the result; an ExecutionFailedException
                // is unwrapped to its cause when that cause is an Exception, and any other
                // Exception is stored as it is.
                ContinuationRunner runner = (ContinuationRunner) target;
                if (((OperationImpl)((Operation)payload)).canceled) {
                    runner.result.setCanceled();
                } else {
                    Object continuationResult;
                    try {
                        continuationResult = runner.continuation.then(((Operation) payload));
                    } catch (ExecutionFailedException executionFailure) {
                        if (executionFailure.getCause() instanceof Exception) {
                            runner.result.setException((Exception) executionFailure.getCause());
                            return;
                        }
                        runner.result.setException(executionFailure);
                        return;
                    } catch (Exception continuationError) {
                        runner.result.setException(continuationError);
                        return;
                    }
                    runner.result.setResult(continuationResult);
                }
                return;
            case 18:
                ContinuationRunner chainedRunner = (ContinuationRunner) this.target;
                Operation nextOperation;
                try {
                    nextOperation = (Operation) chainedRunner.continuation.then(((Operation) payload));
                } catch (ExecutionFailedException chainFailure) {
                    if (chainFailure.getCause() instanceof Exception) {
                        chainedRunner.result.setException((Exception) chainFailure.getCause());
                        return;
                    }
                    chainedRunner.result.setException(chainFailure);
                    return;
                } catch (Exception chainError) {
                    chainedRunner.result.setException(chainError);
                    return;
                }
                // A null Operation is reported through the runner's onFailure as a
                // NullPointerException instead of being stored as a result.
                if (nextOperation == null) {
                    chainedRunner.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The runner is attached to the returned operation three times, through three
                    // ListenerRecord forms on the immediate executor, with flushIfComplete after
                    // each add; queue and next.listenerQueue are the same object. Case 21 shows
                    // one such delivery, copying a finished operation's result into a
                    // ContinuationRunner's result.
                    TaskExecutor immediate = ExecutorHolder.immediate;
                    OperationImpl next = (OperationImpl) nextOperation;
                    ListenerRecord completeRecord = new ListenerRecord(immediate, chainedRunner, 0);
                    com.bumptech.glide.manager.t_2 queue = next.listenerQueue;
                    queue.e(completeRecord);
                    next.flushIfComplete();
                    ListenerRecord failureRecord = new ListenerRecord((Executor) immediate, (FailureListener) chainedRunner);
                    next.listenerQueue.e(failureRecord);
                    next.flushIfComplete();
                    queue.e(new ListenerRecord(immediate, chainedRunner));
                    next.flushIfComplete();
                }
                return;
            case 19:
                deliverSuccess();
                return;
            case 20:
                deliverFailure();
                return;
            case 21:
                // Same lock rule as deliverSuccess; here the listener must be a
                // ContinuationRunner, and the payload operation's getResult value becomes that
                // runner's result.
                synchronized (((ListenerRecord)target).lock) {
                    if (((ListenerRecord)target).listener != null) {
                        ((ContinuationRunner)((ListenerRecord)target).listener).result.setResult(((Operation)payload).getResult());
                        // 成功回调
                    }
                }
                break;
            case 22:
                // Completes the payload operation with the Callable's value; any Exception is
                // stored directly, while Errors and other Throwables are wrapped in a
                // RuntimeException, so the stored failure is always an Exception.
                OperationImpl operation = (OperationImpl) payload;
                try {
                    operation.setResult(((Callable<Object>) target).call());
                    return;
                } catch (Exception callFailure) {
                    operation.setException(callFailure);
                    return;
                } catch (Throwable callError) {
                    operation.setException(new RuntimeException(callError));
                    return;
                }
            case 23:
                BaseWidget baseWidget = (BaseWidget) target;
                View progressView = baseWidget.progressView;
                // Without a progress view nothing changes: loading keeps its value and the status
                // text is not updated.
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                    baseWidget.loading = false;
                    baseWidget.statusText.setText((String) payload);
                    break;
                }
                break;
            default:
                LimitedRunner limitedRunner;
                // Runs the payload task, then polls the LimitedRunner and runs each next task in
                // this same runnable; a throwing task is passed to d_2.j with EmptyContext and
                // does not stop the loop, and an empty queue ends it.
                int fairnessCount = 0;
                // after 16 tasks in a row, hand the worker back if the dispatcher asks for it
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable taskFailure) {
                        com.bumptech.glide.d_2.j(EmptyContext.INSTANCE, taskFailure);
                    }
                    limitedRunner = (LimitedRunner) target;
                    AtomicIntegerFieldUpdater workerCount = LimitedRunner.workerCount;
                    Runnable nextTask = limitedRunner.pollTask();
                    if (nextTask == null) {
                        return;
                    }
                    payload = nextTask;
                } while (++fairnessCount < 16 || !limitedRunner.delegate.needsDispatch());
                limitedRunner.delegate.dispatch(limitedRunner, this);
                return;
        }
    }

    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
