/*
 * Carries a challenge id, challenge type and navigation source as one parcelable value, so it can
 * be written into a bundle and rebuilt later. writeToParcel and createFromParcel must keep the
 * same field order: the id string, then the enum name, then the source parcelable.
 */
package com.calmevan.challenges.platform.digital.details

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleWritable
import com.raltabex.dto.challenges.ChallengeType

data class ChallengeDetailsParameter(
  val challengeId: String,
  val challengeType: ChallengeType,
  val source: NavigationSource
) : BundleWritable {

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(challengeId)
    // The type is stored as its enum constant name. On reading, valueOf throws if that name
    // matches no constant.
    writeString(challengeType.name)
    writeParcelable(source, flags)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChallengeDetailsParameter> =
      object : Parcelable.Creator<ChallengeDetailsParameter> {
        override fun createFromParcel(source: Parcel): ChallengeDetailsParameter = source.run {
          ChallengeDetailsParameter(
            challengeId = readString(),
            challengeType = ChallengeType.valueOf(readString()),
            source = readParcelable(ChallengeDetailsParameter::class.java.classLoader)
          )
        }

        override fun newArray(size: Int): Array<ChallengeDetailsParameter?> = arrayOfNulls(size)
      }
  }
}
