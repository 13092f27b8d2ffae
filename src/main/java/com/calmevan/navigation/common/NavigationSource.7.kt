package com.calmevan.navigation.common

import android.os.Parcel
import android.os.Parcelable
import shared.NamedSource

/**
 * Sources from which navigation can occur.
 */
sealed class NavigationSource(private val name: String) : Parcelable, NamedSource {

    /**
     * Yields the display name passed to the constructor.
     */
    override fun toString(): String = name

    /**
     * A source that also exposes its own label.
     */
    sealed class Labeled(@JvmField val label: String) : NavigationSource(label)

    /**
     * Navigation from the preference settings.
     */
    object PreferenceSettings : NavigationSource("Preference Settings") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // One int is the whole payload. Its value is never checked on read, only skipped.
            dest.writeInt(1)
        }

        /**
         * Zero because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PreferenceSettings> =
            object : Parcelable.Creator<PreferenceSettings> {
                override fun createFromParcel(parcel: Parcel): PreferenceSettings {
                    // Consumes the one int that writeToParcel wrote, so anything written after
                    // this source in the same parcel is read from the right position. The write
                    // and this read must change together.
                    parcel.readInt()
                    // Returns the existing object rather than a new instance, so identity checks
                    // and `when` branches on the sealed type still match after unparceling.
                    return PreferenceSettings
                }

                override fun newArray(size: Int): Array<PreferenceSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the preloaded classes list.
     */
    object PreloadedClasses : NavigationSource("Preloaded Classes List") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PreloadedClasses> =
            object : Parcelable.Creator<PreloadedClasses> {
                override fun createFromParcel(parcel: Parcel): PreloadedClasses {
                    // Same write/read pairing as in PreferenceSettings. Changing one object's
                    // payload size means changing its reader too.
                    parcel.readInt()
                    return PreloadedClasses
                }

                override fun newArray(size: Int): Array<PreloadedClasses?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the profile.
     */
    object Profile : NavigationSource("Profile") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> =
            object : Parcelable.Creator<Profile> {
                override fun createFromParcel(parcel: Parcel): Profile {
                    parcel.readInt()
                    return Profile
                }

                override fun newArray(size: Int): Array<Profile?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the profile overview.
     */
    object ProfileOverview : NavigationSource("Profile Overview") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileOverview> =
            object : Parcelable.Creator<ProfileOverview> {
                override fun createFromParcel(parcel: Parcel): ProfileOverview {
                    parcel.readInt()
                    return ProfileOverview
                }

                override fun newArray(size: Int): Array<ProfileOverview?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the profile settings.
     */
    object ProfileSettings : NavigationSource("Profile Settings") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSettings> =
            object : Parcelable.Creator<ProfileSettings> {
                override fun createFromParcel(parcel: Parcel): ProfileSettings {
                    parcel.readInt()
                    return ProfileSettings
                }

                override fun newArray(size: Int): Array<ProfileSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
