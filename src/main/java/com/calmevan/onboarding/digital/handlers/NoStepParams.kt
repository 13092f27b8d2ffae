/*
 * Gives steps that take no input one shared Parcelable value: writing stores a single int, and
 * reading returns the same object.
 */
package com.calmevan.onboarding.digital.handlers

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable parameters object to be used when there are no input parameters.
 */
object NoStepParams : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  @JvmField final val CREATOR: Parcelable.Creator<NoStepParams> = object : Parcelable.Creator<NoStepParams> {
    override fun createFromParcel(source: Parcel): NoStepParams {
      // Consumes the int written by writeToParcel so that later reads from the same parcel stay
      // aligned.
      source.readInt()
      return NoStepParams
    }

    override fun newArray(size: Int): Array<NoStepParams?> {
      return arrayOfNulls(size)
    }
  }

}
