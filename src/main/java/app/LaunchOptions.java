/*
 * Parcelable value object for launch settings: a relaunch flag, a language tag, a
 * receiver-compatibility flag and invite details. equals and hashCode cover all four fields,
 * toString leaves out the details, and writeToParcel stores the fields under ids 2 to 5 inside a
 * header block. CREATOR, a zzbw instance, recreates objects from parcels. Builder either copies an
 * instance or starts from the defaults, and it can change only the details before build hands back
 * its object.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzbw;

import java.util.Locale;

public class LaunchOptions extends ParcelableBase {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new zzbw();
    private boolean relaunchIfRunning;
    private String language;
    private InviteDetails details;
    private boolean androidReceiverCompatible;

    /**
     * Defaults: no relaunch, the default locale's language tag, not receiver-compatible, and null
     * details.
     */
    public LaunchOptions() {
        this(false, CommonUtils.toLanguageTag(Locale.getDefault()), false, null);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions that = (LaunchOptions) other;
        return relaunchIfRunning == that.relaunchIfRunning && CommonUtils.areEqual(language, that.language) && androidReceiverCompatible == that.androidReceiverCompatible && CommonUtils.areEqual(details, that.details);
    }

    @Override
    public int hashCode() {
        // Combines exactly the fields that equals compares, so equal instances get equal hash
        // codes.
        return HashCodes.combine(relaunchIfRunning, language, androidReceiverCompatible, details);

    }


    @Override
    public String toString() {
        // details is not included in the text, so two unequal instances can print the same string.
        return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)", relaunchIfRunning, language, androidReceiverCompatible);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginHeader returns a position that endHeader needs in order to close the block. Each
        // field has its own id from 2 to 5, and these ids must stay stable for anything that reads
        // the parcel.
        int i = ParcelWriter.beginHeader(out);
        ParcelWriter.writeBoolean(out, 2, isRelaunchIfRunning());
        ParcelWriter.writeString(out, 3, getLanguage(), false);
        ParcelWriter.writeBoolean(out, 4, isAndroidReceiverCompatible());
        ParcelWriter.writeParcelable(out, 5, getDetails(), flags, false);
        ParcelWriter.endHeader(out, i);
    }

    /**
     * Stores the values as given; the no-argument constructor passes null details, so details may
     * be null.
     */
    public LaunchOptions(boolean z, String str, boolean z1, InviteDetails ads) {
        this.relaunchIfRunning = z;
        this.language = str;
        this.androidReceiverCompatible = z1;
        this.details = ads;
    }


    public boolean isRelaunchIfRunning() {
        return this.relaunchIfRunning;
    }

    public String getLanguage() {
        return this.language;
    }

    public InviteDetails getDetails() {
        return this.details;
    }

    public boolean isAndroidReceiverCompatible() {
        return this.androidReceiverCompatible;
    }

    public static final class Builder {
        private final LaunchOptions config;

        public Builder() {
            this.config = new LaunchOptions();
        }

        /**
         * Copies each field into a fresh LaunchOptions, so setDetails on this builder leaves the
         * source instance unchanged. The details reference itself is shared, not copied.
         */
        public Builder(LaunchOptions launchOptions) {
            boolean z = launchOptions.isRelaunchIfRunning();
            String str = launchOptions.getLanguage();
            boolean z2 = launchOptions.isAndroidReceiverCompatible();
            this.config = new LaunchOptions(z, str, z2, launchOptions.getDetails());
        }

        public Builder setDetails(InviteDetails ads) {
            this.config.details = ads;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so a later setDetails on the same
         * builder changes an object that was already returned.
         */
        public LaunchOptions build() {
            return this.config;
        }
    }
}
