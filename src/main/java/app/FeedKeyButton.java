/*
 * A Cast UI controller that drives a mute toggle image. It enables the view only when a connected
 * Cast session has a media session. It marks the view selected when the session is muted and sets
 * its content description to the action a tap would take. Cast session callbacks feed updateState,
 * and a cast listener is added on connect and removed when the session ends. The description
 * strings come from Cast library resources, and the unmute text is passed through decode when it
 * starts with a fixed marker.
 */
package app;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.nio.charset.StandardCharsets;

public final class FeedKeyButton extends UIController {
    private static byte key = 73;
    // counters driving the opaque branch conditions
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final Context appContext;
    private final ImageView imageView;
    private final String muteDescription;
    private final String unmuteDescription;
    /**
     * Created on the first connect and reused afterward, so the same instance can be removed in
     * onSessionEnded.
     */
    private CastApiHolder.StateListener castListener;

    public FeedKeyButton(ImageView imageView, Context context) {
        this.imageView = imageView;
        // The application context is used for the string lookups here and for finding the shared
        // CastContext in later callbacks.
        this.appContext = context.getApplicationContext();
        this.muteDescription = this.appContext.getString(com.google.android.gms.cast.framework.R.string.cast_mute);
        String unmute = this.appContext.getString(com.google.android.gms.cast.framework.R.string.cast_unmute);
        // Only a string that begins with the four-character marker is decoded. The marker is
        // stripped before decoding, and the result is interned.
        if (unmute.startsWith("*%)'")) {
            Object[] decoded = new Object[1];
            decode(unmute.substring(4), decoded);
            unmute = ((String) decoded[0]).intern();
            flowCounter = (flowState + 105) % 128;
        }
        this.unmuteDescription = unmute;
        // Starts disabled until a session callback runs updateState.
        this.imageView.setEnabled(false);
        this.castListener = null;
        flowState = (flowCounter + 37) % 128;
        if ((flowState % 2 != 0 ? 31 : 41) != 41) {
            int length = ((Object[]) null).length;
        }
    }

    protected final void updateState() {
        CastSession currentCastSession = CastContext.getSharedInstance(this.appContext).getSessionManager().getCurrentCastSession();
        // Without a connected session it returns early, leaving the selection and the description
        // as they were.
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            this.imageView.setEnabled(false);
            return;
        }
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            this.imageView.setEnabled(false);
        } else {
            this.imageView.setEnabled(true);
        }
        // Mute state is applied even when there is no media session, so the icon can show muted
        // while disabled.
        boolean isMute = currentCastSession.isMute();
        this.imageView.setSelected(isMute);
        this.imageView.setContentDescription(isMute ? this.unmuteDescription : this.muteDescription);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateState();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        // Disabled while a request is pending, and re-enabled through updateState on the next
        // onMediaStatusUpdated.
        this.imageView.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        if (this.castListener == null) {
            this.castListener = new MuteStateListener(this);
        }
        // The base class is notified before the listener is added and before updateState asks for
        // the remote media client.
        super.onSessionConnected(castSession);
        castSession.addCastListener(this.castListener);
        updateState();
    }

    @Override
    public final void onSessionEnded() {
        this.imageView.setEnabled(false);
        // The listener is removed from whatever session the manager currently reports. If that is
        // null, nothing is removed.
        CastSession currentCastSession = CastContext.getSharedInstance(this.appContext).getSessionManager().getCurrentCastSession();
        if (currentCastSession != null) {
            CastApiHolder.StateListener listener = this.castListener;
            if (listener != null) {
                currentCastSession.removeCastListener(listener);
            }
        }
        super.onSessionEnded();
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private static void decode(String encoded, Object[] out) {
        byte[] raw = Base64.decode(encoded, 0);
        byte[] plain = new byte[raw.length];
        for (int i = 0; i < raw.length; i++) {
            // Output index i takes input index length-1-i, so raw bytes [a, b, c] become [c^key,
            // b^key, a^key].
            plain[i] = (byte) (raw[raw.length - i - 1] ^ key);
        }
        out[0] = new String(plain, StandardCharsets.UTF_8);
    }
}
