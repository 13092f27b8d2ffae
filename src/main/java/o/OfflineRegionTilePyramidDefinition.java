/*
 * Holds, in final fields, an id, a position, a duration, three flags (watched, embedded, expanded)
 * and an optional array of break clip ids. toJson turns these values into a JSONObject, passing
 * position and duration through CommonUtils.toTimeValue. writeToParcel writes the same seven
 * values through CircleLayerDsl, each under its own numbered tag. equals compares all seven
 * values, while hashCode looks only at the id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzb;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineRegionTilePyramidDefinition extends KPropertyImplKt {
    public static final Parcelable.Creator<OfflineRegionTilePyramidDefinition> CREATOR = new zzb();
    private final String[] breakClipIds;
    private final long duration;
    private final boolean expanded;
    private final boolean isEmbedded;
    private final boolean isWatched;
    private final String id;
    private final long position;

    /**
     * The array is stored as given, not copied, so later changes made by the caller show up in
     * toJson, equals and the parcel.
     */
    public OfflineRegionTilePyramidDefinition(long position, String id, long duration, boolean isWatched, String[] breakClipIds, boolean isEmbedded, boolean expanded) {
        this.position = position;
        this.id = id;
        this.duration = duration;
        this.isWatched = isWatched;
        this.breakClipIds = breakClipIds;
        this.isEmbedded = isEmbedded;
        this.expanded = expanded;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException stops the remaining puts and is ignored, so the object comes back with
        // whatever keys were put before it.
        try {
            json.put("id", this.id);
            json.put("position", CommonUtils.toTimeValue(this.position));
            json.put("isWatched", this.isWatched);
            json.put("isEmbedded", this.isEmbedded);
            json.put("duration", CommonUtils.toTimeValue(this.duration));
            json.put("expanded", this.expanded);
            // When the array is null the breakClipIds key is left out entirely, while an empty
            // array gives an empty JSON array.
            if (this.breakClipIds != null) {
                JSONArray array = new JSONArray();
                for (String breakClipId : this.breakClipIds) {
                    array.put(breakClipId);
                }
                json.put("breakClipIds", array);
            }
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineRegionTilePyramidDefinition)) {
            return false;
        }
        OfflineRegionTilePyramidDefinition offlineRegionTilePyramidDefinition = (OfflineRegionTilePyramidDefinition) obj;
        // Arrays.equals compares clip ids element by element, so two null arrays match but a null
        // array never matches an empty one.
        return CommonUtils.areEqual(this.id, offlineRegionTilePyramidDefinition.id) && this.position == offlineRegionTilePyramidDefinition.position && this.duration == offlineRegionTilePyramidDefinition.duration && this.isWatched == offlineRegionTilePyramidDefinition.isWatched && Arrays.equals(this.breakClipIds, offlineRegionTilePyramidDefinition.breakClipIds) && this.isEmbedded == offlineRegionTilePyramidDefinition.isEmbedded && this.expanded == offlineRegionTilePyramidDefinition.expanded;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so a null id makes this call throw NullPointerException.
        return this.id.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start offset that endHeader needs to close the block, and the
        // tag numbers 2 to 8 and their order are part of the written layout.
        int headerStart = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeLong(parcel, 2, getPosition());
        CircleLayerDsl.writeString(parcel, 3, getId(), false);
        CircleLayerDsl.writeLong(parcel, 4, getDuration());
        CircleLayerDsl.writeBoolean(parcel, 5, isWatched());
        CircleLayerDsl.writeStringArray(parcel, 6, getBreakClipIds(), false);
        CircleLayerDsl.writeBoolean(parcel, 7, isEmbedded());
        CircleLayerDsl.writeBoolean(parcel, 8, isExpanded());
        CircleLayerDsl.endHeader(parcel, headerStart);
    }

    public boolean isWatched() {
        return this.isWatched;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public long getPosition() {
        return this.position;
    }

    public String getId() {
        return this.id;
    }

    public long getDuration() {
        return this.duration;
    }

    public String[] getBreakClipIds() {
        return this.breakClipIds;
    }
}
