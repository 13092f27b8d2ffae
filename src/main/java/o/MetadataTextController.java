/*
 * Keeps a TextView in step with the media of a cast session. On each media status update it reads
 * the current media's metadata, turns it into text with zzw.zze and shows that text.
 */
package o;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.internal.zzw;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class MetadataTextController extends UIController {
    private final TextView titleView;

    public MetadataTextController(TextView textView) {
        this.titleView = textView;
    }

    @Override
    public final void onMediaStatusUpdated() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // If the client, media info, metadata or text is null, the view keeps its previous text.
        if (remoteMediaClient != null) {
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                MediaMetadata metadata = mediaInfo.OverwritingInputMerger();
                if (metadata != null) {
                    String text = zzw.zze(metadata);
                    if (text != null) {
                        this.titleView.setText(text);
                    }
                }
            }
        }
    }
}
