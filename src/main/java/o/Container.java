/*
 * Holds container metadata (a type code, a title, section and image lists and a duration) and
 * converts it between JSON, a Parcel and Java objects. Builder.parseJson resets a private instance
 * and fills it from JSON, and build copies those field references into a new Container. toJson
 * writes the same keys back, and writeToParcel writes the fields under numeric ids between a begin
 * and a finish header call. Getters wrap lists in unmodifiable views but return null when a list
 * was never set.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.cast.zzcc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Container extends AbstractSafeParcelable {
    /**
     * Used by Android to rebuild instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<Container> CREATOR = new zzcc();

    /**
     * 0 for GENERIC_CONTAINER and 1 for AUDIOBOOK_CONTAINER, as mapped in parseJson and toJson;
     * any other value is written to JSON without a containerType key.
     */
    private int containerType;

    private List<Section> sections;

    private double containerDuration;

    private String title;

    private List<Image> containerImages;

    public static class Builder {

        private final Container container;

        /**
         * The new Container shares the builder's list references, but a later parseJson resets and
         * assigns fresh lists, so an already built Container keeps its own.
         */
        public Container build() {
            return new Container(this.container);
        }

        /**
         * Clears every field first, so keys absent from the JSON end up at reset defaults rather
         * than at values from an earlier parse.
         */
        public final Builder parseJson(JSONObject jSONObject) {
            this.container.reset();
            String optString = jSONObject.optString("containerType", "");
            // c starts outside 0 and 1; the hash check only narrows the candidates and equals
            // confirms the string, so an unknown or missing containerType (optString then yields
            // an empty string) leaves the type at 0 from reset.
            char c = 65535;
            int hashCode = optString.hashCode();
            if (hashCode != 6924225) {
                if (hashCode == 828666841 && optString.equals("GENERIC_CONTAINER")) {
                    c = 0;
                }
            } else if (optString.equals("AUDIOBOOK_CONTAINER")) {
                c = 1;
            }
            if (c == 0) {
                this.container.containerType = 0;
            } else if (c == 1) {
                this.container.containerType = 1;
            }
            this.container.title = EqualityUtil.optNullableString(jSONObject, "title");
            // Entries that are not JSON objects are skipped, so the list can be shorter than the
            // array; an absent key leaves sections null, while an empty array gives an empty list.
            JSONArray optJSONArray = jSONObject.optJSONArray("sections");
            if (optJSONArray != null) {
                Container container = this.container;
                container.sections = new ArrayList<>();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        Section section = new Section();
                        section.parseJson(optJSONObject);
                        container.sections.add(section);
                    }
                }
            }
            // Absent versus empty is handled as for sections; ImageJson.parseInto fills the new
            // list in place.
            JSONArray imagesArray = jSONObject.optJSONArray("containerImages");
            if (imagesArray != null) {
                Container container = this.container;
                container.containerImages = new ArrayList<>();
                ImageJson.parseInto(container.containerImages, imagesArray);
            }
            // After reset the fallback is 0.0, so a missing or non-numeric containerDuration
            // yields 0.0.
            this.container.containerDuration = jSONObject.optDouble("containerDuration", this.container.containerDuration);
            return this;
        }

        public Builder() {
            this.container = new Container();
        }
    }

    /**
     * A JSONException from put is swallowed, so on failure the keys written before it are kept and
     * the partial object is still returned.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            int i = this.containerType;
            if (i != 0) {
                if (i == 1) {
                    jSONObject.put("containerType", "AUDIOBOOK_CONTAINER");
                }
            } else {
                jSONObject.put("containerType", "GENERIC_CONTAINER");
            }
            // An empty title and null or empty lists are omitted, so a round trip through
            // parseJson turns an empty section list into null.
            if (!TextUtils.isEmpty(this.title)) {
                jSONObject.put("title", this.title);
            }
            List<Section> list = this.sections;
            if (list != null && !list.isEmpty()) {
                JSONArray jSONArray = new JSONArray();
                for (Section section : this.sections) {
                    jSONArray.put(section.toJson());
                }
                jSONObject.put("sections", jSONArray);
            }
            List<Image> images = this.containerImages;
            if (images != null && !images.isEmpty()) {
                jSONObject.put("containerImages", ImageJson.toJsonArray(this.containerImages));
            }
            // Duration is always written, even when it is 0.0.
            jSONObject.put("containerDuration", this.containerDuration);
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    private Container() {
        reset();
    }

    public int getContainerType() {
        return this.containerType;
    }

    public String getTitle() {
        return this.title;
    }

    public List<Section> getSections() {
        List<Section> list = this.sections;
        return list == null ? null : Collections.unmodifiableList(list);
    }

    public List<Image> getContainerImages() {
        List<Image> list = this.containerImages;
        return list == null ? null : Collections.unmodifiableList(list);
    }

    public double getContainerDuration() {
        return this.containerDuration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Container)) {
            return false;
        }
        Container container = (Container) obj;
        // Compares the same five fields that hashCode combines, so equal objects hash alike.
        return this.containerType == container.containerType && TextUtils.equals(this.title, container.title) && ObjectUtils.equalLists(this.sections, container.sections) && ObjectUtils.equalLists(this.containerImages, container.containerImages) && this.containerDuration == container.containerDuration;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hash(Integer.valueOf(this.containerType), this.title, this.sections, this.containerImages, Double.valueOf(this.containerDuration));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The value from beginHeader must be handed to finishHeader after all fields; ids 2 to 6
        // tag the fields in the parcel.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, getContainerType());
        ParcelWriter.writeString(parcel, 3, getTitle(), false);
        ParcelWriter.writeTypedList(parcel, 4, getSections(), false);
        ParcelWriter.writeTypedList(parcel, 5, getContainerImages(), false);
        ParcelWriter.writeDouble(parcel, 6, getContainerDuration());
        ParcelWriter.finishHeader(parcel, header);
    }

    /**
     * Stores the lists as given, without copying them.
     */
    public Container(int containerType, String title, List<Section> sections, List<Image> containerImages, double containerDuration) {
        this.containerType = containerType;
        this.title = title;
        this.sections = sections;
        this.containerImages = containerImages;
        this.containerDuration = containerDuration;
    }

    /**
     * Shallow copy used by Builder.build: lists are shared, not duplicated.
     */
    Container(Container container) {
        this.containerType = container.containerType;
        this.title = container.title;
        this.sections = container.sections;
        this.containerImages = container.containerImages;
        this.containerDuration = container.containerDuration;
    }

    /**
     * Defaults that parseJson relies on for every key missing from the JSON.
     */
    private void reset() {
        this.containerType = 0;
        this.title = null;
        this.sections = null;
        this.containerImages = null;
        this.containerDuration = 0.0d;
    }
}
