/*
 * Describes a playback queue (identifiers, a type code, a name, optional container metadata,
 * repeat mode, items, a start index and a start time) and converts it between JSON and a Parcel.
 * Builder.parseJson resets a private Queue and fills it from JSON. It delegates containerMetadata
 * to Container.Builder, repeatMode to RepeatMode.parse and each item to the QueueItem JSON
 * constructor, and build shallow-copies the result into a new Queue. toJson reverses the mapping,
 * omitting empty strings, empty item lists and the -1 start time, and writeToParcel writes the
 * same fields under ids 2 to 10.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.cast.zzce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Queue extends AbstractSafeParcelable {
    /**
     * Used by Android to rebuild instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<Queue> CREATOR = new zzce();

    private String id;

    private String entity;

    /**
     * Codes 1 to 9 map to the strings in parseJson's switch; 0, the reset value, and any unlisted
     * code are written to JSON without a queueType key.
     */
    private int queueType;

    private String name;

    private Container containerMetadata;

    /**
     * Holds the int that RepeatMode.parse returns; 0 after reset.
     */
    private int repeatMode;

    private List<QueueItem> items;

    private int startIndex;

    /**
     * -1 after reset; toJson leaves the startTime key out in that case.
     */
    private long startTime;

    public static class Builder {

        private final Queue queue;

        /**
         * The new Queue shares the builder's item list and metadata references; a later parseJson
         * assigns a fresh list, so an already built Queue keeps its own.
         */
        public Queue build() {
            return new Queue(this.queue);
        }

        /**
         * Resets first so absent keys fall back to defaults; a null argument yields a Queue at
         * those defaults instead of throwing.
         */
        public final Builder parseJson(JSONObject jSONObject) {
            JSONObject containerJson;
            this.queue.reset();
            if (jSONObject != null) {
                this.queue.id = EqualityUtil.optNullableString(jSONObject, "id");
                this.queue.entity = EqualityUtil.optNullableString(jSONObject, "entity");
                // optString without a fallback returns an empty string for a missing key, which
                // hits the default branch and leaves queueType at 0.
                String optString = jSONObject.optString("queueType");
                switch (optString) {
                    case "ALBUM":
                        this.queue.queueType = 1;
                        break;
                    case "PLAYLIST":
                        this.queue.queueType = 2;
                        break;
                    case "AUDIOBOOK":
                        this.queue.queueType = 3;
                        break;
                    case "RADIO_STATION":
                        this.queue.queueType = 4;
                        break;
                    case "PODCAST_SERIES":
                        this.queue.queueType = 5;
                        break;
                    case "TV_SERIES":
                        this.queue.queueType = 6;
                        break;
                    case "VIDEO_PLAYLIST":
                        this.queue.queueType = 7;
                        break;
                    case "LIVE_TV":
                        this.queue.queueType = 8;
                        break;
                    case "MOVIE":
                        this.queue.queueType = 9;
                        break;
                    default:
                        break;
                }
                this.queue.name = EqualityUtil.optNullableString(jSONObject, "name");
                // Only a JSON object value produces metadata; a missing key or a non-object value
                // leaves the field unassigned here.
                if (jSONObject.has("containerMetadata")) {
                    containerJson = jSONObject.optJSONObject("containerMetadata");
                } else {
                    containerJson = null;
                }
                if (containerJson != null) {
                    this.queue.containerMetadata = new Container.Builder().parseJson(containerJson).build();
                }
                // When parse returns null, repeatMode keeps its reset value 0.
                Integer parsedRepeatMode = RepeatMode.parse(jSONObject.optString("repeatMode"));
                if (parsedRepeatMode != null) {
                    this.queue.repeatMode = parsedRepeatMode.intValue();
                }
                // Each object element goes to the QueueItem constructor; one that throws
                // JSONException is dropped, as are non-object elements, so the list can be shorter
                // than the array.
                JSONArray optJSONArray = jSONObject.optJSONArray("items");
                if (optJSONArray != null) {
                    Queue queue = this.queue;
                    queue.items = new ArrayList<>();
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        if (optJSONObject != null) {
                            try {
                                queue.items.add(new QueueItem(optJSONObject));
                            } catch (JSONException unused) {
                            }
                        }
                    }
                }
                // Falls back to the reset value 0 when startIndex is missing or not numeric.
                this.queue.startIndex = jSONObject.optInt("startIndex", this.queue.startIndex);
                // The has check keeps the -1 marker when the key is absent; otherwise the value is
                // read as a double and converted with EqualityUtil.toLong.
                if (jSONObject.has("startTime")) {
                    this.queue.startTime = EqualityUtil.toLong(jSONObject.optDouble("startTime", (double) this.queue.startTime));
                }
            }
            return this;
        }

        public Builder() {
            this.queue = new Queue();
        }
    }

    /**
     * A JSONException from put is swallowed, so on failure the keys written before it are kept and
     * the partial object is still returned.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.id)) {
                jSONObject.put("id", this.id);
            }
            if (!TextUtils.isEmpty(this.entity)) {
                jSONObject.put("entity", this.entity);
            }
            switch (this.queueType) {
                case 1:
                    jSONObject.put("queueType", "ALBUM");
                    break;
                case 2:
                    jSONObject.put("queueType", "PLAYLIST");
                    break;
                case 3:
                    jSONObject.put("queueType", "AUDIOBOOK");
                    break;
                case 4:
                    jSONObject.put("queueType", "RADIO_STATION");
                    break;
                case 5:
                    jSONObject.put("queueType", "PODCAST_SERIES");
                    break;
                case 6:
                    jSONObject.put("queueType", "TV_SERIES");
                    break;
                case 7:
                    jSONObject.put("queueType", "VIDEO_PLAYLIST");
                    break;
                case 8:
                    jSONObject.put("queueType", "LIVE_TV");
                    break;
                case 9:
                    jSONObject.put("queueType", "MOVIE");
                    break;
            }
            if (!TextUtils.isEmpty(this.name)) {
                jSONObject.put("name", this.name);
            }
            Container container = this.containerMetadata;
            if (container != null) {
                jSONObject.put("containerMetadata", container.toJson());
            }
            // RepeatMode.format may return null, in which case repeatMode is left out.
            String format = RepeatMode.format(this.repeatMode);
            if (format != null) {
                jSONObject.put("repeatMode", format);
            }
            List<QueueItem> list = this.items;
            if (list != null && !list.isEmpty()) {
                JSONArray jSONArray = new JSONArray();
                for (QueueItem item : this.items) {
                    jSONArray.put(item.toJson());
                }
                jSONObject.put("items", jSONArray);
            }
            // startIndex is always written, including 0.
            jSONObject.put("startIndex", this.startIndex);
            long time = this.startTime;
            // -1 marks an unset start time
            if (time != -1) {
                jSONObject.put("startTime", EqualityUtil.toDouble(time));
            }
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    private Queue() {
        reset();
    }

    public List<QueueItem> getItems() {
        List<QueueItem> list = this.items;
        // Read-only view over the stored list; null when no items were set.
        return list == null ? null : Collections.unmodifiableList(list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Queue)) {
            return false;
        }
        Queue queue = (Queue) obj;
        // Compares the same nine fields that hashCode combines, so equal queues hash alike.
        return TextUtils.equals(this.id, queue.id) && TextUtils.equals(this.entity, queue.entity) && this.queueType == queue.queueType && TextUtils.equals(this.name, queue.name) && ObjectUtils.equalLists(this.containerMetadata, queue.containerMetadata) && this.repeatMode == queue.repeatMode && ObjectUtils.equalLists(this.items, queue.items) && this.startIndex == queue.startIndex && this.startTime == queue.startTime;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(this.id, this.entity, Integer.valueOf(this.queueType), this.name, this.containerMetadata, Integer.valueOf(this.repeatMode), this.items, Integer.valueOf(this.startIndex), Long.valueOf(this.startTime));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The value from beginHeader must be handed to finishHeader after all fields; ids 2 to 10
        // tag the fields, and the metadata is written as a nested Parcelable with the caller's
        // flags passed through.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, getId(), false);
        ParcelWriter.writeString(parcel, 3, getEntity(), false);
        ParcelWriter.writeInt(parcel, 4, getQueueType());
        ParcelWriter.writeString(parcel, 5, getName(), false);
        ParcelWriter.writeParcelable(parcel, 6, getContainerMetadata(), i, false);
        ParcelWriter.writeInt(parcel, 7, getRepeatMode());
        ParcelWriter.writeTypedList(parcel, 8, getItems(), false);
        ParcelWriter.writeInt(parcel, 9, getStartIndex());
        ParcelWriter.writeLong(parcel, 10, getStartTime());
        ParcelWriter.finishHeader(parcel, header);
    }

    /**
     * Stores the list and metadata references as given, without copying them.
     */
    public Queue(String id, String entity, int queueType, String name, Container containerMetadata, int repeatMode, List<QueueItem> items, int startIndex, long startTime) {
        this.id = id;
        this.entity = entity;
        this.queueType = queueType;
        this.name = name;
        this.containerMetadata = containerMetadata;
        this.repeatMode = repeatMode;
        this.items = items;
        this.startIndex = startIndex;
        this.startTime = startTime;
    }

    /**
     * Shallow copy used by Builder.build: the item list and container metadata are shared.
     */
    Queue(Queue queue) {
        this.id = queue.id;
        this.entity = queue.entity;
        this.queueType = queue.queueType;
        this.name = queue.name;
        this.containerMetadata = queue.containerMetadata;
        this.repeatMode = queue.repeatMode;
        this.items = queue.items;
        this.startIndex = queue.startIndex;
        this.startTime = queue.startTime;
    }

    public String getName() {
        return this.name;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getQueueType() {
        return this.queueType;
    }

    public int getRepeatMode() {
        return this.repeatMode;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public Container getContainerMetadata() {
        return this.containerMetadata;
    }

    /**
     * Defaults that parseJson relies on for absent keys; startTime -1 is the unset marker that
     * toJson checks.
     */
    private void reset() {
        this.id = null;
        this.entity = null;
        this.queueType = 0;
        this.name = null;
        this.repeatMode = 0;
        this.items = null;
        this.startIndex = 0;
        this.startTime = -1;
    }

    public String getId() {
        return this.id;
    }

    public String getEntity() {
        return this.entity;
    }
}
