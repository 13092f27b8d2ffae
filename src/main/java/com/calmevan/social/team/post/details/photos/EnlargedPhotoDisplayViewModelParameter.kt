/*
 * Carries the selected photo id and the list of EnlargedPhoto items as a ViewModelParameter that
 * can be parcelled. writeToParcel writes the count, then each photo, then the id, and CREATOR
 * reads them back in that order.
 */
package com.calmevan.social.team.post.details.photos

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import java.util.ArrayList
import o.StringDecryptor

data class EnlargedPhotoDisplayViewModelParameter(
    val selectedPhotoId: String,
    val photos: ArrayList<EnlargedPhoto>,
) : ViewModelParameter {
    init {
        StringDecryptor.decrypt(-6080977610281339952L)
    }

    override fun describeContents(): Int = 0

    /**
     * Combines the two fields as photos hash * 31 + id hash, so equal lists and ids give equal
     * hashes, in line with data-class equals.
     */
    override fun hashCode(): Int = photos.hashCode() * 31 + selectedPhotoId.hashCode()

    override fun toString(): String =
        "EnlargedPhotoDisplayViewModelParameter(photos=$photos, selectedPhotoId=$selectedPhotoId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(photos.size)
        photos.forEach { photo ->
            photo.writeToParcel(dest, flags)
        }
        dest.writeString(selectedPhotoId)
    }

    companion object CREATOR : Parcelable.Creator<EnlargedPhotoDisplayViewModelParameter> {
        init {
            StringDecryptor.decrypt(-6080977610281339952L)
            StringDecryptor.decrypt(-7428473408822306738L)
        }

        override fun createFromParcel(parcel: Parcel): EnlargedPhotoDisplayViewModelParameter {
            // The count comes first so the reader knows how many photos to read before the
            // trailing id. A count of 0 yields an empty list and goes straight to the id.
            val size = parcel.readInt()
            val photos = ArrayList<EnlargedPhoto>(size)
            for (i in 0 until size) {
                photos.add(EnlargedPhoto.createFromParcel(parcel))
            }
            val selectedPhoted = parcel.readString()!!
            return EnlargedPhotoDisplayViewModelParameter(selectedPhoted, photos)
        }

        override fun newArray(size: Int): Array<out EnlargedPhotoDisplayViewModelParameter?> {
            return arrayOfNulls(size)
        }
    }
}
