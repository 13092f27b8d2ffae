/*
 * Carries an id and a ParticipantsType as a parcelable parameter: writeToParcel writes the id and
 * then the type's enum name, and Creator reads both back in that order, rebuilding the type with
 * valueOf.
 */
package com.calmevan.challenges.platform.digital.friendsparticipants

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter
import shared.ParticipantsType

internal data class FriendParticipantsViewModelParameter(
    val id: String,
    val type: ParticipantsType
) : BundleParameter {

    internal class Creator : Parcelable.Creator<FriendParticipantsViewModelParameter> {
        /**
         * Reads must match the write order; a null string fails on !!, and a name not in
         * ParticipantsType makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): FriendParticipantsViewModelParameter =
            FriendParticipantsViewModelParameter(
                parcel.readString()!!,
                ParticipantsType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<FriendParticipantsViewModelParameter?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(type.name)
        Unit
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "FriendParticipantsViewModelParameter(findIgnoreUnknownProperties=" + id +
            ", ProtoBufTypeBuilder=" + type + ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendParticipantsViewModelParameter> = Creator()
    }
}
