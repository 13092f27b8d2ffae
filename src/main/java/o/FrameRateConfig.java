/*
 * Value type holding a capture frame rate and an SVC temporal layer count, with equality, hashing
 * and Parcel round-tripping over those two fields. The Parcel constructor reads the float and then
 * the int, matching writeToParcel's write order. The two must stay in step or the values are read
 * shifted. The three interface methods delegate to getMediaDescription helpers, passing this
 * instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameRateConfig implements hasExtendee.findIgnoreUnknownProperties {
    /**
     * createFromParcel and newArray forward to typed helpers, which call the private Parcel
     * constructor or allocate an array of the requested size.
     */
    public static final Parcelable.Creator<FrameRateConfig> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        public FrameRateConfig fromParcel(Parcel parcel) {
            return new FrameRateConfig(parcel);
        }

        public FrameRateConfig[] newArrayOf(int size) {
            return new FrameRateConfig[size];
        }
    };

    public final float captureFrameRate;

    public final int svcTemporalLayerCount;

    public FrameRateConfig(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    private FrameRateConfig(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FrameRateConfig smta = (FrameRateConfig) o;
        // Floats are compared with ==, so two instances whose rate is NaN are never equal, while
        // 0.0f and -0.0f compare equal.
        return this.captureFrameRate == smta.captureFrameRate && this.svcTemporalLayerCount == smta.svcTemporalLayerCount;
    }

    public int hashCode() {
        // 527 is 17*31, so the result is (527 + h(rate)) * 31 + layerCount. For example, h = 0 and
        // count 2 gives 527*31 + 2 = 16339.
        return ((527 + handleMoveEndplugin_gestures_release.setIconSize(this.captureFrameRate)) * 31) + this.svcTemporalLayerCount;
    }

    public String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    /**
     * No file descriptors are written, so the flags value is 0.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.captureFrameRate);
        dest.writeInt(this.svcTemporalLayerCount);
    }

    @Override
    public void setIconSize(isEmojiCompatEnabled.setIconSize seticonsize) {
        getMediaDescription.accessgetALLcp(this, seticonsize);
    }

    @Override
    public skipCommasAndWhitespace setIconSize() {
        return getMediaDescription.findIgnoreUnknownProperties(this);
    }

    @Override
    public byte[] findIgnoreUnknownProperties() {
        return getMediaDescription.ProtoBufTypeBuilder(this);
    }
}
