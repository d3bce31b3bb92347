package request.coordinator;

import app.icons.DrawHelpers;

/**
 * Pairs a primary request with a thumbnail request under one lock; status codes used here are 1
 * Running, 2 Paused, 3 Cleared, 4 Complete, 5 Failed.
 */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    public final RequestCoordinator parent;
    public final Object requestLock;

    /**
     * Both children must be set before begin, pause, clear or isAnyResourceSet, which call them
     * without a null check.
     */
    public volatile Request thumbRequest;
    public volatile Request primaryRequest;

    public int primaryStatus = 3; // Cleared
    public int thumbStatus = 3; // Cleared

    public boolean isRestarting;

    public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    //region Lifecycle

    @Override  // interface Request
    public void begin() {
        synchronized (requestLock) {
            // Stays true only while begin runs; clear() resets it, so a clear from inside
            // thumbRequest.begin() stops the primary from starting.
            isRestarting = true;
            try {
                // Start the thumbnail unless the primary request is complete or the thumbnail is already running.
                if (primaryStatus != 4 && thumbStatus != 1) {
                    thumbStatus = 1;      //  Running
                    thumbRequest.begin();
                }
                // Skip the primary request if clear() ran while the thumbnail was starting.
                if (isRestarting && primaryStatus != 1) {
                    primaryStatus = 1;      //  Running
                    primaryRequest.begin();
                }
            } finally {
                // Reset even if a child's begin throws, so a later begin starts from a clean flag.
                isRestarting = false;
            }
        }
    }

    @Override  // interface Request
    public void pause() {
        synchronized (requestLock) {
            // Only non-terminal children are paused, so a finished thumbnail keeps its status.
            if (!DrawHelpers.isTerminalState(thumbStatus)) {
                thumbStatus = 2;  // Paused
                thumbRequest.pause();
            }
            if (!DrawHelpers.isTerminalState(primaryStatus)) {
                primaryStatus = 2;  // Paused
                primaryRequest.pause();
            }
        }
    }

    @Override  // interface Request
    public void clear() {
        synchronized (requestLock) {
            // Clearing mid-begin cancels the pending primary start.
            isRestarting = false;
            primaryStatus = 3;  // Cleared
            thumbStatus = 3;    // Cleared
            thumbRequest.clear();
            primaryRequest.clear();
        }
    }

    //endregion

    //region State Queries

    @Override  // interface Request
    public boolean isRunning() {
        synchronized (requestLock) {
            // Coordinator state mirrors the primary only; a running thumbnail alone does not count
            // as running.
            return primaryStatus == 1;  // Running
        }
    }

    @Override  // interface Request
    public boolean isComplete() {
        synchronized (requestLock) {
            return primaryStatus == 4;  // Complete
        }
    }

    @Override  // interface Request
    public boolean isCleared() {
        synchronized (requestLock) {
            return primaryStatus == 3;  // Cleared
        }
    }

    //endregion

    //region Equivalence

    @Override  // interface Request
    public boolean isEquivalentTo(Request other) {
        // Null children match only null children on the other side; any other type is never
        // equivalent.
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
            return (primaryRequest == null
                    ? that.primaryRequest == null
                    : primaryRequest.isEquivalentTo(that.primaryRequest))
                    && (thumbRequest == null
                    ? that.thumbRequest == null
                    : thumbRequest.isEquivalentTo(that.thumbRequest));
        }
        return false;
    }

    //endregion

    //region Resource Queries

    @Override  // interface Request
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return thumbRequest.isAnyResourceSet() || primaryRequest.isAnyResourceSet();
        }
    }

    //endregion

    //region Request Callbacks (child -> coordinator)

    @Override  // interface RequestCoordinator
    public boolean canSetImage(Request request) {
        synchronized (requestLock) {
            // The thumbnail may set the image only until the primary reaches status 4; the parent,
            // if any, must also agree for this coordinator.
            return (parent == null || parent.canSetImage(this))
                    && (request.equals(primaryRequest) || primaryStatus != 4);  // not Complete
        }
    }

    @Override  // interface RequestCoordinator
    public boolean canNotifyCompletion(Request request) {
        synchronized (requestLock) {
            // The thumbnail may notify only until the primary reaches status 4.
            return (parent == null || parent.canNotifyCompletion(this))
                    && (request.equals(primaryRequest) || primaryStatus != 4);  // not Complete
        }
    }

    @Override  // interface RequestCoordinator
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            // Status changes from the primary are passed on only while neither child has a
            // resource set.
            return (parent == null || parent.canNotifyStatusChanged(this))
                    && request.equals(primaryRequest)
                    && !isAnyResourceSet();
        }
    }

    @Override  // interface RequestCoordinator
    public void onRequestSucceeded(Request request) {
        synchronized (requestLock) {
            if (request.equals(primaryRequest)) {
                // Success of the primary stores 4, so canNotifyCompletion and begin treat it as
                // complete.
                primaryStatus = 4;
                if (parent != null) {
                    parent.onRequestSucceeded(this);
                }

                // If the thumbnail hasn't finished yet, clear it.
                if (!DrawHelpers.isTerminalState(thumbStatus)) {
                    // Runs after the parent is told of the success.
                    thumbRequest.clear();
                }
            } else {
                // Any request that is not the primary counts as the thumbnail here.
                thumbStatus = 4;
            }
        }
    }

    @Override  // interface RequestCoordinator
    public void onRequestFailed(Request request) {
        synchronized (requestLock) {
            // A thumbnail failure is recorded locally and never reported to the parent.
            if (request.equals(thumbRequest)) {
                thumbStatus = 5;  // Failed
                return;
            }
            // A primary failure stores 5, so a later begin restarts the thumbnail.
            primaryStatus = 5;  // Failed
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override  // interface RequestCoordinator
    public RequestCoordinator getRoot() {
        synchronized (requestLock) {
            // Walks up the parent chain; a coordinator with no parent is its own root.
            return parent != null ? parent.getRoot() : this;
        }
    }

    //endregion
}
