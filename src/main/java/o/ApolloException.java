/*
 * Keeps a Cast seek bar in step with a remote media client. It enables or disables the bar, pushes
 * position and range state, places break markers and draws progress through the current ad clip.
 * Session callbacks register and remove this object as a progress listener at the configured
 * interval, and each status or progress event leads into the update methods. updateBreakMarkers is
 * the full refresh: it calls updateSeekBar, rebuilds the markers, then calls updateAdBreakClip.
 * Progress ticks run only the first and last of these steps, and all position arithmetic goes
 * through the supplied calculator.
 */
package o;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.zzb;
import com.google.android.gms.cast.framework.media.widget.zzc;
import com.google.android.gms.cast.framework.media.widget.zze;

import java.util.ArrayList;
import java.util.List;

public final class ApolloException extends UIController implements RemoteMediaClient.ProgressListener {
    private final CastSeekBar seekBar;
    private final long progressIntervalMs;
    private final zza positionCalculator;

    /**
     * Runs a full refresh at once, so the bar reflects whatever client the base controller holds,
     * possibly none, before any callback arrives.
     */
    public ApolloException(CastSeekBar seekBar, long progressIntervalMs, zza positionCalculator) {
        this.seekBar = seekBar;
        this.progressIntervalMs = progressIntervalMs;
        this.positionCalculator = positionCalculator;
        updateBreakMarkers();
    }

    /**
     * Clears the ad clip overlay when there is no client or no ad is playing; otherwise it builds
     * a (position, end) pair for the bar.
     */
    final void updateAdBreakClip() {
        RemoteMediaClient remoteMediaClient = super.getRemoteMediaClient();
        if (remoteMediaClient == null || !remoteMediaClient.isPlayingAd()) {
            this.seekBar.zzb = null;
            this.seekBar.postInvalidate();
            return;
        }
        // The long millisecond value is cast to int, so it is truncated.
        int approximateAdBreakClipPositionMs = (int) remoteMediaClient.getApproximateAdBreakClipPositionMs();
        w0$$ExternalSyntheticLambda7 mediaStatus = remoteMediaClient.getMediaStatus();
        BreakClip breakClip = mediaStatus == null ? null : mediaStatus.valueOf();
        // Without clip info the end equals the current position, so the overlay spans nothing.
        int endMs = breakClip == null ? approximateAdBreakClipPositionMs : (int) breakClip.cancelAll();
        // Clamping: the position is raised to at least 0, a negative end becomes 1, and the end is
        // raised to the position if it is smaller. For example, position -50 and end -1 give (0,
        // 1), and position 3000 with end 2000 gives (3000, 3000).
        if (approximateAdBreakClipPositionMs < 0) {
            approximateAdBreakClipPositionMs = 0;
        }
        if (endMs < 0) {
            endMs = 1;
        }
        if (approximateAdBreakClipPositionMs > endMs) {
            endMs = approximateAdBreakClipPositionMs;
        }
        CastSeekBar castSeekBar = this.seekBar;
        castSeekBar.zzb = new zzc(approximateAdBreakClipPositionMs, endMs);
        // postInvalidate only queues a redraw, so this can be reached from a listener callback off
        // the UI thread.
        castSeekBar.postInvalidate();
    }

    final void updateBreakMarkers() {
        int position;
        updateSeekBar();
        RemoteMediaClient remoteMediaClient = super.getRemoteMediaClient();
        // This stays null unless the media info carries a break list, so zzd receives null both
        // when there is no client or session and when there are no breaks.
        List<zzb> arrayList = null;
        if (remoteMediaClient == null) {
            this.seekBar.zzd(null);
        } else {
            MediaInfo mediaInfo = super.getRemoteMediaClient().getMediaInfo();
            // Markers are cleared while there is no media session, while the next item is loading,
            // or when media info is missing.
            if (!super.getRemoteMediaClient().hasMediaSession() || super.getRemoteMediaClient().isLoadingNextItem() || mediaInfo == null) {
                this.seekBar.zzd(null);
            } else {
                CastSeekBar castSeekBar = this.seekBar;
                List<BreakClipInfo> breakInfos = mediaInfo.cancelAll();
                if (breakInfos != null) {
                    arrayList = new ArrayList<>();
                    for (BreakClipInfo next : breakInfos) {
                        if (next != null) {
                            long playbackPosition = next.valueOf();
                            // A break at the -1000 sentinel is placed at the calculator's zzb()
                            // value.
                            if (playbackPosition == -1000) {
                                position = this.positionCalculator.zzb();
                            } else {
                                // Other breaks are shifted by zze() and capped at zzb(). For
                                // example, a break at 30000 with zze 5000 and zzb 20000 gives
                                // 25000, which is capped to 20000.
                                position = (int) (playbackPosition - this.positionCalculator.zze());
                                position = Math.min(position, this.positionCalculator.zzb());
                            }
                            // A break that falls before the zze() offset gives a negative position
                            // and gets no marker.
                            if (position >= 0) {
                                arrayList.add(new zzb(position, (int) next.values(), next.asInterface()));
                            }
                        }
                    }
                }
                castSeekBar.zzd(arrayList);
            }
        }
        // Runs last, so the ad overlay is built from the same client state as the markers just
        // set.
        updateAdBreakClip();
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateBreakMarkers();
    }

    /**
     * Progress ticks skip the marker rebuild, so markers change only on status updates, session
     * events and construction.
     */
    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        updateSeekBar();
        updateAdBreakClip();
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        // The base call comes first, so getRemoteMediaClient returns the new session's client
        // before the listener is added.
        super.onSessionConnected(castSession);
        if (super.getRemoteMediaClient() != null) {
            super.getRemoteMediaClient().addProgressListener(this, this.progressIntervalMs);
        }
        updateBreakMarkers();
    }

    @Override
    public final void onSessionEnded() {
        // The listener is removed before the base session-end handling runs; the refresh
        // afterwards redraws the bar from whatever client state remains.
        if (super.getRemoteMediaClient() != null) {
            super.getRemoteMediaClient().removeProgressListener(this);
        }
        super.onSessionEnded();
        updateBreakMarkers();
    }

    /**
     * The bar is enabled only with a media session and no ad playing. The state object takes zza,
     * zzb and the negated zze offset from the calculator. When the client has a session and zzq()
     * is true, zzd and zze come from the calculator's zzd() and zzc() and zzf is true. Otherwise
     * both fall back to zza() and zzf is false.
     */
    final void updateSeekBar() {
        int i;
        boolean useCustomRange;
        RemoteMediaClient remoteMediaClient = super.getRemoteMediaClient();
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession() || remoteMediaClient.isPlayingAd()) {
            this.seekBar.setEnabled(false);
        } else {
            this.seekBar.setEnabled(true);
        }
        zze state = new zze();
        state.zza = this.positionCalculator.zza();
        state.zzb = this.positionCalculator.zzb();
        state.zzc = (int) (-this.positionCalculator.zze());
        RemoteMediaClient remoteMediaClient2 = super.getRemoteMediaClient();
        if (remoteMediaClient2 == null || !remoteMediaClient2.hasMediaSession() || !remoteMediaClient2.zzq()) {
            i = this.positionCalculator.zza();
        } else {
            i = this.positionCalculator.zzd();
        }
        state.zzd = i;
        RemoteMediaClient remoteMediaClient3 = super.getRemoteMediaClient();
        if (remoteMediaClient3 == null || !remoteMediaClient3.hasMediaSession() || !remoteMediaClient3.zzq()) {
            i = this.positionCalculator.zza();
        } else {
            i = this.positionCalculator.zzc();
        }
        state.zze = i;
        RemoteMediaClient remoteMediaClient4 = super.getRemoteMediaClient();
        if (remoteMediaClient4 == null || !remoteMediaClient4.hasMediaSession() || !remoteMediaClient4.zzq()) {
            useCustomRange = false;
        } else {
            useCustomRange = true;
        }
        state.zzf = useCustomRange;
        this.seekBar.zze(state);
    }

    /**
     * Makes the base controller's client reachable through a public method.
     */
    @Override
    public final RemoteMediaClient getRemoteMediaClient() {
        return super.getRemoteMediaClient();
    }
}
