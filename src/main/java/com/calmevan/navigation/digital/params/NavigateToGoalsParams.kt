package com.calmevan.navigation.digital.params

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameters needed to navigate to Set Goals possibly with Goal Recommendations
 *
 * @property showRecommendationsAfterSetGoal Whether recommendations should be shown after the goal is set
 * @property campaignName The campaign name associated with this journey, or null if there is none
 */
data class NavigateToGoalsParams(
    val showRecommendationsAfterSetGoal: Boolean = false,
    val campaignName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes over as an int, 1 for true and 0 for false.
        dest.writeInt(if (showRecommendationsAfterSetGoal) 1 else 0)
        dest.writeString(campaignName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigateToGoalsParams> {
            // Reads in the order writeToParcel writes: the flag first, then campaignName. Any
            // nonzero int counts as true. A null campaignName comes back as null.
            override fun createFromParcel(parcel: Parcel): NavigateToGoalsParams {
                return NavigateToGoalsParams(
                    showRecommendationsAfterSetGoal = parcel.readInt() != 0,
                    campaignName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NavigateToGoalsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
