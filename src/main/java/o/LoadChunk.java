/*
 * Abstract base for a load task run by the media3 Loader. It records a data spec wrapper, track
 * metadata, a media time range and the time the load started. Loaded bytes, URI and response
 * headers are all read from the dataSpec wrapper. Subclasses must supply the Loadable load and
 * cancel behaviour.
 */
package o;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.Loader;

import java.util.List;
import java.util.Map;

public abstract class LoadChunk implements Loader.Loadable {
  protected final CopyableThreadContextElement dataSpec;

  public final LoadDataSource trackType;

  public final int trackInfo;

  public final TrackInfo trackSelectionReason;

  public final int trackData;

  public final Object payload;

  public final long startTimeUs;

  public final long endTimeUs;

  public final long loadStartElapsedRealtime;

  public LoadChunk(DataSpecPredicate paramDataSpecPredicate, LoadDataSource paramLoadDataSource, int paramInt1, TrackInfo paramTrackInfo, int paramInt2, Object paramObject, long paramLong1, long paramLong2) {
    this.dataSpec = new CopyableThreadContextElement(paramDataSpecPredicate);
    // trackType stores what CountingMemoryCacheEntry.access returns for the source, not the source
    // itself.
    this.trackType = CountingMemoryCacheEntry.access(paramLoadDataSource);
    this.trackInfo = paramInt1;
    this.trackSelectionReason = paramTrackInfo;
    this.trackData = paramInt2;
    this.payload = paramObject;
    this.startTimeUs = paramLong1;
    this.endTimeUs = paramLong2;
    // Captured once at construction, so it marks when this chunk object was created.
    this.loadStartElapsedRealtime = Clock.now();
  }

  public final long bytesLoaded() {
    return this.dataSpec.getBytesLoaded();
  }

  public final Uri getUri() {
    return this.dataSpec.getOpenedUri();
  }

  public final Map<String, List<String>> getResponseHeaders() {
    return this.dataSpec.getResponseHeaders();
  }

  /**
   * For example, start 2,000,000 and end 6,000,000 give 4,000,000. Nothing requires end to be at
   * least start, so a reversed range gives a negative duration.
   */
  public final long getDurationUs() {
    return this.endTimeUs - this.startTimeUs;
  }
}
