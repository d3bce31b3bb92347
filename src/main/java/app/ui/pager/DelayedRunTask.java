/*
 * A TimerTask that, on each run, increments the static counter HandlerBaseView.instanceCount,
 * posts its runnable to HandlerBaseView.handler, and cancels its timer once the counter reaches 2;
 * both modes do the same. Because the counter is static, runs of other instances also count toward
 * the limit.
 */
package app.ui.pager;

import androidx.activity.ViewRefreshRunnable;

import java.util.Timer;
import java.util.TimerTask;

import app.paging.HandlerBaseView;

public final class DelayedRunTask extends TimerTask {
    public final int mode;
    public final Timer timer;
    public final Runnable task;

    public DelayedRunTask(ViewRefreshRunnable runnable, Timer timer, int mode) {
        super();
        this.mode = mode;
        this.task = runnable;
        this.timer = timer;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Starting from 0, the first run posts and sets the counter to 1, so the timer
                // keeps going; the second run posts, sets 2 and cancels it.
                HandlerBaseView.instanceCount++;
                HandlerBaseView.handler.post(this.task);
                if (HandlerBaseView.instanceCount >= 2) {
                    this.timer.cancel();
                }
                return;
            default:
                HandlerBaseView.instanceCount++;
                HandlerBaseView.handler.post(this.task);
                if (HandlerBaseView.instanceCount >= 2) {
                    this.timer.cancel();
                }
                return;
        }
    }
}
