/*
 * Holds a set of string fields, premium and live flags, a browse category, one optional discipline
 * and a list of disciplines, and moves them across Android process or component boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor must agree on one fixed field order, since
 * a Parcel carries values by position and not by name. CREATOR is the entry point Android uses to
 * rebuild instances: it hands the Parcel to the constructor and allocates typed arrays. The
 * no-argument constructor runs reset, so a fresh instance starts with premium set to true, live
 * set to false and an empty discipline list.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltabex.dto.BrowseCategory;
import com.raltabex.dto.FitnessDiscipline;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter implements Parcelable {
    private static int seed;
    private static int sequence;
    /**
     * Assigned in the static initializer below. Android looks up this exact field name when it
     * unparcels a ClassFilter.
     */
    public static final Parcelable.Creator<ClassFilter> CREATOR;
    private String id;
    private String title;
    private String description;
    private boolean live;
    private boolean premium;
    private String slug;
    private String imageUrl;
    private String thumbnailUrl;
    private BrowseCategory browseCategory;
    /**
     * The list object is never replaced. setDisciplines and reset only change its contents, so
     * later edits to a list passed to setDisciplines do not reach this one.
     */
    private final List<FitnessDiscipline> disciplines = new ArrayList<>();
    /**
     * Within this class it is only assigned by the Parcel constructor. It is parcelled as an enum
     * ordinal, or as -1 when null.
     */
    private FitnessDiscipline fitnessDiscipline;
    private String label;
    private String url;

    /**
     * Restores the defaults used by the no-argument constructor: id, title, slug, image links,
     * description and label become null, premium becomes true, live becomes false and the
     * discipline list is emptied. url, browseCategory and fitnessDiscipline keep their current
     * values.
     */
    public void reset() {
        int zero = 2 % 2;
        int next = sequence + 123;
        seed = next % 128;
        int parity = next % 2;
        setId(null);
        setTitle(null);
        // Premium defaults to true, not false like live.
        setPremium(true);
        setLive(false);
        setSlug(null);
        setImageUrl(null);
        setThumbnailUrl(null);
        setDescription(null);
        setLabel(null);
        setDescription(null);
        // The list is cleared in place because the field is final.
        disciplines.clear();
        int after = sequence + 85;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Replaces the contents with a copy of the given elements. A null list makes ArrayList.addAll
     * throw NullPointerException.
     */
    public void setDisciplines(List<FitnessDiscipline> list) {
        int zero = 2 % 2;
        int next = seed + 39;
        sequence = next % 128;
        if (next % 2 != 0) {
            disciplines.clear();
            disciplines.addAll(list);
            int fault = 49 / 0;
        } else {
            disciplines.clear();
            disciplines.addAll(list);
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: id, title, imageUrl,
     * thumbnailUrl, slug, description, premium byte, live byte, discipline ordinal, discipline
     * list, label, url. Any change to one method must be mirrored in the other. browseCategory is
     * not parcelled, so it is null after a round trip.
     */
    public ClassFilter(Parcel parcel) {
        id = parcel.readString();
        title = parcel.readString();
        imageUrl = parcel.readString();
        thumbnailUrl = parcel.readString();
        slug = parcel.readString();
        description = parcel.readString();
        byte premiumByte = parcel.readByte();
        boolean defaultLive = false;
        boolean isPremium;
        // Any nonzero byte counts as true. writeToParcel only writes 1 or 0.
        if (premiumByte != 0) {
            isPremium = true;
        } else {
            int zero = 2 % 2;
            isPremium = false;
        }
        premium = isPremium;
        live = parcel.readByte() != 0 ? true : defaultLive;
        int ordinal = parcel.readInt();
        FitnessDiscipline discipline;
        // -1 is the marker for a null discipline. Any other value indexes
        // FitnessDiscipline.values(), so both sides need the same enum order, and an out-of-range
        // value throws ArrayIndexOutOfBoundsException.
        if (ordinal == -1) {
            int next = sequence + 77;
            int bucket = next % 128;
            seed = bucket;
            int parity = next % 2;
            discipline = null;
            if (parity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            bucket += 119;
            sequence = bucket % 128;
            int afterParity = bucket % 2;
            int zero = 2 % 2;
        } else {
            // For example, a written ordinal of 2 yields the third constant of
            // FitnessDiscipline.values().
            discipline = FitnessDiscipline.values()[ordinal];
        }
        fitnessDiscipline = discipline;
        // readList appends to the list it is given, so the list is emptied first.
        setDisciplines(new ArrayList<>());
        // The FitnessDiscipline class loader lets readList resolve the list elements when it
        // rebuilds them.
        parcel.readList(disciplines, FitnessDiscipline.class.getClassLoader());
        label = parcel.readString();
        url = parcel.readString();
    }

    /**
     * Only the flag is stored. Nothing else in the object depends on it.
     */
    public void setPremium(boolean premium) {
        int zero = 2 % 2;
        int next = seed + 95;
        sequence = next % 128;
        int parity = next % 2;
        this.premium = premium;
        if (parity != 0) {
            throw null;
        }
    }

    public void setId(String id) {
        int zero = 2 % 2;
        int current = ClassFilter.sequence;
        int next = current + 103;
        seed = next % 128;
        int parity = next % 2;
        this.id = id;
        int after = current + 15;
        seed = after % 128;
        if (after % 2 == 0) {
            int fault = 22 / 0;
        }
    }

    public void setSlug(String slug) {
        int zero = 2 % 2;
        int next = seed + 109;
        sequence = next % 128;
        int parity = next % 2;
        this.slug = slug;
        if (parity != 0) {
            throw null;
        }
    }

    public void setTitle(String title) {
        int zero = 2 % 2;
        int next = seed + 71;
        int bucket = sequence = next % 128;
        int parity = next % 2;
        this.title = title;
        int after = bucket + 31;
        seed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public void setDescription(String description) {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 125;
        sequence = next % 128;
        int parity = next % 2;
        this.description = description;
        if (parity != 0) {
            throw null;
        }
        current += 111;
        sequence = current % 128;
        int afterParity = current % 2;
    }

    public void setLabel(String label) {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 23;
        sequence = next % 128;
        int parity = next % 2;
        this.label = label;
        if (parity != 0) {
            int fault = 62 / 0;
        }
        current += 31;
        sequence = current % 128;
        int afterParity = current % 2;
    }

    public void setUrl(String url) {
        int zero = 2 % 2;
        int next = sequence + 77;
        int bucket = seed = next % 128;
        int parity = next % 2;
        this.url = url;
        int after = bucket + 81;
        sequence = after % 128;
        int afterParity = after % 2;
    }

    public void setLive(boolean live) {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 125;
        sequence = next % 128;
        int parity = next % 2;
        this.live = live;
        if (parity != 0) {
            int fault = 68 / 0;
        }
        current += 31;
        sequence = current % 128;
        int afterParity = current % 2;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 123;
        sequence = next % 128;
        int parity = next % 2;
        this.thumbnailUrl = thumbnailUrl;
        int after = current + 91;
        sequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public void setImageUrl(String imageUrl) {
        int zero = 2 % 2;
        int current = ClassFilter.sequence;
        int next = current + 75;
        seed = next % 128;
        int parity = next % 2;
        this.imageUrl = imageUrl;
        if (parity == 0) {
            throw null;
        }
        current += 123;
        seed = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
    }

    public void setBrowseCategory(BrowseCategory browseCategory) {
        int zero = 2 % 2;
        int next = seed + 59;
        int bucket = sequence = next % 128;
        int parity = next % 2;
        this.browseCategory = browseCategory;
        int after = bucket + 101;
        seed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the live flag. It is false after reset unless setLive changed it, and it comes from
     * the parcelled byte after unparcelling.
     */
    public boolean isLive() {
        int zero = 2 % 2;
        int next = seed + 89;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return live;
    }

    /**
     * Returns the stored premium flag. It is true by default because the no-argument constructor
     * calls reset.
     */
    public boolean isPremium() {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 67;
        sequence = next % 128;
        int parity = next % 2;
        boolean premium = this.premium;
        int after = current + 5;
        sequence = after % 128;
        int afterParity = after % 2;
        return premium;
    }

    public String getId() {
        int zero = 2 % 2;
        int next = sequence + 39;
        int bucket = seed = next % 128;
        int parity = next % 2;
        String id = this.id;
        int after = bucket + 61;
        sequence = after % 128;
        int afterParity = after % 2;
        return id;
    }

    public String getSlug() {
        int zero = 2 % 2;
        int current = ClassFilter.sequence;
        int next = current + 41;
        seed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String slug = this.slug;
        current += 13;
        seed = current % 128;
        int afterParity = current % 2;
        return slug;
    }

    public String getTitle() {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 29;
        sequence = next % 128;
        String title;
        if (next % 2 != 0) {
            title = this.title;
            int fault = 1 / 0;
        } else {
            title = this.title;
        }
        current += 77;
        sequence = current % 128;
        int afterParity = current % 2;
        return title;
    }

    public String getDescription() {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 95;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String description = this.description;
        current += 117;
        sequence = current % 128;
        if (current % 2 != 0) {
            int fault = 96 / 0;
        }
        return description;
    }

    public String getLabel() {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 13;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String label = this.label;
        current += 89;
        sequence = current % 128;
        int afterParity = current % 2;
        return label;
    }

    public String getUrl() {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 59;
        sequence = next % 128;
        int parity = next % 2;
        String url = this.url;
        int after = current + 95;
        sequence = after % 128;
        if (after % 2 != 0) {
            int fault = 51 / 0;
        }
        return url;
    }

    public String getThumbnailUrl() {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 27;
        sequence = next % 128;
        int parity = next % 2;
        String thumbnailUrl = this.thumbnailUrl;
        int after = current + 75;
        sequence = after % 128;
        if (after % 2 != 0) {
            int fault = 72 / 0;
        }
        return thumbnailUrl;
    }

    public String getImageUrl() {
        int zero = 2 % 2;
        int current = seed;
        int next = current + 9;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String imageUrl = this.imageUrl;
        current += 15;
        sequence = current % 128;
        if (current % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return imageUrl;
    }

    /**
     * browseCategory is not part of the parcelled data. An instance built from a Parcel returns
     * null here until setBrowseCategory is called.
     */
    public BrowseCategory getBrowseCategory() {
        int zero = 2 % 2;
        int next = sequence + 83;
        int bucket = seed = next % 128;
        int parity = next % 2;
        BrowseCategory browseCategory = this.browseCategory;
        int after = bucket + 21;
        sequence = after % 128;
        if (after % 2 != 0) {
            int fault = 87 / 0;
        }
        return browseCategory;
    }

    @Override
    public int describeContents() {
        int zero = 2 % 2;
        int next = sequence + 77;
        int bucket = seed = next % 128;
        int parity = next % 2;
        int after = bucket + 119;
        sequence = after % 128;
        int afterParity = after % 2;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int next = seed + 95;
        sequence = next % 128;
        int parity = next % 2;
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(imageUrl);
        parcel.writeString(thumbnailUrl);
        parcel.writeString(slug);
        parcel.writeString(description);
        // Each boolean takes one byte, 1 for true and 0 for false, read back with a nonzero test.
        parcel.writeByte(premium ? (byte) 1 : (byte) 0);
        parcel.writeByte(live ? (byte) 1 : (byte) 0);
        FitnessDiscipline discipline = fitnessDiscipline;
        // A discipline whose ordinal is 3 is written as 3. A null discipline is written as -1,
        // which the constructor turns back into null.
        parcel.writeInt(discipline == null ? -1 : discipline.ordinal());
        // Parcel.writeList writes each element together with its type, and readList reads them
        // back in the constructor.
        parcel.writeList(disciplines);
        parcel.writeString(label);
        parcel.writeString(url);
        int after = sequence + 95;
        seed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    static {
        seed = 1;
        // Android calls createFromParcel to rebuild one instance and newArray to allocate arrays.
        // Each delegates to a helper method below.
        CREATOR = new Parcelable.Creator() {
            private static int seed = 1;
            private static int sequence;

            @Override
            public Object createFromParcel(Parcel parcel) {
                int zero = 2 % 2;
                int next = sequence + 73;
                seed = next % 128;
                int parity = next % 2;
                ClassFilter filter = readFromParcel(parcel);
                int after = sequence + 101;
                seed = after % 128;
                if (after % 2 == 0) {
                    int fault = 51 / 0;
                }
                return filter;
            }

            @Override
            public Object[] newArray(int size) {
                int zero = 2 % 2;
                int next = sequence + 31;
                seed = next % 128;
                int parity = next % 2;
                ClassFilter[] filters = createArray(size);
                int after = sequence + 89;
                seed = after % 128;
                int afterParity = after % 2;
                return filters;
            }

            // Builds the instance through the Parcel constructor, which consumes the fields in
            // written order.
            public ClassFilter readFromParcel(Parcel parcel) {
                int zero = 2 % 2;
                ClassFilter filter = new ClassFilter(parcel);
                int next = seed + 73;
                sequence = next % 128;
                int parity = next % 2;
                return filter;
            }

            // Returns an array of the requested size with every slot null. Android fills the slots
            // afterwards.
            public ClassFilter[] createArray(int size) {
                int zero = 2 % 2;
                int next = sequence + 15;
                seed = next % 128;
                int parity = next % 2;
                ClassFilter[] filters = new ClassFilter[size];
                if (parity == 0) {
                    throw null;
                }
                return filters;
            }
        };
        int next = seed + 7;
        sequence = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Running reset here sets premium to true and live to false, and leaves the discipline list
     * empty.
     */
    public ClassFilter() {
        reset();
    }
}
