/*
 * Parcels one modal option as two strings, its display text and then the name of its ModalAction,
 * and reads them back in the same order. The action is restored by name, so renaming an enum
 * constant breaks parcels written under the old name.
 */
package com.calmevan.privacy.questions

import android.os.Parcel
import android.os.Parcelable
import common.ModalAction

data class ConfirmationModalOption(val displayText: kotlin.String, val action: ModalAction) : Parcelable {
   
   /**
    * valueOf throws IllegalArgumentException when the stored name matches no ModalAction constant.
    */
   private constructor(parcel: Parcel) : this(parcel.readString()!!, ModalAction.valueOf(parcel.readString()!!))
   
   override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
      dest.writeString(this.displayText)
      dest.writeString(this.action.name)
   }
   
   override fun describeContents(): kotlin.Int = 0
   
   companion object {
      
      @JvmField
      val CREATOR: Parcelable.Creator<com.calmevan.privacy.questions.ConfirmationModalOption> = object : Parcelable.Creator<com.calmevan.privacy.questions.ConfirmationModalOption> {
         
         override fun newArray(size: kotlin.Int): Array<com.calmevan.privacy.questions.ConfirmationModalOption?> = arrayOfNulls<ConfirmationModalOption>(size)
         
         override fun createFromParcel(parcel: Parcel): com.calmevan.privacy.questions.ConfirmationModalOption = ConfirmationModalOption(parcel)
         
      }
   }
}
