/*
 * Bridges the platform MediaPlayer prepared callback to MediaPlayerController, passing the
 * prepared player and the controller captured at construction to its static onPrepared method.
 */
package app;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private static int cycleResult = 1;
    private static int cycleBase;
    /**
     * Supplied once in the constructor and handed back on each prepared callback.
     */
    public final MediaPlayerController controller;

    public MediaPlayerPreparedListener(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = 2 % 2;
        int i2 = cycleBase + 109;
        cycleResult = i2 % 128;
        int i3 = i2 % 2;
        MediaPlayerController.onPrepared(this.controller, mediaPlayer);
        int i4 = cycleBase + 69;
        cycleResult = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
