/*
 * Sets a TextView to text that zzq.zza derives from the current cast media's metadata, each time
 * the media status changes. It walks from the remote client to the media info to the metadata, and
 * returns at the first null, so the view keeps whatever text it already had.
 */
package o;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.internal.zzq;
import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public final class CardType extends UIController {
    private final TextView textView;

    @Override // com.google.android.gms.cast.framework.media.uicontroller.UIController
    public final void onMediaStatusUpdated() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
        if (mediaInfo == null) {
            return;
        }
        CastMediaMetadata metadata = mediaInfo._access$000();
        if (metadata == null) {
            return;
        }
        String text = zzq.zza(metadata);
        // A null result also keeps the previous text instead of clearing it.
        if (text != null) {
            textView.setText(text);
        }
    }

    public CardType(TextView textView) {
        this.textView = textView;
    }
}
