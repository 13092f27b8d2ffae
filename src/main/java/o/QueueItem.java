/*
 * Models one playable queue entry: media, an item id, autoplay, start, duration and preload times,
 * active track ids and custom JSON data. Entries come from the Builder, which validates before
 * returning, or from JSON through updateFromJson. They leave as JSON through toJson or as a parcel
 * through writeToParcel. NaN in startTime means unset, and positive infinity in playbackDuration
 * means no duration, so both are left out of toJson. customData and its string form
 * customDataString are kept in step by the constructor and by writeToParcel.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.zzcg;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueueItem extends ParcelableBase {
    public static final Parcelable.Creator<QueueItem> CREATOR = new zzcg();
    private boolean autoplay;
    private MediaInfo media;
    private final Accessor accessor;
    private int itemId;
    private long[] activeTrackIds;
    private double preloadTime;
    private double playbackDuration;
    private double startTime;
    String customDataString;
    /**
     * updateFromJson replaces only this object and leaves customDataString stale until
     * writeToParcel rebuilds it.
     */
    private JSONObject customData;

    public class Accessor {
    }

    /**
     * Takes the defaults of item id 0, autoplay on, startTime NaN, infinite playbackDuration and
     * preloadTime 0. A null media is rejected only after the delegated constructor has run.
     */
    QueueItem(MediaInfo mediaInfo, QueueItemTag tag) {
        this(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, (long[]) null, (String) null);
        if (mediaInfo == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
    }

    public QueueItem(JSONObject json) throws JSONException {
        // Starts from the same defaults but with no media, so validate rejects the item unless the
        // JSON supplies a media key.
        this(null, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, (long[]) null, (String) null);
        updateFromJson(json);
    }

    public QueueItem(MediaInfo mediaInfo, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, String customDataString) {
        this.startTime = Double.NaN;
        this.accessor = new Accessor();
        this.media = mediaInfo;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customDataString = customDataString;
        // An unparsable customDataString is dropped: both customData and the string become null,
        // and the constructor does not throw.
        if (this.customDataString != null) {
            try {
                this.customData = new JSONObject(this.customDataString);
            } catch (JSONException unused) {
                this.customData = null;
                this.customDataString = null;
            }
        } else {
            this.customData = null;
        }
    }

    /**
     * startTime may be NaN (unset) but not negative. playbackDuration may be infinite but not NaN.
     * preloadTime must be a non-negative number. The checks run in this order, so only the first
     * failure is reported.
     */
    final void validate() throws IllegalArgumentException {
        if (this.media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        } else if (!Double.isNaN(this.startTime) && this.startTime < 0.0d) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        } else if (Double.isNaN(this.playbackDuration)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        } else if (Double.isNaN(this.preloadTime) || this.preloadTime < 0.0d) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }
    }

    public long[] getActiveTrackIds() {
        return this.activeTrackIds;
    }

    public boolean isAutoplay() {
        return this.autoplay;
    }

    public int getItemId() {
        return this.itemId;
    }

    public MediaInfo getMedia() {
        return this.media;
    }

    public double getPlaybackDuration() {
        return this.playbackDuration;
    }

    public double getPreloadTime() {
        return this.preloadTime;
    }

    public double getStartTime() {
        return this.startTime;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.media != null) {
                json.put("media", this.media._access$100());
            }
            // An item id of 0 is the default and is omitted, so a parser that reads back a missing
            // key keeps 0.
            if (this.itemId != 0) {
                json.put("itemId", this.itemId);
            }
            json.put("autoplay", this.autoplay);
            if (!Double.isNaN(this.startTime)) {
                json.put("startTime", this.startTime);
            }
            double duration = this.playbackDuration;
            if (duration != Double.POSITIVE_INFINITY) {
                json.put("playbackDuration", duration);
            }
            // autoplay and preloadTime are always written, while the other keys appear only when
            // they hold a set value.
            json.put("preloadTime", this.preloadTime);
            if (this.activeTrackIds != null) {
                JSONArray trackIds = new JSONArray();
                for (long trackId : this.activeTrackIds) {
                    trackIds.put(trackId);
                }
                json.put("activeTrackIds", trackIds);
            }
            if (this.customData != null) {
                json.put("customData", this.customData);
            }
        } catch (JSONException unused) {
        }
        // A JSONException from any put is swallowed above, so the returned object may hold only
        // the keys written before the failure.
        return json;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueItem)) {
            return false;
        }
        QueueItem queueItem = (QueueItem) obj;
        // If exactly one side has customData, the items differ. If both have it,
        // JsonUtils.areEqual compares the contents.
        if ((this.customData == null) != (queueItem.customData == null)) {
            return false;
        }
        // Two NaN start times count as equal here, although NaN == NaN is false in Java. Track ids
        // are compared by content through Arrays.equals.
        return (this.customData == null || queueItem.customData == null || JsonUtils.areEqual(this.customData, queueItem.customData)) && CastUtils.areEqual(this.media, queueItem.media) && this.itemId == queueItem.itemId && this.autoplay == queueItem.autoplay && (((Double.isNaN(this.startTime) && Double.isNaN(queueItem.startTime)) || this.startTime == queueItem.startTime) && this.playbackDuration == queueItem.playbackDuration && this.preloadTime == queueItem.preloadTime && Arrays.equals(this.activeTrackIds, queueItem.activeTrackIds));
    }

    @Override
    public int hashCode() {
        // Hashes customData by its string form and the track ids by content, alongside the same
        // scalar fields that equals compares.
        return ObjectUtils.hash(this.media, Integer.valueOf(this.itemId), Boolean.valueOf(this.autoplay), Double.valueOf(this.startTime), Double.valueOf(this.playbackDuration), Double.valueOf(this.preloadTime), Integer.valueOf(Arrays.hashCode(this.activeTrackIds)), String.valueOf(this.customData));
    }

    /**
     * Merges a JSON update into this item and returns true if any field changed. Missing keys
     * leave most fields alone, but startTime is reset and customData always counts as a change.
     */
    public boolean updateFromJson(JSONObject json) throws JSONException {
        boolean changed;
        boolean tracksChanged = false;
        // A present media key always replaces media and counts as a change, even if the new value
        // equals the old one.
        if (json.has("media")) {
            this.media = new MediaInfo(json.getJSONObject("media"));
            changed = true;
        } else {
            changed = false;
        }
        if (json.has("itemId") && this.itemId != json.getInt("itemId")) {
            this.itemId = json.getInt("itemId");
            changed = true;
        }
        if (json.has("autoplay") && this.autoplay != json.getBoolean("autoplay")) {
            this.autoplay = json.getBoolean("autoplay");
            changed = true;
        }
        // optDouble yields NaN for a missing key, so an update without startTime turns a current
        // 10.0 into NaN and reports a change. A new value of 10.00000001 against 10.0 differs by
        // 1e-8, which is below the tolerance, so nothing changes.
        double newStartTime = json.optDouble("startTime");
        if (Double.isNaN(newStartTime) != Double.isNaN(this.startTime) || (!Double.isNaN(newStartTime) && Math.abs(newStartTime - this.startTime) > 1.0E-7d)) {
            this.startTime = newStartTime;
            changed = true;
        }
        if (json.has("playbackDuration")) {
            double newDuration = json.getDouble("playbackDuration");
            // With the default infinite duration, a new 30.0 gives an infinite difference and is
            // taken. An infinite new value against an infinite old one gives NaN, which fails the
            // comparison, so nothing changes.
            if (Math.abs(newDuration - this.playbackDuration) > 1.0E-7d) {
                this.playbackDuration = newDuration;
                changed = true;
            }
        }
        if (json.has("preloadTime")) {
            double newPreloadTime = json.getDouble("preloadTime");
            if (Math.abs(newPreloadTime - this.preloadTime) > 1.0E-7d) {
                this.preloadTime = newPreloadTime;
                changed = true;
            }
        }
        // Track ids change only when the key is present and the parsed array differs in length or
        // in any element. A missing key keeps the current ids.
        long[] trackIds = null;
        if (json.has("activeTrackIds")) {
            JSONArray trackArray = json.getJSONArray("activeTrackIds");
            int length = trackArray.length();
            long[] parsedIds = new long[length];
            for (int index = 0; index < length; index++) {
                parsedIds[index] = trackArray.getLong(index);
            }
            trackIds = parsedIds;
        }
        if (trackIds != null) {
            if (this.activeTrackIds == null) {
                tracksChanged = true;
            } else if (this.activeTrackIds.length != trackIds.length) {
                tracksChanged = true;
            } else {
                int index = 0;
                while (true) {
                    if (index >= trackIds.length) {
                        break;
                    } else if (this.activeTrackIds[index] != trackIds[index]) {
                        tracksChanged = true;
                        break;
                    } else {
                        index++;
                    }
                }
            }
            if (tracksChanged) {
                this.activeTrackIds = trackIds;
                changed = true;
            }
        }
        // A present customData replaces the stored object and makes the method return true without
        // any comparison. getJSONObject throws if the value is not a JSON object.
        if (!json.has("customData")) {
            return changed;
        }
        this.customData = json.getJSONObject("customData");
        return true;
    }

    /**
     * Both constructors create the item at once. The JSON form may leave media null, which build
     * then rejects.
     */
    public static class Builder {
        private final QueueItem item;

        public Builder(MediaInfo mediaInfo) throws IllegalArgumentException {
            this.item = new QueueItem(mediaInfo, (QueueItemTag) null);
        }

        public QueueItem build() {
            // build returns the same instance on every call, so items from repeated builds are one
            // object.
            this.item.validate();
            return this.item;
        }

        public Builder(JSONObject json) throws JSONException {
            this.item = new QueueItem(json);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        String serialized;
        // customDataString is regenerated from customData before writing, so the parcel carries
        // the current data even after updateFromJson changed only customData.
        if (this.customData == null) {
            serialized = null;
        } else {
            serialized = !(this.customData instanceof JSONObject) ? this.customData.toString() : JSONObjectInstrumentation.toString(this.customData);
        }
        this.customDataString = serialized;
        // Ids 2 to 9 tag each field in the parcel, and end closes the block opened at the position
        // that begin returns.
        int start = ParcelWriter.begin(parcel);
        ParcelWriter.writeParcelable(parcel, 2, getMedia(), flags, false);
        ParcelWriter.writeInt(parcel, 3, getItemId());
        ParcelWriter.writeBoolean(parcel, 4, isAutoplay());
        ParcelWriter.writeDouble(parcel, 5, getStartTime());
        ParcelWriter.writeDouble(parcel, 6, getPlaybackDuration());
        ParcelWriter.writeDouble(parcel, 7, getPreloadTime());
        ParcelWriter.writeLongArray(parcel, 8, getActiveTrackIds(), false);
        ParcelWriter.writeString(parcel, 9, this.customDataString, false);
        ParcelWriter.end(parcel, start);
    }
}
