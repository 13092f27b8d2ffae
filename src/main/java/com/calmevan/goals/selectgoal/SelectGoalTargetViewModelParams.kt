/*
 * Holds the inputs for the goal target selection view model and makes them Parcelable by hand.
 * writeToParcel and createFromParcel must handle the fields in the same order: source, goalParams,
 * selection flag, text, subtext. Changing one without the other misaligns every later read.
 */
package com.calmevan.goals.selectgoal

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.goals.model.SetGoalParams
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as ViewModelParams

/**
 * Parameters of the goal target selection view model.
 */
data class SelectGoalTargetViewModelParams(
    val source: NavigationSource,
    val goalParams: SetGoalParams,
    val isSelected: Boolean,
    val text: String?,
    val subtext: String?
) : ViewModelParams {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast means a NavigationSource implementation that is not Parcelable throws
        // ClassCastException here.
        parcel.writeParcelable(source as Parcelable, flags)
        // This is written without a null marker and read back through SetGoalParams.CREATOR, so
        // goalParams must be non-null.
        goalParams.writeToParcel(parcel, flags)
        // The flag is encoded as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(subtext)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectGoalTargetViewModelParams> {
        override fun createFromParcel(parcel: Parcel): SelectGoalTargetViewModelParams {
            val navigationSource = parcel.readParcelable<Parcelable>(
                SelectGoalTargetViewModelParams::class.java.classLoader
            ) as NavigationSource
            return SelectGoalTargetViewModelParams(
                navigationSource,
                SetGoalParams.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectGoalTargetViewModelParams?> = arrayOfNulls(size)
    }
}
