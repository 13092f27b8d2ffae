/*
 * Lets a single non-null string travel between Android components as a Parcelable. writeToParcel
 * stores just that string, and the nested Creator, exposed through the static CREATOR field,
 * rebuilds an equal instance from it.
 */
package com.calmevan.social.dto.team.leaderboard

import android.os.Parcel
import android.os.Parcelable
import shared.StringDecryptor

data class LeaderboardWeekTimestamp(
    val value: String
) : Parcelable {
    init {
        StringDecryptor.prepare(6852833526377287757L)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<LeaderboardWeekTimestamp> {
        init {
            StringDecryptor.prepare(-6278430781272907679L)
        }

        /**
         * The !! throws if the slot holds null, so the parcel must have been filled by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = LeaderboardWeekTimestamp(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<LeaderboardWeekTimestamp>(size)
    }

    companion object {
        init {
            StringDecryptor.prepare(6852833526377287757L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LeaderboardWeekTimestamp> = Creator()
    }
}
