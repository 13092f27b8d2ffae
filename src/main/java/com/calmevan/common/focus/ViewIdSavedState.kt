/*
 * Keeps one optional selected view id with a view's state, written as an int after the parent
 * state, with -1 meaning none.
 */
package com.calmevan.common.focus

import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.View

internal class ViewIdSavedState : View.BaseSavedState {

    var selectedViewId: Int? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AbsSavedState> = object : Parcelable.Creator<AbsSavedState> {
            override fun createFromParcel(parcel: Parcel): AbsSavedState {
                // A temporary BaseSavedState consumes the parent state so the parcel lands on the
                // id int. Its super state is then wrapped again.
                return ViewIdSavedState(View.BaseSavedState(parcel).superState).apply {
                    val id = parcel.readInt()
                    selectedViewId = if (id == -1) null else id
                }
            }

            // The array element type is BaseSavedState, although CREATOR is declared over
            // AbsSavedState.
            override fun newArray(size: Int): Array<View.BaseSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcelable: Parcelable?) : super(parcelable)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(selectedViewId ?: -1)
    }
}
