/*
 * Shows a view only while the remote client reports a media session. Otherwise it applies the
 * caller-chosen hidden visibility, such as View.GONE or View.INVISIBLE. The check runs on media
 * status updates and after a session connects. Session end hides the view directly.
 */
package o;

import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class SessionVisibilityController extends UIController {
    private final int hiddenVisibility;
    private final View view;

    private final void updateVisibility() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            view.setVisibility(hiddenVisibility);
        } else {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
    }

    @Override // com.google.android.gms.cast.framework.media.uicontroller.UIController
    public final void onMediaStatusUpdated() {
        updateVisibility();
    }

    public SessionVisibilityController(View view, int hiddenVisibility) {
        this.view = view;
        this.hiddenVisibility = hiddenVisibility;
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        // The base class handles the new session first, and only then does updateVisibility read
        // the client.
        super.onSessionConnected(castSession);
        updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        // Hides without querying the client, before the base class handles the session ending.
        view.setVisibility(hiddenVisibility);
        super.onSessionEnded();
    }
}
