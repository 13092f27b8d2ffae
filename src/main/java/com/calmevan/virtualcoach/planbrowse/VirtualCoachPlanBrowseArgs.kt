/*
 * Carries the navigation source and plan goal slug into the plan browse view model as a parcelable
 * parameter. Equality and hashing cover both fields, and a custom parceler fixes the order in
 * which they are written and read.
 */
package com.calmevan.virtualcoach.planbrowse

import android.os.Parcel
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class VirtualCoachPlanBrowseArgs(
  val navigationSource: NavigationSource,
  val planGoalSlug: String,
) : ViewModelParameter {

  /**
   * Two args are equal only when both the slug and the navigation source match. The slug is
   * compared first, so a differing slug returns false without calling the navigation source's
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is VirtualCoachPlanBrowseArgs) {
      return false
    }
    if (planGoalSlug != other.planGoalSlug) {
      return false
    }
    if (navigationSource != other.navigationSource) {
      return false
    }
    return true
  }

  /**
   * Combines the fields as the slug hash times 31 plus the source hash, which keeps equal objects
   * on equal hashes; for example, hashes 2 and 5 give 67.
   */
  override fun hashCode(): Int = planGoalSlug.hashCode() * 31 + navigationSource.hashCode()

  override fun toString(): String =
    "VirtualCoachPlanBrowseArgs(planGoalSlug=$planGoalSlug, navigationSource=$navigationSource)"

  // The slug is parcelled before the navigation source.
  companion object : Parceler<VirtualCoachPlanBrowseArgs> {
    /**
     * Reads must mirror the write order exactly. The !! assertions make a parcel lacking either
     * value throw rather than build half-filled args.
     */
    override fun create(parcel: Parcel): VirtualCoachPlanBrowseArgs {
      val planGoalSlug = parcel.readString()
      // This class's loader is passed so the concrete NavigationSource class can be resolved while
      // unparcelling.
      val navigationSource =
        parcel.readParcelable<NavigationSource>(VirtualCoachPlanBrowseArgs::class.java.classLoader)
      return VirtualCoachPlanBrowseArgs(navigationSource!!, planGoalSlug!!)
    }

    override fun VirtualCoachPlanBrowseArgs.write(parcel: Parcel, flags: Int) {
      parcel.writeString(planGoalSlug)
      parcel.writeParcelable(navigationSource, flags)
    }
  }
}
