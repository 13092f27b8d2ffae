/*
 * Shows one metadata field of the media playing on a Cast session in a TextView, refreshed on each
 * media status update. The keys act as a priority list: the first one found in the current
 * metadata wins.
 */
package o;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.util.ArrayList;
import java.util.List;

public final class MediaStatusTextController extends UIController {
    /**
     * Copied from the constructor argument, so later changes to the caller's list are not seen.
     */
    private final List<String> keys = new ArrayList();
    private final TextView textView;

    public MediaStatusTextController(TextView textView, List<String> metadataKeys) {
        this.textView = textView;
        this.keys.addAll(metadataKeys);
    }

    @Override
    public final void onMediaStatusUpdated() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // The char comparison is only a null check on the client.
        if ((remoteMediaClient == null ? '@' : 'b') != '@' && remoteMediaClient.hasMediaSession()) {
            MediaInfo mediaInfo = Checks.checkNotNull(remoteMediaClient.getMediaStatus()).getMediaInfo();
            // With no media info or no metadata, the text keeps its previous value rather than
            // being cleared.
            if (mediaInfo != null) {
                com.google.android.gms.cast.MediaMetadata metadata = mediaInfo.getMetadata();
                if (metadata != null) {
                    // Show the value of the first configured key present in the metadata, else clear the text.
                    for (String key : this.keys) {
                        if (metadata.containsKey(key)) {
                            this.textView.setText(metadata.getString(key));
                            return;
                        }
                    }
                    this.textView.setText("");
                }
            }
        }
    }
}
