/*
 * Cast UI controller that shows a string from the preloaded queue item's metadata in a TextView.
 * It checks the caller's keys in order on each media status update.
 */
package o;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

import java.util.ArrayList;
import java.util.List;

public final class PreloadMetadataTextController extends UIController {
    private final List<String> keys = new ArrayList();
    private final TextView textView;

    @Override
    public final void onMediaStatusUpdated() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // Without a session, or when the preloaded item, its media or its metadata is null, the
        // text is left as it was rather than cleared.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            MediaQueueEntry preloadedItem = remoteMediaClient.getPreloadedItem();
            if (preloadedItem != null) {
                MediaInfo mediaInfo = preloadedItem.getMedia();
                if (mediaInfo != null) {
                    CastMediaMetadata metadata = mediaInfo.OverwritingInputMerger();
                    if (metadata != null) {
                        // Show the first key the metadata contains, or clear the text.
                        for (String str : this.keys) {
                            // The constructor list's order sets the priority between keys.
                            if (metadata.containsKey((String) str)) {
                                this.textView.setText(metadata.getString((String) str));
                                return;
                            }
                        }
                        this.textView.setText("");
                    }
                }
            }
        }
    }

    public PreloadMetadataTextController(TextView textView, List list) {
        this.textView = textView;
        // Keys are copied in once, so later changes to the caller's list have no effect.
        this.keys.addAll(list);
    }
}
