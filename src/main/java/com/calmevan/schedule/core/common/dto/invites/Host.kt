/*
 * Makes an invite host parcelable, so it can be written to and rebuilt from an Android Parcel.
 */
package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcel
import android.os.Parcelable

data class Host(
  val id: InviteUserId,
  val userName: String,
  val imageUrl: String
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<Host> {
    /**
     * Reads the fields in the same order writeToParcel writes them: first the id, then userName,
     * then imageUrl. A null string throws.
     */
    override fun createFromParcel(parcel: Parcel): Host = Host(
        id = InviteUserId.CREATOR.createFromParcel(parcel),
        userName = parcel.readString()!!,
        imageUrl = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<Host?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // The id is written through InviteUserId's own parceling before the two strings, matching
    // createFromParcel.
    id.writeToParcel(parcel, flags)
    parcel.writeString(userName)
    parcel.writeString(imageUrl)
  }
}
