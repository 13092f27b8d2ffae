/*
 * Keeps a SeekBar in step with playback on a Cast receiver, taking the bar's max and progress from
 * the zza calculator passed in. onSessionConnected registers this object as a progress listener at
 * progressIntervalMs. Both onProgressUpdated and onMediaStatusUpdated then funnel into
 * updateProgress. onSessionEnded unregisters the listener before the parent drops the session.
 * setUpdatesEnabled can freeze the bar while a session is live, and lastKnownState remembers the
 * client's last zzw() flag so the thumb and touch setup are only swapped when that flag changes.
 */
package o;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;

public final class CastSeekBarController extends UIController implements RemoteMediaClient.ProgressListener {
    private final SeekBar seekBar;
    private final long progressIntervalMs;
    private final zza progressCalculator;
    private boolean enabled = true;
    /**
     * Holds the bar's own thumb from construction, so it can be restored after a transparent
     * ColorDrawable has replaced it.
     */
    private Drawable thumb = null;
    /**
     * Null until the first update that has a media session, which forces that first comparison to
     * apply a thumb and touch state; after that it holds the last zzw() value seen.
     */
    private Boolean lastKnownState;

    public CastSeekBarController(SeekBar seekBar, long progressIntervalMs, zza progressCalculator) {
        this.seekBar = seekBar;
        this.progressIntervalMs = progressIntervalMs;
        this.progressCalculator = progressCalculator;
        // The bar starts disabled; updateProgress only enables it when there is a media session,
        // updates are enabled and no ad is playing.
        this.seekBar.setEnabled(false);
        this.thumb = this.seekBar.getThumb();
    }

    final void updateProgress() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // With no client or no media session, the bar still shows the calculator's max and zza()
        // progress but is disabled, whatever the enabled flag says.
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            this.seekBar.setMax(this.progressCalculator.zzb());
            this.seekBar.setProgress(this.progressCalculator.zza());
            this.seekBar.setEnabled(false);
            return;
        }
        // After setUpdatesEnabled(false), a live session leaves max, progress, enabled state and
        // thumb exactly as they were.
        if (this.enabled) {
            this.seekBar.setMax(this.progressCalculator.zzb());
            // A live stream uses zzc() as progress only when the calculator's zzm() is true; every
            // other case uses zza(), as in the no-session path.
            if (remoteMediaClient.isLiveStream() && this.progressCalculator.zzm()) {
                this.seekBar.setProgress(this.progressCalculator.zzc());
            } else {
                this.seekBar.setProgress(this.progressCalculator.zza());
            }
            if (remoteMediaClient.isPlayingAd()) {
                this.seekBar.setEnabled(false);
            } else {
                this.seekBar.setEnabled(true);
            }
            RemoteMediaClient remoteMediaClient2 = getRemoteMediaClient();
            if (remoteMediaClient2 != null && remoteMediaClient2.hasMediaSession()) {
                Boolean previousState = this.lastKnownState;
                // Thumb and touch handling are only switched when the client's flag changes.
                if (previousState == null || previousState.booleanValue() != remoteMediaClient2.zzw()) {
                    Boolean newState = Boolean.valueOf(remoteMediaClient2.zzw());
                    this.lastKnownState = newState;
                    if (newState.booleanValue()) {
                        Drawable drawable = this.thumb;
                        if (drawable != null) {
                            this.seekBar.setThumb(drawable);
                        }
                        this.seekBar.setClickable(true);
                        this.seekBar.setOnTouchListener(null);
                    } else {
                        // A ColorDrawable of color 0 replaces the thumb, and a SeekBarTouchBlocker
                        // bound to this controller becomes the touch listener; the other branch
                        // sets the listener back to null.
                        this.seekBar.setThumb(new ColorDrawable(0));
                        this.seekBar.setClickable(false);
                        this.seekBar.setOnTouchListener(new SeekBarTouchBlocker(this));
                    }
                }
            }
        }
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateProgress();
    }

    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        updateProgress();
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // The interval controls how often the client calls onProgressUpdated; the
            // updateProgress call below refreshes the bar at once instead of waiting for the first
            // tick.
            remoteMediaClient.addProgressListener(this, this.progressIntervalMs);
        }
        updateProgress();
    }

    @Override
    public final void onSessionEnded() {
        // The client is read before super.onSessionEnded clears the session, because afterwards
        // getRemoteMediaClient would give null and the listener could not be removed. The final
        // updateProgress then takes the no-client path and disables the bar.
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(this);
        }
        super.onSessionEnded();
        updateProgress();
    }

    public final void setUpdatesEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
