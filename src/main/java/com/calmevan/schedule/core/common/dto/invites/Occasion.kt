/*
 * The occasion an invite is sent for (the OccasionResponse fragment: its slug, translated name,
 * large and small images and discipline), parcelable so it travels inside InviteDetails.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

data class Occasion(
  val occasionSlug: String,
  val translatedOccasionName: String,
  val largeImageUrl: String?,
  val smallImageUrl: String?,
  val fitnessDiscipline: String?
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<Occasion> {
    /** Reads the fields in the order writeToParcel writes them. */
    override fun createFromParcel(parcel: Parcel): Occasion = Occasion(
        occasionSlug = parcel.readString()!!,
        translatedOccasionName = parcel.readString()!!,
        largeImageUrl = parcel.readString(),
        smallImageUrl = parcel.readString(),
        fitnessDiscipline = parcel.readString()
    )

    override fun newArray(size: Int): Array<Occasion?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(occasionSlug)
    parcel.writeString(translatedOccasionName)
    parcel.writeString(largeImageUrl)
    parcel.writeString(smallImageUrl)
    parcel.writeString(fitnessDiscipline)
  }
}
