/*
 * Holds an image URL together with a Radius and carries both across a Parcel. writeToParcel writes
 * the URL and then the radius, and the Creator reads them back in that same order, so the two
 * methods must change together. equals and hashCode compare exactly these two fields.
 */
package com.calmevan.schedule.core.common

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.imagesupportfoundation.Radius

public class InstructorImage(
  public val imageUrl: String,
  public val radius: Radius
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(imageUrl)
    // Radius is written as a nested Parcelable with the same flags, so reading it back needs a
    // class loader.
    dest.writeParcelable(radius, flags)
  }

  public override fun toString(): String =
      "InstructorImage(${"findIgnoreUnknownProperties=" + imageUrl}, ${"accessgetALLcp=" + radius})"

  public override fun hashCode(): Int {
    var result = imageUrl.hashCode()
    result = 31 * result + radius.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InstructorImage) return false
    if (imageUrl != other.imageUrl) return false
    if (radius != other.radius) return false
    return true
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<InstructorImage> = Creator()
  }

  public class Creator : Parcelable.Creator<InstructorImage> {
    public override fun createFromParcel(parcel: Parcel): InstructorImage = readInstructorImage(parcel)

    /**
     * Throws if either value reads back as null, because both fields are non-null; this only holds
     * for parcels written by writeToParcel.
     */
    public fun readInstructorImage(parcel: Parcel): InstructorImage =
        InstructorImage(
      imageUrl = parcel.readString()!!,
      radius = parcel.readParcelable<Radius>(InstructorImage::class.java.classLoader)!!
    )

    public override fun newArray(size: Int): Array<InstructorImage?> = newInstructorImageArray(size)

    public fun newInstructorImageArray(size: Int): Array<InstructorImage?> = arrayOfNulls(size)
  }
}
