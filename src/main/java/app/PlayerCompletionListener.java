/*
 * Forwards MediaPlayer completion events to a PlayerHost. The host given at construction is kept,
 * and when playback finishes it is passed with the finished player to the static
 * PlayerHost.stopPlayer.
 */
package app;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    // Counters stepped on each call; their values never affect results.
    private static int opaqueCounter = 0;
    private static int opaqueState = 1;
    public final PlayerHost followBuilder;

    /**
     * The field is final, so one listener always reports to the same host for its whole life.
     */
    public PlayerCompletionListener(PlayerHost host) {
        this.followBuilder = host;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int zero = 2 % 2;
        int step = opaqueCounter + 45;
        opaqueState = step % 128;
        int parity = step % 2;
        // Passes along the exact player that completed, so a host serving several players can tell
        // which one stopped.
        PlayerHost.stopPlayer(this.followBuilder, mediaPlayer);
        int nextStep = opaqueState + 47;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
