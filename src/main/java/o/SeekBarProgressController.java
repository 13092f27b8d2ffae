/*
 * Keeps a SeekBar in step with Cast playback. Session changes and every status or progress
 * callback all run updateProgress, which copies max and position from progressSource and enables
 * or disables the bar. A progress listener with the given interval is attached to the client
 * between session connect and session end. The bar switches between its seekable and display-only
 * look only when the client's zzq flag differs from the one last applied.
 */
package o;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;
import com.google.android.gms.cast.framework.media.widget.zzp;

public final class SeekBarProgressController extends UIController implements RemoteMediaClient.ProgressListener {
    private final SeekBar seekBar;
    private final zza progressSource;
    private Drawable thumbDrawable;
    /**
     * Null until a state has first been applied, so the first full update always sets the thumb
     * and touch handling.
     */
    private Boolean lastRemoteState;
    private boolean updatesEnabled;
    private final long updateIntervalMs;

    public SeekBarProgressController(SeekBar bar, long interval, zza source) {
        super();
        this.updatesEnabled = true;
        this.thumbDrawable = null;
        this.seekBar = bar;
        this.updateIntervalMs = interval;
        this.progressSource = source;
        this.seekBar.setEnabled(false);
        this.thumbDrawable = zzp.zzd(this.seekBar);
    }

    final void updateProgress() {
        RemoteMediaClient client = this.getRemoteMediaClient();
        // With no client or no media session, the bar still mirrors progressSource but is
        // disabled.
        if (client == null || !client.hasMediaSession()) {
            this.seekBar.setMax(this.progressSource.zzb());
            this.seekBar.setProgress(this.progressSource.zza());
            this.seekBar.setEnabled(false);
            return;
        }
        // With a live session and updates turned off, the bar is left exactly as it is.
        if (!this.updatesEnabled) {
            return;
        }
        this.seekBar.setMax(this.progressSource.zzb());
        int position;
        // Live streams take the position from zzc when zzm is true; every other case uses zza.
        if (client.isLiveStream() && this.progressSource.zzm()) {
            position = this.progressSource.zzc();
        } else {
            position = this.progressSource.zza();
        }
        this.seekBar.setProgress(position);
        if (client.isPlayingAd()) {
            this.seekBar.setEnabled(false);
        } else {
            this.seekBar.setEnabled(true);
        }
        RemoteMediaClient remoteClient = this.getRemoteMediaClient();
        boolean currentState = remoteClient.zzq();
        Boolean lastState = this.lastRemoteState;
        if (lastState != null && lastState == currentState) {
            return;
        }
        this.lastRemoteState = currentState;
        if (currentState) {
            if (this.thumbDrawable != null) {
                this.seekBar.setThumb(this.thumbDrawable);
            }
            this.seekBar.setClickable(true);
            this.seekBar.setOnTouchListener(null);
            return;
        }
        // The thumb becomes a transparent ColorDrawable, clicks are turned off and touches go to
        // SeekBarTouchListener.
        this.seekBar.setThumb(new ColorDrawable(0));
        this.seekBar.setClickable(false);
        this.seekBar.setOnTouchListener(new SeekBarTouchListener(this));
    }

    @Override
    public final void onMediaStatusUpdated() {
        this.updateProgress();
    }

    @Override
    public final void onProgressUpdated(long progress, long duration) {
        this.updateProgress();
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        // Called first so that getRemoteMediaClient can return the new session's client.
        super.onSessionConnected(session);
        if (this.getRemoteMediaClient() != null) {
            this.getRemoteMediaClient().addProgressListener(this, this.updateIntervalMs);
        }
        this.updateProgress();
    }

    @Override
    public final void onSessionEnded() {
        // The listener is removed before super, while getRemoteMediaClient still returns the
        // ending session's client; after that, updateProgress takes the no-client path.
        if (this.getRemoteMediaClient() != null) {
            this.getRemoteMediaClient().removeProgressListener(this);
        }
        super.onSessionEnded();
        this.updateProgress();
    }

    public final void setUpdatesEnabled(boolean enabled) {
        this.updatesEnabled = enabled;
    }
}
