/*
 * Parcelable holder for the followed users and the navigation tracker. writeToParcel writes the
 * user count, then each user as a Serializable, then the tracker, and createFromParcel reads back
 * in that exact order, so the two must change together. equals and hashCode both depend on the two
 * fields.
 */
package com.calmevan.classdetails.digital.memberactivity

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.RaltabexUser
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

class MembersYouFollowParameter(
    val users: List<RaltabexUser>,
    @JvmField val tracker: NavigationTracker
) : FragmentParameter {
    override fun describeContents(): Int {
        // Returns 0 to report that the parcel holds no file descriptors.
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many users to read before the tracker.
        parcel.writeInt(users.size)
        users.forEach { parcel.writeSerializable(it) }
        parcel.writeParcelable(tracker, flags)
    }

    override fun toString(): String {
        return "MembersYouFollowParameter(findIgnoreUnknownProperties=$users, BuiltInFictitiousFunctionClassFactory=$tracker)"
    }

    override fun hashCode(): Int {
        // Combines both field hashes; for example, a users hash of 2 and a tracker hash of 5 give
        // 2 * 31 + 5 = 67.
        return users.hashCode() * 31 + tracker.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembersYouFollowParameter) return false
        if (users != other.users) return false
        if (tracker != other.tracker) return false
        return true
    }

    companion object CREATOR : Parcelable.Creator<MembersYouFollowParameter> {
        override fun createFromParcel(parcel: Parcel): MembersYouFollowParameter {
            val size = parcel.readInt()
            // Reads exactly size users in order; a size of 0 gives an empty list. Each cast fails
            // with ClassCastException if the entry is not a RaltabexUser.
            val users = MutableList(size) {
                parcel.readSerializable() as RaltabexUser
            }
            return MembersYouFollowParameter(
                users,
                parcel.readParcelable<NavigationTracker>(MembersYouFollowParameter::class.java.classLoader)!!
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<MembersYouFollowParameter?> {
            return arrayOfNulls(size)
        }
    }
}
