/*
 * Challenge template that holds a start offset, a duration, the two challenge enums and an
 * optional metric value. It can be parcelled to pass between Android components. writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.calmevan.social.challenges.common

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType

data class ChallengePreset(
  val startDateOffsetInDays: Int,
  val challengeDurationInDays: Int,
  val challengeType: ChallengeType,
  val challengeMetricType: ChallengeMetricType,
  val metricValue: Float? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(startDateOffsetInDays)
    parcel.writeInt(challengeDurationInDays)
    // Enums travel by name. valueOf in createFromParcel throws if a name is no longer defined.
    parcel.writeString(challengeType.name)
    parcel.writeString(challengeMetricType.name)
    // A flag int comes first so that null can round-trip. For example, 2.5f is written as 1 then
    // 2.5, and null as a lone 0.
    if (metricValue == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(metricValue)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChallengePreset> {
    override fun createFromParcel(parcel: Parcel): ChallengePreset {
      // Reads in the same order as writeToParcel, and the trailing flag decides whether a float
      // follows.
      return ChallengePreset(
        parcel.readInt(),
        parcel.readInt(),
        ChallengeType.valueOf(parcel.readString()!!),
        ChallengeMetricType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) parcel.readFloat() else null
      )
    }

    override fun newArray(size: Int): Array<ChallengePreset?> {
      return arrayOfNulls(size)
    }
  }
}
