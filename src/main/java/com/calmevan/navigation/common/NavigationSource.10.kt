package com.calmevan.navigation.common

import android.os.Parcel
import android.os.Parcelable
import navigation.NavigationMarker

// Places a navigation can start from. The singleton sources parcel as a single marker int
// and always read back as their shared instance.
sealed class NavigationSource(
    private val title: String,
) : Parcelable, NavigationMarker {

    // A source that also exposes the title it was created with.
    sealed class Named(
        @JvmField val name: String,
    ) : NavigationSource(name)

    object UserActivityFeed : NavigationSource("Activity Feed") {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityFeed> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This must stay in step with the single readInt in Creator. Writing more or fewer
            // values would shift reads of anything that follows.
            parcel.writeInt(1)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserActivityFeed> {
            override fun createFromParcel(parcel: Parcel): UserActivityFeed {
                // apply returns the object itself, so every unparcel yields the one shared
                // instance and identity checks against UserActivityFeed still hold.
                return UserActivityFeed.apply {
                    // The marker is read only to advance past the int that writeToParcel wrote,
                    // and its value is never checked. Without this read, whatever follows in the
                    // same parcel would be read from the wrong position.
                    parcel.readInt()
                }
            }

            /**
             * Slots start null, as arrayOfNulls gives them.
             */
            override fun newArray(size: Int): Array<UserActivityFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UserActivityFeedQuickActions : NavigationSource("Feed Quick Actions") {

        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityFeedQuickActions> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserActivityFeedQuickActions> {
            override fun createFromParcel(parcel: Parcel): UserActivityFeedQuickActions {
                return UserActivityFeedQuickActions.apply {
                    // This is the same marker read as in UserActivityFeed. Every sibling source
                    // keeps this one-int write and read pair.
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<UserActivityFeedQuickActions?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UserActivityEmptyFeed : NavigationSource("Empty Feed") {

        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityEmptyFeed> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserActivityEmptyFeed> {
            override fun createFromParcel(parcel: Parcel): UserActivityEmptyFeed {
                return UserActivityEmptyFeed.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<UserActivityEmptyFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    object VirtualCoach : NavigationSource("Virtual Coach") {

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCoach> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<VirtualCoach> {
            override fun createFromParcel(parcel: Parcel): VirtualCoach {
                return VirtualCoach.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<VirtualCoach?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UpgradeTab : NavigationSource("Upgrade Tab") {

        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeTab> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UpgradeTab> {
            override fun createFromParcel(parcel: Parcel): UpgradeTab {
                return UpgradeTab.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<UpgradeTab?> {
                return arrayOfNulls(size)
            }
        }
    }
}
