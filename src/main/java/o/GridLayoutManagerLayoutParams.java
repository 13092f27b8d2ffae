/*
 * Cast UI controller that keeps one view enabled and visible only while a remote media client
 * exists, reports zzu() as true, and is not playing an ad. Otherwise the view takes the hidden
 * visibility given by the caller and is disabled. Status updates and session connects re-check
 * this, while sending a request or ending a session only disables the view.
 */
package o;

import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class GridLayoutManagerLayoutParams extends UIController {
    private final View view;
    private final int hiddenVisibility;

    public GridLayoutManagerLayoutParams(View view, int i) {
        this.view = view;
        this.hiddenVisibility = i;
        // The view starts disabled until a session connect or a status update shows it can be
        // used.
        view.setEnabled(false);
    }

    private final void updateVisibility() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null || !remoteMediaClient.zzu() || remoteMediaClient.isPlayingAd()) {
            this.view.setVisibility(this.hiddenVisibility);
            this.view.setEnabled(false);
            return;
        }
        this.view.setVisibility(0);
        this.view.setEnabled(true);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateVisibility();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        this.view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        this.view.setEnabled(false);
        super.onSessionEnded();
    }
}
