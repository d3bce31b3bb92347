package measurement;

import adservices.AdServicesMeasurement;
import adservices.RegistrationDeletionRequest;
import adservices.WebSourceRequest;
import adservices.WebTriggerRequest;

import android.net.Uri;
import android.view.InputEvent;

import coroutines.DispatcherProvider;
import coroutines.FutureBridge;

import futures.ResultFuture;

import runtime.RuntimeHelper;

/**
 * Implements the measurement calls by wrapping an AdServicesMeasurement. Each asynchronous call
 * checks its argument and creates a new scope on the default dispatcher. It then passes that scope
 * and a task object to d_2.a and returns the result as a ResultFuture through FutureBridge. Every
 * task receives this instance along with the call's arguments and a trailing null.
 */
public final class MeasurementManagerImpl extends MeasurementManager {

    /**
     * The wrapped manager is fixed at construction; create supplies it only after its version
     * check has passed.
     */
    public final AdServicesMeasurement _manager;

    public MeasurementManagerImpl(AdServicesMeasurement manager) {
        super();
        this._manager = manager;
    }

    @Override public ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        // Only the source URI is checked here; inputEvent is passed on as given and may be null.
        RuntimeHelper.checkParameterNotNull(attributionSource, "attributionSource");
        return FutureBridge.toFuture(
                com.bumptech.glide.d_2.a(
                        RuntimeHelper.newScope(DispatcherProvider.defaultDispatcher),
                        new RegisterSourceTask(this, attributionSource, inputEvent, null))
        );
    }
    public ResultFuture deleteRegistrations(RegistrationDeletionRequest deletionRequest) {
        RuntimeHelper.checkParameterNotNull(deletionRequest, "deletionRequest");
        throw null;
    }
    public ResultFuture getStatus() {
        // This call takes no arguments, so no parameter check precedes starting the task.
        return FutureBridge.toFuture(com.bumptech.glide.d_2.a(
                RuntimeHelper.newScope(DispatcherProvider.defaultDispatcher),
                new GetStatusTask(this, null))
        );
    }
    public ResultFuture registerTrigger(Uri trigger) {
        RuntimeHelper.checkParameterNotNull(trigger, "trigger");
        // Follows the same pattern as registerSource, with a single trigger URI and no input
        // event.
        return FutureBridge.toFuture(
                com.bumptech.glide.d_2.a(
                        RuntimeHelper.newScope(DispatcherProvider.defaultDispatcher),
                        new RegisterTriggerTask(this, trigger, null))
        );
    }
    public ResultFuture registerWebSource(WebSourceRequest request) {
        RuntimeHelper.checkParameterNotNull(request, "request");
        throw null;
    }
    public ResultFuture registerWebTrigger(WebTriggerRequest request) {
        RuntimeHelper.checkParameterNotNull(request, "request");
        throw null;
    }
}
