/*
 * Holds a start/end range with a moving-window flag and a done flag, built from JSON by fromJson
 * and parceled field by field. Negative bounds are clamped to zero when the object is constructed.
 * equals, hashCode and writeToParcel all use the same four fields, so equal ranges hash and parcel
 * alike.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzbv;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveSeekableRange extends ParcelableBase {
    public static final Parcelable.Creator<LiveSeekableRange> CREATOR = new zzbv();
    private static final Logger2 LOG = new Logger2("MediaLiveSeekableRange");
    private final long wrapped;
    private final boolean movingWindow;
    private final boolean liveDone;
    private final long start;

    public LiveSeekableRange(long start, long end, boolean movingWindow, boolean liveDone) {
        // Clamping turns a start of -500 into 0, and end is clamped the same way.
        this.start = Math.max(start, 0);
        this.wrapped = Math.max(end, 0);
        this.movingWindow = movingWindow;
        this.liveDone = liveDone;
    }

    /**
     * Returns null instead of throwing when the object is null, lacks either bound, or has a bound
     * that is not numeric. Absent flags default to false through optBoolean, and both bounds pass
     * through CastUtils.toMillis before the constructor clamps them.
     */
    static LiveSeekableRange fromJson(JSONObject json) {
        if (json == null || !json.has("start") || !json.has("end")) {
            return null;
        }
        try {
            long startMillis = CastUtils.toMillis(json.getDouble("start"));
            double end = json.getDouble("end");
            return new LiveSeekableRange(startMillis, CastUtils.toMillis(end), json.optBoolean("isMovingWindow"), json.optBoolean("isLiveDone"));
        } catch (JSONException e) {
            LOG.warn("Ignoring Malformed MediaLiveSeekableRange: ".concat(json.toString()));
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSeekableRange)) {
            return false;
        }
        LiveSeekableRange liveSeekableRange = (LiveSeekableRange) obj;
        return this.start == liveSeekableRange.start && this.wrapped == liveSeekableRange.wrapped && this.movingWindow == liveSeekableRange.movingWindow && this.liveDone == liveSeekableRange.liveDone;
    }

    public long getEnd() {
        return this.wrapped;
    }

    public long getStart() {
        return this.start;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(Long.valueOf(this.start), Long.valueOf(this.wrapped), Boolean.valueOf(this.movingWindow), Boolean.valueOf(this.liveDone));
    }

    public boolean isLiveDone() {
        return this.liveDone;
    }

    public boolean isMovingWindow() {
        return this.movingWindow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // begin returns the header position that end needs to close the block, and ids 2 to 5 tag
        // each value in the parcel.
        int headerStart = ParcelWriter.begin(parcel);
        ParcelWriter.writeLong(parcel, 2, getStart());
        ParcelWriter.writeLong(parcel, 3, getEnd());
        ParcelWriter.writeBoolean(parcel, 4, isMovingWindow());
        ParcelWriter.writeBoolean(parcel, 5, isLiveDone());
        ParcelWriter.end(parcel, headerStart);
    }
}
