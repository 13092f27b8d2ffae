/*
 * Holds one photo's id, url and optional width and height, and writes and reads them through an
 * Android Parcel. EnlargedPhoto writes its two strings, then a flag int, then lets ImageSize
 * append its two floats. Each CREATOR reads the same fields back in the same order.
 */
package com.calmevan.social.team.post.details.photos

import android.os.Parcel
import android.os.Parcelable
import o.StringDecryptor

data class EnlargedPhoto(
    val id: String,
    val url: String,
    val imageSize: ImageSize?,
) : Parcelable {
    init {
        StringDecryptor.decrypt(-9082512997039043383L)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        // A leading int marks whether a size follows: 0 means null and nothing more is written,
        // while 1 means two floats come next. createFromParcel only tests for 0, so any other flag
        // value is read as present.
        if (imageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageSize.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EnlargedPhoto> {
        init {
            StringDecryptor.decrypt(-9082512997039043383L)
            StringDecryptor.decrypt(4324113440563628329L)
        }

        /**
         * The read order must match writeToParcel exactly, and each !! throws if its string slot
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): EnlargedPhoto =
            EnlargedPhoto(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ImageSize.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<out EnlargedPhoto?> {
            return arrayOfNulls(size)
        }
    }

    data class ImageSize(
        val width: Float,
        val height: Float,
    ) : Parcelable {
        init {
            StringDecryptor.decrypt(5337465434746094102L)
        }

        override fun describeContents(): Int = 0

        /**
         * Writes width then height with no presence flag, so nullness must be recorded by the
         * caller, as EnlargedPhoto does.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(width)
            dest.writeFloat(height)
        }

        companion object CREATOR : Parcelable.Creator<ImageSize> {
            init {
                StringDecryptor.decrypt(5337465434746094102L)
                StringDecryptor.decrypt(764645436940883286L)
            }

            override fun createFromParcel(parcel: Parcel): ImageSize =
                ImageSize(
                    parcel.readFloat(),
                    parcel.readFloat()
                )

            override fun newArray(size: Int): Array<out ImageSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
