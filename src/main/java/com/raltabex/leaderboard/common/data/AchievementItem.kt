/*
 * Immutable record of an id, name, description and image URL that can travel in an Android Parcel.
 * writeToParcel writes the four fields in declaration order, and CREATOR reads them back in that
 * same order, so any field added or reordered must change on both sides together.
 */
package com.raltabex.leaderboard.common.data

import android.os.Parcel
import android.os.Parcelable

data class AchievementItem(
    val id: Int,
    val name: String?,
    val description: String?,
    val imageUrl: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AchievementItem> {
            // Null names, descriptions or URLs survive the round trip, because Parcel writeString
            // and readString both carry null.
            override fun createFromParcel(parcel: Parcel): AchievementItem {
                return AchievementItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AchievementItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
