/*
 * Carries the liked-songs screen's settings as a Parcelable view model parameter. `writeToParcel`
 * and `ParameterCreator.createFromParcel` must handle the fields in exactly the same order: id,
 * two booleans, relationship, toolbar flag, navigation source. Booleans travel as ints.
 * `relationship` uses Java serialization, while `navigationSource` is nested as a Parcelable. The
 * controller reads `isPrivate` and `isFollowed` from this type to decide whether the list is
 * hidden.
 */
package com.calmevan.likedsongs

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Relationship
import support.StringDecoder

data class LikedSongsListViewModelParameter(
    val displayUserId: String?,
    val isPrivate: Boolean,
    val isFollowed: Boolean,
    val relationship: Relationship?,
    val shouldShowToolbar: Boolean,
    val navigationSource: NavigationSource,
) : ViewModelParameter {
    init {
        StringDecoder.load(2352184407770310793L)
    }

    companion object {
        init {
            StringDecoder.load(2352184407770310793L)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LikedSongsListViewModelParameter> = ParameterCreator()
    }

    /**
     * Booleans are written as 1 or 0. Any change to this order must be mirrored in
     * `createFromParcel`.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayUserId)
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeInt(if (isFollowed) 1 else 0)
        dest.writeSerializable(relationship)
        dest.writeInt(if (shouldShowToolbar) 1 else 0)
        dest.writeParcelable(navigationSource, flags)
    }

    override fun describeContents(): Int = 0

    class ParameterCreator : Parcelable.Creator<LikedSongsListViewModelParameter> {
        init {
            StringDecoder.load(8722234365668217414L)
        }

        override fun createFromParcel(parcel: Parcel): LikedSongsListViewModelParameter {
            // Any nonzero int reads back as true. The `!!` on `navigationSource` throws a
            // `NullPointerException` if the parcel held null at that position.
            return LikedSongsListViewModelParameter(
                displayUserId = parcel.readString(),
                isPrivate = parcel.readInt() != 0,
                isFollowed = parcel.readInt() != 0,
                relationship = parcel.readSerializable() as Relationship?,
                shouldShowToolbar = parcel.readInt() != 0,
                navigationSource = parcel.readParcelable<NavigationSource>(
                    LikedSongsListViewModelParameter::class.java.classLoader
                )!!,
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable contract
         * expects.
         */
        override fun newArray(size: Int): Array<LikedSongsListViewModelParameter?> {
            return arrayOfNulls(size)
        }
    }
}
