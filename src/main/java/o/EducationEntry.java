/*
 * Holds an immutable set of entry fields and flattens them into an Android Parcel as a tagged
 * object. The package-private constructor validates the id and turns an empty label into null,
 * while the public constructor copies every argument as given. writeToParcel writes each field
 * under a fixed numeric field id between an opening header call and a closing call. CREATOR
 * supplies the Parcelable.Creator used to rebuild instances from a parcel.
 */
package o;

import app.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

public final class EducationEntry extends ParcelableBase {
    /**
     * Android finds this static CREATOR field by name when unparceling, so any change to the field
     * ids in writeToParcel has to be mirrored on the reading side.
     */
    public static final Parcelable.Creator<EducationEntry> CREATOR = new zzr();
    public final boolean enabled;
    public final boolean hidden;
    @Deprecated
    public final long legacyId;
    public final boolean pinned;
    public final String category;
    /**
     * Boxed so it can be null, and written with writeBooleanObject rather than writeBoolean.
     */
    public final Boolean favorite;
    public final long version;
    public final java.util.List tags;
    public final String parentId;
    public final String locale;
    public final String label;
    public final String subtitle;
    public final long sortOrder;
    public final String url;
    public final String author;
    public final String extra;
    public final long modifiedAt;
    public final String description;
    public final long startTime;
    public final String title;
    public final String id;
    public final boolean visible;
    public final int kind;
    public final long expiresAt;

    /**
     * Parameter order differs from the public constructor: here startTime comes fourth, right
     * after title, whereas the public one takes it after enabled, so positional arguments must
     * match the overload being called.
     */
    EducationEntry(String id, String label, String title, long startTime, String url, long modifiedAt, long expiresAt, String description, boolean visible, boolean enabled, String subtitle, long legacyId, long sortOrder, int kind, boolean pinned, boolean hidden, String category, Boolean favorite, long version, java.util.List tags, String parentId, String author, String locale, String extra) {
        // The id check runs before any field is assigned; what it rejects is decided inside
        // Validation.checkString.
        Validation.checkString(id);
        this.id = id;
        // TextUtils.isEmpty is true for null or "", so "" is stored as null while "A" is kept.
        this.label = true != TextUtils.isEmpty(label) ? label : null;
        this.title = title;
        this.startTime = startTime;
        this.url = url;
        this.modifiedAt = modifiedAt;
        this.expiresAt = expiresAt;
        this.description = description;
        this.visible = visible;
        this.enabled = enabled;
        this.subtitle = subtitle;
        // legacyId and parentId are not taken over from the arguments here
        this.legacyId = 0L;
        this.sortOrder = sortOrder;
        this.kind = kind;
        this.pinned = pinned;
        this.hidden = hidden;
        this.category = category;
        this.favorite = favorite;
        this.version = version;
        this.tags = tags;
        this.parentId = null;
        this.author = author;
        this.locale = locale;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed to finishObjectHeader, so every field write must sit
        // between these two calls.
        int sz = ParcelWriter.beginObjectHeader(parcel);
        // Field ids are fixed keys, not positions: 1, 17 and 20 are not written, and the ids do
        // not follow constructor order (startTime is written under 11).
        ParcelWriter.writeString(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.writeString(parcel, 4, this.title, false);
        ParcelWriter.writeString(parcel, 5, this.url, false);
        ParcelWriter.writeLong(parcel, 6, this.modifiedAt);
        ParcelWriter.writeLong(parcel, 7, this.expiresAt);
        ParcelWriter.writeString(parcel, 8, this.description, false);
        ParcelWriter.writeBoolean(parcel, 9, this.visible);
        ParcelWriter.writeBoolean(parcel, 10, this.enabled);
        ParcelWriter.writeLong(parcel, 11, this.startTime);
        ParcelWriter.writeString(parcel, 12, this.subtitle, false);
        // legacyId is still written under id 13 despite its deprecation, which keeps that id
        // occupied.
        ParcelWriter.writeLong(parcel, 13, this.legacyId);
        ParcelWriter.writeLong(parcel, 14, this.sortOrder);
        ParcelWriter.writeInt(parcel, 15, this.kind);
        ParcelWriter.writeBoolean(parcel, 16, this.pinned);
        ParcelWriter.writeBoolean(parcel, 18, this.hidden);
        ParcelWriter.writeString(parcel, 19, this.category, false);
        ParcelWriter.writeBooleanObject(parcel, 21, this.favorite, false);
        ParcelWriter.writeLong(parcel, 22, this.version);
        // The tags field holds the caller's list reference, so any later change to that list shows
        // up in what gets written.
        ParcelWriter.writeList(parcel, 23, this.tags, false);
        ParcelWriter.writeString(parcel, 24, this.parentId, false);
        ParcelWriter.writeString(parcel, 25, this.author, false);
        ParcelWriter.writeString(parcel, 26, this.locale, false);
        ParcelWriter.writeString(parcel, 27, this.extra, false);
        ParcelWriter.finishObjectHeader(parcel, sz);
    }

    /**
     * Copies all 24 arguments unchanged, with no id check and no label normalization, so an empty
     * label stays empty here.
     */
    public EducationEntry(String id, String label, String title, String url, long modifiedAt, long expiresAt, String description, boolean visible, boolean enabled, long startTime, String subtitle, long legacyId, long sortOrder, int kind, boolean pinned, boolean hidden, String category, Boolean favorite, long version, java.util.List tags, String parentId, String author, String locale, String extra) {
        this.id = id;
        this.label = label;
        this.title = title;
        this.startTime = startTime;
        this.url = url;
        this.modifiedAt = modifiedAt;
        this.expiresAt = expiresAt;
        this.description = description;
        this.visible = visible;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.legacyId = legacyId;
        this.sortOrder = sortOrder;
        this.kind = kind;
        this.pinned = pinned;
        this.hidden = hidden;
        this.category = category;
        this.favorite = favorite;
        this.version = version;
        this.tags = tags;
        this.parentId = parentId;
        this.author = author;
        this.locale = locale;
        this.extra = extra;
    }
}
