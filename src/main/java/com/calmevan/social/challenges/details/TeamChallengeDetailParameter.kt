/*
 * Carries the detail screen's arguments and converts them to and from a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same order: the challenge id string, a 0/1
 * presence flag followed by the event's enum name only when the flag is 1, then the back-press
 * flag as 0/1.
 */
package com.calmevan.social.challenges.details

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.challenges.ChallengeNotificationEvent

data class TeamChallengeDetailParameter(
    val challengeId: String,
    val event: ChallengeNotificationEvent?,
    val shouldPopTeamHomepageParentOnBackPress: Boolean,
) : ViewModelParameter {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamChallengeDetailParameter> =
            object : Parcelable.Creator<TeamChallengeDetailParameter> {
                override fun createFromParcel(parcel: Parcel): TeamChallengeDetailParameter {
                    return TeamChallengeDetailParameter(
                        challengeId = parcel.readString()!!,
                        event =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                // valueOf throws IllegalArgumentException if the stored name
                                // matches no enum constant.
                                ChallengeNotificationEvent.valueOf(parcel.readString()!!)
                            },
                        shouldPopTeamHomepageParentOnBackPress = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<TeamChallengeDetailParameter?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(challengeId)
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is stored rather than its ordinal, so reordering the enum
            // constants does not change what is read back.
            dest.writeString(event.name)
        }
        dest.writeInt(if (shouldPopTeamHomepageParentOnBackPress) 1 else 0)
    }
}
