/*
 * Carries the argument for a profile screen: either the signed-in user or another user, identified
 * by id and name. The argument can be put in a Bundle through BundleParameter's behavior and can
 * be written to a Parcel. Each case writes its own parcel layout, and its Creator's readFromParcel
 * must read the fields back in the same order and with the same types as writeToParcel.
 * CurrentUserParam is a singleton whose parcel holds only an int marker; OtherUserParam holds the
 * user fields and an optional tab.
 */
package com.calmevan.profile.screen

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.raltabex.dto.Relationship
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter

sealed class ProfileParameter : BundleParameter, Parcelable {

    /**
     * Only forwards to BundleParameter's implementation, which the super qualifier selects.
     */
    override fun putInBundle(bundle: Bundle, key: String) {
        super<BundleParameter>.putInBundle(bundle, key)
    }

    object CurrentUserParam : ProfileParameter() {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentUserParam> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes exactly one int, so readFromParcel must consume exactly one int to keep any
            // later reads from the same parcel aligned.
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<CurrentUserParam> {
            override fun createFromParcel(parcel: Parcel): CurrentUserParam {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<CurrentUserParam?> = createArray(size)

            fun createArray(size: Int): Array<CurrentUserParam?> = arrayOfNulls(size)

            fun readFromParcel(parcel: Parcel): CurrentUserParam {
                // Skip the marker written by writeToParcel; the object itself is a singleton.
                parcel.readInt()
                // Returns the singleton itself rather than a new instance, so identity checks
                // against CurrentUserParam still hold after unparcelling.
                return CurrentUserParam
            }
        }
    }

    class OtherUserParam @JvmOverloads constructor(
        val userId: String,
        val displayName: String,
        val isFollowing: Boolean,
        val relationship: Relationship?,
        val initialTab: o.ProfileTab? = null
    ) : ProfileParameter() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OtherUserParam> = Creator()
        }

        override fun toString(): String {
            // Only the first four fields are printed, so params that differ only in initialTab
            // look the same in logs.
            return "OtherUserParam(ProtoBufTypeBuilder=$userId, setIconSize=$displayName, BuiltInFictitiousFunctionClassFactory=$isFollowing, accessgetALLcp=$relationship)"
        }

        /**
         * Combines all five fields with multiplier 31 and uses 0 for null, so params that are
         * equal under equals hash alike. For example, userId "a" (97) and displayName "b" (98)
         * give 97*31+98=3105, and isFollowing true (1231) gives 3105*31+1231=97486.
         */
        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = result * 31 + displayName.hashCode()
            result = result * 31 + isFollowing.hashCode()
            result = result * 31 + (relationship?.hashCode() ?: 0)
            result = result * 31 + (initialTab?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherUserParam) return false
            if (userId != other.userId) return false
            if (displayName != other.displayName) return false
            if (isFollowing != other.isFollowing) return false
            if (relationship != other.relationship) return false
            if (initialTab != other.initialTab) return false

            return true
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is userId, displayName, isFollowing as 0 or 1, relationship, and tab name;
         * Creator.readFromParcel depends on this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(displayName)
            parcel.writeInt(if (isFollowing) 1 else 0)
            parcel.writeSerializable(relationship)
            // The tab is stored by name, and a null tab is written as a null string so it reads
            // back as null.
            parcel.writeString(initialTab?.name)
        }

        class Creator : Parcelable.Creator<OtherUserParam> {
            override fun createFromParcel(parcel: Parcel): OtherUserParam {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<OtherUserParam?> = createArray(size)

            fun createArray(size: Int): Array<OtherUserParam?> = arrayOfNulls(size)

            fun readFromParcel(parcel: Parcel): OtherUserParam {
                // Null was never written here because the constructor requires non-null strings,
                // so !! throws only on a parcel with a different layout.
                val userId = parcel.readString()!!
                val displayName = parcel.readString()!!
                // Any nonzero int reads as true, which matches the 1 written for true.
                val isFollowing = parcel.readInt() != 0
                val relationship = parcel.readSerializable() as Relationship?
                val initialTab = parcel.readString()?.let { o.ProfileTab.valueOf(it) }
                return OtherUserParam(
                    userId = userId,
                    displayName = displayName,
                    isFollowing = isFollowing,
                    relationship = relationship,
                    initialTab = initialTab
                )
            }
        }
    }
}
