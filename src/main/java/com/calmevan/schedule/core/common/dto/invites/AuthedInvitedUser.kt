package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

/**
 * The data class which holds invited user information
 *
 * @param id The identifier of the invited user
 * @param userName The name of the invited user
 * @param imageUrl The image url for the invited user, if any
 * @param invitedUserStatus The status of the invited user
 * @param invitor Information about the invitor
 */
data class AuthedInvitedUser(
        val id: InviteUserId,
        val userName: String,
        val imageUrl: String?,
        val invitedUserStatus: InvitedUserStatus,
        val invitor: Invitor
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back in that order,
     * so reordering or adding a field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(userName)
        parcel.writeString(imageUrl)
        parcel.writeParcelable(invitedUserStatus, flags)
        invitor.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AuthedInvitedUser> {
        override fun createFromParcel(parcel: Parcel): AuthedInvitedUser {
            // userName and invitedUserStatus are non-null when written, so their reads assert
            // non-null; imageUrl stays nullable.
            return AuthedInvitedUser(
                    InviteUserId.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(AuthedInvitedUser::class.java.classLoader)!!,
                    Invitor.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AuthedInvitedUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthedInvitedUser> = Creator()
    }
}
