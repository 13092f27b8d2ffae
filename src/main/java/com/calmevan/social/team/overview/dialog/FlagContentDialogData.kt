/*
 * Carries the flag-content dialog's data through a Parcel, written and read field by field in one
 * fixed order.
 */
package com.calmevan.social.team.overview.dialog

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag

internal data class FlagContentDialogData(
  val userId: String,
  val teamId: String,
  val whatToFlag: WhatToFlag,
  val userInfo: FlagContentUserInfo,
  val willContentBeDeletedAfterFlagging: Boolean,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel; swapping two lines would
   * put values into the wrong fields.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(userId)
    dest.writeString(teamId)
    dest.writeParcelable(whatToFlag, flags)
    dest.writeParcelable(userInfo, flags)
    // Stored as 1 or 0 and read back with != 0, so any non-zero int means true.
    dest.writeInt(if (willContentBeDeletedAfterFlagging) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FlagContentDialogData> = FlagContentDialogDataCreator()
  }

  class FlagContentDialogDataCreator : Parcelable.Creator<FlagContentDialogData> {
    override fun createFromParcel(parcel: Parcel): FlagContentDialogData {
      // Each read is followed by !!, so a null string or parcelable in the Parcel throws instead
      // of building a partial object.
      return FlagContentDialogData(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<WhatToFlag>(FlagContentDialogData::class.java.classLoader)!!,
        parcel.readParcelable<FlagContentUserInfo>(FlagContentDialogData::class.java.classLoader)!!,
        parcel.readInt() != 0,
      )
    }

    override fun newArray(size: Int): Array<FlagContentDialogData?> = arrayOfNulls(size)
  }
}
