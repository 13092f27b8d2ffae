/*
 * Callbacks through which ad playback is reported against an AdsMediaSource: preparation, load
 * start, load errors and skips for an index pair, and raw index lists. Factory builds one handler
 * per PlaybackItem.Entry, and Callback declares no methods.
 */
package o;

import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import java.io.IOException;

public interface AdsEventHandler {
    void prepare(final AdsMediaSource adsMediaSource, final Callback callback);

    void onLoadStarted(final AdsMediaSource adsMediaSource, final AdSourceSpec sourceSpec, final Object tag, final AdViewSource viewSource, final Callback callback);

    void onAdLoadError(final AdsMediaSource adsMediaSource, final int firstIndex, final int secondIndex, final IOException exception);

    void onAdSkipped(final AdsMediaSource adsMediaSource, final int firstIndex, final int secondIndex);

    void onIndices(final int... indices);

    public interface Callback {
    }

    public interface Factory {
        AdsEventHandler create(final PlaybackItem.Entry entry);
    }
}
