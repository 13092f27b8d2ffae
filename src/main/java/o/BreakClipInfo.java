/*
 * Models one media break as a start position, an id, a duration, three flags and an optional array
 * of break clip ids. The object is immutable once built. toJson turns it into a JSONObject,
 * passing both time values through EqualityUtil.usToMs. writeToParcel writes each field under its
 * own numbered tag (2 to 8), placed between a header begin and finish call. CREATOR rebuilds
 * instances from a parcel. equals compares all seven fields, while hashCode uses only the id.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzb;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BreakClipInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BreakClipInfo> CREATOR = new zzb();
    private final long positionUs;
    private final String id;
    private final long durationUs;
    private final boolean isWatched;
    /**
     * The constructor stores the caller's array reference and getBreakClipIds returns that same
     * reference. This array may be null.
     */
    private final String[] breakClipIds;
    private final boolean isEmbedded;
    private final boolean isExpanded;

    public BreakClipInfo(long positionUs, String id, long durationUs, boolean isWatched,
                         String[] breakClipIds, boolean isEmbedded, boolean isExpanded) {
        this.positionUs = positionUs;
        this.id = id;
        this.durationUs = durationUs;
        this.isWatched = isWatched;
        this.breakClipIds = breakClipIds;
        this.isEmbedded = isEmbedded;
        this.isExpanded = isExpanded;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException from any put is caught and dropped. The method then returns whatever
        // keys were added before the failure.
        try {
            json.put("id", id);
            json.put("position", EqualityUtil.usToMs(positionUs));
            json.put("isWatched", isWatched);
            json.put("isEmbedded", isEmbedded);
            json.put("duration", EqualityUtil.usToMs(durationUs));
            json.put("expanded", isExpanded);
            // When the array is null, the "breakClipIds" key is left out entirely rather than
            // written as a null value.
            if (breakClipIds != null) {
                JSONArray clipIdArray = new JSONArray();
                for (String clipId : breakClipIds) {
                    clipIdArray.put(clipId);
                }
                json.put("breakClipIds", clipIdArray);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public boolean equals(Object object) {
        BreakClipInfo other;
        if (this == object) {
            return true;
        }
        if (!(object instanceof BreakClipInfo)) {
            return false;
        }
        other = (BreakClipInfo) object;
        // Arrays.equals compares the arrays element by element and treats two null arrays as
        // equal. Two instances built with different arrays holding the same ids are therefore
        // equal.
        return EqualityUtil.areEqual(this.id, other.id) && this.positionUs == other.positionUs && this.durationUs == other.durationUs && this.isWatched == other.isWatched && Arrays.equals(this.breakClipIds, other.breakClipIds) && this.isEmbedded == other.isEmbedded && this.isExpanded == other.isExpanded;
    }

    @Override
    public int hashCode() {
        // Only the id goes into the hash. Instances that differ in any other field fall into the
        // same bucket, which still agrees with equals.
        return this.id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The start offset returned here must be passed to finishObjectHeader once the last field
        // is written. The tag numbers must match the ones CREATOR reads back.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 2, getPositionUs());
        ParcelWriter.writeString(dest, 3, getId(), false);
        ParcelWriter.writeLong(dest, 4, getDurationUs());
        ParcelWriter.writeBoolean(dest, 5, isWatched());
        ParcelWriter.writeStringArray(dest, 6, getBreakClipIds(), false);
        ParcelWriter.writeBoolean(dest, 7, isEmbedded());
        ParcelWriter.writeBoolean(dest, 8, isExpanded());
        ParcelWriter.finishObjectHeader(dest, start);
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public boolean isWatched() {
        return this.isWatched;
    }

    public boolean isExpanded() {
        return this.isExpanded;
    }

    public String[] getBreakClipIds() {
        return this.breakClipIds;
    }

    public String getId() {
        return this.id;
    }

    public long getPositionUs() {
        return this.positionUs;
    }

    public long getDurationUs() {
        return this.durationUs;
    }
}
