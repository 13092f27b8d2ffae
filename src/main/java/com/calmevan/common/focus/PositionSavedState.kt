/*
 * Saves an optional focused item id together with a view's parent state. writeToParcel writes the
 * parent state and then one int. Both CREATOR paths rebuild the parent state from the parcel
 * before reading that int, which keeps reads in the same order as writes.
 */
package com.calmevan.common.focus

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Custom [View.BaseSavedState] for storing the position in focus; -1 in the parcel stands for none.
 */
internal class PositionSavedState : View.BaseSavedState {

    var focusedCarouselItemId: Int? = null

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<PositionSavedState> {

            override fun createFromParcel(source: Parcel): PositionSavedState {
                return PositionSavedState(source).apply {
                    val position = source.readInt()
                    // Because null is written as -1, a real id of -1 would come back as null.
                    focusedCarouselItemId = if (position == -1) null else position
                }
            }

            // This is the class-loader variant. It passes the loader to the parent state before
            // reading the int.
            override fun createFromParcel(source: Parcel, loader: ClassLoader): PositionSavedState {
                return PositionSavedState(source, loader).apply {
                    val position = source.readInt()
                    focusedCarouselItemId = if (position == -1) null else position
                }
            }

            override fun newArray(size: Int): Array<PositionSavedState?> = arrayOfNulls(size)
        }
    }

    constructor(parcelable: Parcelable?) : super(parcelable)

    constructor(parcel: Parcel) : super(parcel)

    constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(focusedCarouselItemId ?: -1)
    }
}
