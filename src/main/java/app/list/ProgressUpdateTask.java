/*
 * A Runnable that copies one progress snapshot onto the player view. The end label comes from the
 * captured duration, the start label from the controller's current position as read when the task
 * runs, and the seek bar from the captured position. It touches views, so it must run on the UI
 * thread.
 */
package app.list;

import app.util.LauncherUtils;
import app.util.RsaDecrypter;

public final class ProgressUpdateTask implements Runnable {
    public final MusicController controller;
    public final long duration;
    public final int position;

    public ProgressUpdateTask(MusicController controller, long duration, int position) {
        this.controller = controller;
        this.duration = duration;
        this.position = position;
    }

    @Override
    public final void run() {
        ((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getSongEndTimeView().setText(LauncherUtils.formatDuration(this.duration));
        ((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getSongStartTimeView().setText(LauncherUtils.formatDuration(this.controller.currentPosition));
        ((MusicPlayerBase)RsaDecrypter.loadListener.playerView).getSeekBarView().setProgress(this.position);

    }
}
