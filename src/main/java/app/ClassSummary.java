/*
 * Holds one class listing's display data (context, title, subtitle, image URL, description, notes,
 * instructor, slug), a favorite flag, a live flag, one discipline and a list of disciplines, and
 * carries them through an Android Parcel. writeToParcel writes the fields in a fixed order and the
 * Parcel constructor reads them back in that same order, so a field added or moved must change in
 * both places together. CREATOR rebuilds instances through readFrom, which calls the Parcel
 * constructor, and builds arrays through newArrayOf. The no-argument constructor starts from the
 * defaults that reset applies. The category field is not part of the parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.raltabex.dto.BrowseCategory;
import com.raltabex.dto.FitnessDiscipline;

import java.util.ArrayList;
import java.util.List;

public class ClassSummary implements Parcelable {

    // Counters that drive the parity checks in the accessors.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Android's Parcelable machinery looks up this public static CREATOR field by name to rebuild
     * ClassSummary objects and arrays from a Parcel.
     */
    public static final Creator<ClassSummary> CREATOR = new Creator<ClassSummary>() {
        private static int counterC = 1;
        private static int counterD = 0;

        @Override
        public ClassSummary createFromParcel(Parcel in) {
            int step = ((counterC + 79) % 128);
            counterD = step;
            int parity = (step % 2);
            ClassSummary result = readFrom(in);
            if (parity == 1) {
                Object obj = null;
                int hashCode = obj.hashCode();
            }
            int next = ((counterC + 43) % 128);
            counterD = next;
            if (next % 2 != 0) {
                Object obj = null;
                int hashCode = obj.hashCode();
            }
            return result;
        }

        @Override
        public ClassSummary[] newArray(int size) {
            int step = ((counterD + 27) % 128);
            counterC = step;
            int parity = (step % 2);
            ClassSummary[] result = newArrayOf(size);
            int next = ((counterC + 49) % 128);
            counterD = next;
            if (next % 2 != 0) {
                Object obj = null;
                int hashCode = obj.hashCode();
                return result;
            }
            return result;
        }

        // Builds the object only through the Parcel constructor, so readFrom and createFromParcel
        // both follow the read order kept there.
        public ClassSummary readFrom(Parcel in) {
            ClassSummary result = new ClassSummary(in);
            try {
                int step = ((counterC + 109) % 128);
                counterD = step;
                if (step % 2 == 0) {
                    Object obj = result;
                    int hashCode = obj.hashCode();
                    return result;
                }
                return result;
            } catch (Exception e) {
                throw e;
            }
        }

        // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException
        // from the array allocation.
        public ClassSummary[] newArrayOf(int size) {
            int step = ((counterD + 25) % 128);
            counterC = step;
            int parity = (step % 2);
            ClassSummary[] result = new ClassSummary[size];
            try {
                if (parity == 0) {
                    Object obj = null;
                    int hashCode = obj.hashCode();
                    return result;
                }
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    };

    private String appContext;
    private String title;
    private boolean live;
    private String notes;
    private String subtitle;
    private String instructor;
    private String imageUrl;
    private String description;
    private boolean favorite;
    /**
     * Set only through setCategory: neither the Parcel constructor nor reset assigns it, so it is
     * null after a parcel round trip.
     */
    private BrowseCategory category;
    /**
     * Travels in the parcel as its enum ordinal, or as -1 when null; reset leaves it unchanged and
     * no setter in this class assigns it.
     */
    private FitnessDiscipline discipline;
    /**
     * The list object is final and is never replaced: setDisciplines, reset and the Parcel
     * constructor only clear or refill it, so one instance lasts for the object's lifetime.
     */
    private final List<FitnessDiscipline> disciplines = new ArrayList<>();
    private String slug;

    static {
        int step = ((counterA + 87) % 128);
        counterB = step;
        if (step % 2 != 0) {
            int i = 80 / 0;
        }
    }


    /**
     * Reads in exactly the order writeToParcel writes: six strings, the favorite byte, the live
     * byte, the discipline ordinal, the discipline list, then instructor and slug.
     */
    public ClassSummary(Parcel in) {
        this.appContext = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.imageUrl = in.readString();
        this.description = in.readString();
        this.notes = in.readString();
        // Any nonzero byte means true, which matches the 1 or 0 that writeToParcel writes.
        if (in.readByte() != 0) {
            this.favorite = true;
        } else {
            int step = ((counterA + 87) % 128);
            counterB = step;
            this.favorite = false;
        }
        byte ptr;
        if (in.readByte() != 0) {
            ptr = 76;
            int step = ((counterB + 7) % 128);
            counterA = step;
        } else {
            ptr = 82;
        }
        // ptr is 82 only when the live byte was zero, so live is true exactly when that byte was
        // nonzero.
        this.live = (ptr != 82);
        int ordinal = in.readInt();
        // The test is true for every ordinal except -1, so -1 becomes null and any other value
        // indexes FitnessDiscipline.values(). For example, 0 gives the first constant, and a value
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.discipline = (ordinal == -1 ? 28 : 48) != 28 ? FitnessDiscipline.values()[ordinal] : null;
        // Empties the owned list before readList appends to it, so only parcel contents end up in
        // the list.
        this.setDisciplines(new ArrayList<>());
        // Appends the parcel's elements into the existing list, using FitnessDiscipline's class
        // loader to resolve them.
        in.readList(this.disciplines, FitnessDiscipline.class.getClassLoader());
        this.instructor = in.readString();
        this.slug = in.readString();
    }

    public ClassSummary() {
        // Gives a fresh object the reset defaults: null text fields, favorite true, live false and
        // an empty discipline list.
        reset();
    }

    /**
     * Returns null unless setCategory has been called, because a parcel never carries the
     * category.
     */
    public BrowseCategory getCategory() {
        int step = ((counterB + 117) % 128);
        counterA = step;
        int parity = (step % 2);
        BrowseCategory browseCategory = this.category;
        int next = ((counterA + 15) % 128);
        counterB = next;
        int nextParity = (next % 2);
        return browseCategory;
    }

    public void setCategory(BrowseCategory category) {
        int step = ((counterB + 61) % 128);
        counterA = step;
        if (step % 2 == 0) {
            this.category = category;
            Object obj = null;
            int hashCode = obj.hashCode();
            return;
        }
        this.category = category;
    }

    public String getAppContext() {
        int step = ((counterB + 109) % 128);
        counterA = step;
        String str;
        if (step % 2 == 0) {
            str = this.appContext;
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            str = this.appContext;
        }
        return str;
    }

    public void setAppContext(String appContext) {
        int step = ((counterA + 101) % 128);
        counterB = step;
        boolean odd = (step % 2 != 0);
        this.appContext = appContext;
        if (odd) {
            try {
                int i = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = ((counterB + 27) % 128);
        counterA = next;
        int nextParity = (next % 2);
    }

    public String getTitle() {
        int step = ((counterA + 29) % 128);
        counterB = step;
        int parity = (step % 2);
        String str = this.title;
        if (parity != 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        int next = ((counterB + 17) % 128);
        counterA = next;
        if (next % 2 != 0) {
            return str;
        }
        Object obj = null;
        int hashCode = obj.hashCode();
        return str;
    }

    public void setTitle(String title) {
        int step = ((counterA + 121) % 128);
        counterB = step;
        if ((step % 2 != 0)) {
            this.title = title;
            try {
                Object obj = null;
                int hashCode = obj.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.title = title;
        }
    }

    public String getInstructor() {
        int step;
        String str;
        try {
            step = ((counterB + 121) % 128);
            counterA = step;
            step = (step % 2);
        } catch (Exception e) {
            throw e;
        }
        if (step == 0) {
            str = this.instructor;
            int i = (75 + 96) / 0;
        } else {
            str = this.instructor;
        }
        return str;
    }

    /**
     * Stores the value as given; null is accepted, and reset uses it to clear the field.
     */
    public void setInstructor(String instructor) {
        int step = ((counterA + 105) % 128);
        counterB = step;
        int parity = (step % 2);
        this.instructor = instructor;
        int next = ((counterB + 99) % 128);
        counterA = next;
        int nextParity = (next % 2);
    }

    public String getSlug() {
        int step = ((counterB + 53) % 128);
        counterA = step;
        int parity = (step % 2);
        String str = this.slug;
        int next = ((counterB + 61) % 128);
        counterA = next;
        if (next % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
            return str;
        }
        return str;
    }

    public void setSlug(String slug) {
        int step = ((counterA + 77) % 128);
        counterB = step;
        if ((step % 2 != 0)) {
            this.slug = slug;
            int i = (60 + 8) / 0;
        } else {
            this.slug = slug;
        }
    }

    public boolean isFavorite() {
        int step = ((counterB + 7) % 128);
        counterA = step;
        boolean value = false;
        if (step % 2 == 0) {
            value = this.favorite;
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            value = this.favorite;
        }
        return value;
    }

    public void setFavorite(boolean favorite) {
        int step = ((counterB + 11) % 128);
        counterA = step;
        if ((step % 2 != 0)) {
            this.favorite = favorite;
        } else {
            this.favorite = favorite;
            int i = (41 + 31) / 0;
        }
    }

    public String getSubtitle() {
        int step;
        String str;
        step = ((counterA + 103) % 128);
        counterB = step;
        if (step % 2 != 0) {
            str = this.subtitle;
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            str = this.subtitle;
        }
        int next = ((counterB + 3) % 128);
        counterA = next;
        int nextParity = (next % 2);
        return str;
    }

    public void setSubtitle(String subtitle) {
        try {
            int step = ((counterA + 89) % 128);
            counterB = step;
            int parity = (step % 2);
            this.subtitle = subtitle;
            int next = ((counterB + 107) % 128);
            counterA = next;
            int nextParity = (next % 2);
        } catch (Exception e) {
            throw e;
        }
    }

    public String getImageUrl() {
        int step = ((counterB + 9) % 128);
        counterA = step;
        int parity = (step % 2);
        String str;
        try {
            str = this.imageUrl;
        } catch (Exception e) {
            throw e;
        }
        int next = ((counterA + 71) % 128);
        counterB = next;
        if (next % 2 != 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
            return str;
        }
        return str;
    }

    public void setImageUrl(String imageUrl) {
        int step = ((counterA + 3) % 128);
        counterB = step;
        if ((step % 2 == 0)) {
            this.imageUrl = imageUrl;
        } else {
            this.imageUrl = imageUrl;
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        int next = ((counterA + 59) % 128);
        counterB = next;
        int nextParity = (next % 2);
    }

    public String getDescription() {
        int step = ((counterB + 45) % 128);
        counterA = step;
        String str;
        if (step % 2 == 0) {
            str = this.description;
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            str = this.description;
        }
        return str;
    }

    public void setDescription(String description) {
        int step = ((counterB + 99) % 128);
        counterA = step;
        int parity = (step % 2);
        this.description = description;
        int next = ((counterB + 13) % 128);
        counterA = next;
        int nextParity = (next % 2);
    }

    public String getNotes() {
        int step = ((counterA + 71) % 128);
        counterB = step;
        String str;
        if (step % 2 != 0) {
            str = this.notes;
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            str = this.notes;
        }
        int next = ((counterA + 83) % 128);
        counterB = next;
        if ((next % 2 == 0)) {
            return str;
        }
        Object obj = null;
        int hashCode = obj.hashCode();
        return str;
    }

    public void setNotes(String notes) {
        int step = ((counterA + 95) % 128);
        counterB = step;
        int parity = (step % 2);
        this.notes = notes;
        int next = ((counterB + 9) % 128);
        counterA = next;
        if (next % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
    }

    /**
     * Restores defaults through the setters: the text fields become null, favorite becomes true
     * and live becomes false. Category, discipline and slug keep their current values, and the
     * discipline list is emptied in place.
     */
    public void reset() {
        int step = ((counterA + 13) % 128);
        counterB = step;
        int parity = (step % 2);
        setAppContext(null);
        setTitle(null);
        setFavorite(true);
        setLive(false);
        setDescription(null);
        setSubtitle(null);
        setImageUrl(null);
        setNotes(null);
        setInstructor(null);
        setNotes(null);
        this.disciplines.clear();
        int next = ((counterA + 69) % 128);
        counterB = next;
        if (next % 2 != 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
    }

    public boolean isLive() {
        int step;
        boolean live;
        step = ((counterB + 75) % 128);
        counterA = step;
        if (step % 2 == 0) {
            live = this.live;
            Object obj = null;
            int hashCode = obj.hashCode();
        } else {
            live = this.live;
        }
        int next = ((counterA + 105) % 128);
        counterB = next;
        int nextParity = (next % 2);
        return live;

    }

    public void setLive(boolean live) {
        int step = ((counterB + 107) % 128);
        counterA = step;
        int parity = (step % 2);
        this.live = live;
        int next = ((counterA + 11) % 128);
        counterB = next;
        try {
            int nextParity = (next % 2);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Copies the argument's elements into the owned list, so later changes to the argument do not
     * reach this object. A null argument makes addAll throw NullPointerException, and passing the
     * owned list itself empties it, since the list is cleared before the copy.
     */
    public void setDisciplines(List<FitnessDiscipline> disciplines) {
        int step = ((counterA + 75) % 128);
        counterB = step;
        int parity = (step % 2);
        this.disciplines.clear();
        this.disciplines.addAll(disciplines);

        int next = ((counterA + 35) % 128);
        counterB = next;
        if (next % 2 != 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
    }

    @Override
    public int describeContents() {
        int step = ((counterB + 123) % 128);
        counterA = step;
        int parity = (step % 2);
        int next = ((counterA + 83) % 128);
        counterB = next;
        int nextParity = (next % 2);
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(this.appContext);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.imageUrl);
            dest.writeString(this.description);
            dest.writeString(this.notes);
            // Each boolean becomes a single byte, 1 or 0, and the reader treats any nonzero byte
            // as true.
            dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
            dest.writeByte(this.live ? (byte) 1 : (byte) 0);
            int step;
            int ptr;
            // A null discipline is written as -1, a value no enum ordinal can take, so the reader
            // can map it back to null.
            if (this.discipline != null) {
                step = ((counterB + 55) % 128);
                counterA = step;
                ptr = this.discipline.ordinal();
            } else {
                step = ((counterA + 9) % 128);
                counterB = step;
                if ((step % 2 != 0)) {
                    Object obj = null;
                    int hashCode = obj.hashCode();
                }
                ptr = -1;
                step = ((counterB + 5) % 128);
                counterA = step;
            }

            int parity = (step % 2);
            dest.writeInt(ptr);
            // writeList records each element's type along with its value, so readList on the other
            // side can rebuild the elements with the given class loader.
            dest.writeList(this.disciplines);
            dest.writeString(this.instructor);
            dest.writeString(this.slug);
        } catch (Exception e) {

            throw e;
        }
    }
}
