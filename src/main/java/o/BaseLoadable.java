/*
 * Holds the fixed description of one load task (its request, type, track format, selection reason
 * and data, and start and end times) and wraps the given source in a TrackingDataSource. The
 * getters read bytes loaded, the last URI and the last response headers back from that wrapper, so
 * they reflect whatever has been read so far. Each instance takes a new task id when it is built.
 */
package o;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.Loader;

import java.util.List;
import java.util.Map;

@Deprecated
public abstract class BaseLoadable implements Loader.INotificationSideChannel {
    protected final TrackingDataSource dataSource;
    public final HttpRequest request;
    public final int type;
    public final TrackFormat format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTime;
    public final long endTime;
    public final long taskId;

    public BaseLoadable(CacheDataSourceFactory source, HttpRequest httpRequest, int i, TrackFormat trackFormat, int i2, Object obj, long j, long j2) {
        this.dataSource = new TrackingDataSource(source);
        this.request = ArgChecks.checkNotNull(httpRequest);
        this.type = i;
        this.format = trackFormat;
        this.selectionReason = i2;
        this.selectionData = obj;
        this.startTime = j;
        this.endTime = j2;
        this.taskId = ResultHolder.nextId();
    }

    /**
     * Uses the same units as the times passed in; for example, start 1000 and end 3500 give 2500.
     */
    public final long getDuration() {
        return this.endTime - this.startTime;
    }

    public final long getBytesLoaded() {
        return this.dataSource.getBytesRead();
    }

    public final Uri getUri() {
        return this.dataSource.getLastUri();
    }

    public final Map<String, List<String>> getResponseHeaders() {
        return this.dataSource.getLastResponseHeaders();
    }
}
