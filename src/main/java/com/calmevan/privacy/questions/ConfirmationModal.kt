/*
 * Carries a confirmation modal's slug, title, subtitle and ordered options across Android Parcels.
 * writeToParcel writes the three strings, then the option count, then each option through its own
 * writeToParcel. The private Parcel constructor reads the fields back in that same order, so the
 * two must change together.
 */
package com.calmevan.privacy.questions

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationModal(val slugFromOrderedOptions: String, val title: kotlin.String, val subtitle: kotlin.String, val orderedOptions: List<ConfirmationModalOption>) : Parcelable {
   
   /**
    * Each readString is forced with !!, so a null string at any of these positions throws
    * NullPointerException instead of building a modal.
    */
   private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt().let { size ->
               ArrayList<ConfirmationModalOption>(size).apply {
                  for (i in 0 until size) {
                     add(ConfirmationModalOption.CREATOR.createFromParcel(parcel))
                  }
               } })
   
   override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
      dest.writeString(this.slugFromOrderedOptions)
      dest.writeString(this.title)
      dest.writeString(this.subtitle)
      // The reader uses this count to know how many option records follow. For example, two
      // options write 2 here and then two option records.
      dest.writeInt(this.orderedOptions.size)
      for (option in this.orderedOptions) {
         option.writeToParcel(dest, flags)
      }
   }
   
   override fun describeContents(): kotlin.Int = 0
   
   companion object {
      
      @JvmField
      val CREATOR: Parcelable.Creator<com.calmevan.privacy.questions.ConfirmationModal> = object : Parcelable.Creator<com.calmevan.privacy.questions.ConfirmationModal> {
         
         override fun newArray(size: kotlin.Int): Array<com.calmevan.privacy.questions.ConfirmationModal?> = arrayOfNulls<ConfirmationModal>(size)
         
         override fun createFromParcel(parcel: Parcel): com.calmevan.privacy.questions.ConfirmationModal = ConfirmationModal(parcel)
         
      }
   }
}
