/*
 * Holds a parcelable frame tagged "CTOC" that carries an element id, two flags, a string array and
 * a nested array of Frame objects. The Parcel constructor and writeToParcel must use the same
 * field sequence: element id, two flag bytes, string array, sub-frame count, then each sub-frame
 * as a Parcelable. CREATOR rebuilds instances through the Parcel constructor, while the other
 * constructor builds a frame directly from values. equals compares all five fields, but hashCode
 * uses only the two flags and the element id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release
    extends Frame {

    /**
     * Android rebuilds instances through this creator, and createFromParcel relies on the Parcel
     * constructor reading fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release> CREATOR =
        new Parcelable.Creator<BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release>() {
                @Override
                public BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release createFromParcel(Parcel fmm) {
                    return new BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release(fmm);
                }

                @Override
                public BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release[] newArray(int size) {

                    // Every slot of the returned array starts as null.
                    return new BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release[size];
                }
            };

    public final String elementId;

    public final boolean enabled;

    public final boolean hidden;

    public final String[] values;

    private final Frame[] subFrames;

    public BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release(
        String elementId,
        boolean enabled,
        boolean hidden,
        String[] values,
        Frame[] subFrames
    ) {
        super("CTOC");
        this.elementId = elementId;
        this.enabled = enabled;
        this.hidden = hidden;
        this.values = values;
        this.subFrames = subFrames;
    }

    public BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release(Parcel in) {
        super("CTOC");

        // The string read from the parcel passes through ValueUtil.formatAlbum, and the result is
        // cast back to String.
        elementId = (String) ValueUtil.formatAlbum(in.readString());
        enabled = in.readByte() != 0;
        hidden = in.readByte() != 0;
        values = ValueUtil.formatAlbum(in.createStringArray());

        // The count that writeToParcel wrote sizes the array exactly, so one readParcelable call
        // fills each slot, in order.
        int subFramesCount = in.readInt();
        subFrames = new Frame[subFramesCount];

        for (int i = 0; i < subFramesCount; ++i) {
            // Frame's class loader is passed so that nested Frame subclasses can be resolved while
            // unparcelling.
            subFrames[i] = in.readParcelable(Frame.class.getClassLoader());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing with getClass rather than instanceof means only objects of exactly this class
        // can be equal.
        if (!(obj != null && getClass() == obj.getClass())) {
            return false;
        }

        BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release other = (BrowseClassesNavigatorFragmentModule_ContributePortalFragmentbrowse_classes_platform_digital_release) obj;
        return enabled == other.enabled &&
            hidden == other.hidden &&
            ValueUtil.equalStrings(elementId, other.elementId) &&
            Arrays.equals(values, other.values) &&
            Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (hidden ? 1 : 0);
        // values and subFrames are left out of the hash, which is consistent with equals because
        // every hashed field is also compared there. For example, enabled true, hidden false and a
        // null elementId give 17, then 528, then 16368, then 507408.
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeStringArray(values);
        dest.writeInt(subFrames.length);
        for (Frame subFrame : subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
