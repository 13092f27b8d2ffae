/*
 * Cast UI controller that drives a mute toggle ImageView. It reads the mute and unmute
 * descriptions at construction. On session connect it registers a MuteStateListener and refreshes,
 * media status updates refresh the view, and on session end it disables the view and removes the
 * listener. refreshButton enables the view only when a connected session has a remote media client
 * with a media session. Whenever a session is connected, it also copies the session's mute flag
 * into the selected state and content description.
 */
package o;

import android.content.Context;
import android.util.Base64;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.nio.charset.StandardCharsets;

public final class SimpleScreenOnReceiver extends UIController {
    private static int sequence = 1;
    /**
     * Single-byte key that decode applies to every byte; it is a non-final static.
     */
    private static byte xorKey = 68;
    private static int toggle;
    /**
     * The application context is kept rather than the one passed in, and it is used to look up the
     * shared CastContext.
     */
    private final Context appContext;
    private final ImageView imageView;
    private final String unmuteDescription;
    private final String muteDescription;
    /**
     * Created on the first connect and reused afterwards, so the same object can be removed when a
     * session ends.
     */
    private DistributionBucketOptionsLinearBuilder.CastListener castListener;

    public SimpleScreenOnReceiver(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.appContext = context.getApplicationContext();
        this.muteDescription = this.appContext.getString(com.google.android.gms.cast.framework.R.string.cast_mute);
        String string = this.appContext.getString(com.google.android.gms.cast.framework.R.string.cast_unmute);
        // Text starting with the three-character marker "(%)" loses the marker, is run through
        // decode and is interned; any other text is used as is.
        if (string.startsWith("(%)")) {
            String substring = string.substring(3);
            Object[] decoded = new Object[1];
            decode(substring, decoded);
            string = ((String) decoded[0]).intern();
            int next = sequence + 39;
            toggle = next % 128;
            int parity = next % 2;
            int zero = 2 % 2;
        }
        this.unmuteDescription = string;
        // Starts disabled until refreshButton finds a connected session with media.
        imageView.setEnabled(false);
        this.castListener = null;
        int next = toggle + 23;
        sequence = next % 128;
        if (next % 2 == 0) {
            int fault = 57 / 0;
        }
    }

    @Override
    public final void onMediaStatusUpdated() {
        refreshButton();
    }

    @Override
    public final void onSendingRemoteMediaRequest() {
        // Disabled while a request is in flight; only a later refreshButton call turns it back on.
        this.imageView.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        if (this.castListener == null) {
            this.castListener = new MuteStateListener(this);
        }
        castSession.addCastListener(this.castListener);
        super.onSessionConnected(castSession);
        refreshButton();
    }

    @Override
    public final void onSessionEnded() {
        this.imageView.setEnabled(false);
        // The ended session may no longer be current, so the listener is removed only from
        // whatever session the shared CastContext reports now, if any.
        CastSession currentCastSession = CastContext.getSharedInstance(this.appContext).getSessionManager().getCurrentCastSession();
        if (currentCastSession != null) {
            DistributionBucketOptionsLinearBuilder.CastListener listener = this.castListener;
            if (listener != null) {
                currentCastSession.removeCastListener(listener);
            }
        }
        super.onSessionEnded();
    }

    protected final void refreshButton() {
        CastSession currentCastSession = CastContext.getSharedInstance(this.appContext).getSessionManager().getCurrentCastSession();
        // The early return leaves the selected state and description unchanged when there is no
        // connected session.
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
        boolean isMute = currentCastSession.isMute();
        this.imageView.setSelected(isMute);
        // Selected means muted, and the description then names the opposite state: a muted session
        // shows the unmute text.
        this.imageView.setContentDescription(isMute ? this.unmuteDescription : this.muteDescription);
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key.
    private static void decode(String str, Object[] out) {
        byte[] decodedBytes = Base64.decode(str, 0);
        byte[] result = new byte[decodedBytes.length];
        for (int i = 0; i < decodedBytes.length; i++) {
            result[i] = (byte) (decodedBytes[(decodedBytes.length - i) - 1] ^ ((int) xorKey));
        }
        // The result goes out through out[0] rather than a return value; the caller reads index 0
        // and casts it to String.
        out[0] = new String(result, StandardCharsets.UTF_8);
    }
}
