/*
 * Reads the plan browse screen's arguments from the fragment's bundle under the
 * "boundViewModelParameter" key and fails fast if they are missing.
 */
package com.calmevan.virtualcoach.planbrowse.di

import android.os.Parcelable
import com.calmevan.virtualcoach.planbrowse.VirtualCoachPlanBrowseArgs
import com.calmevan.virtualcoach.planbrowse.VirtualCoachPlanBrowseFragment
import o.BundleArgumentReader

interface VirtualCoachPlanBrowseFragmentModule {

  companion object {

    fun readArgs(
      fragment: VirtualCoachPlanBrowseFragment,
    ): VirtualCoachPlanBrowseArgs {
      val parcelable: Parcelable? = BundleArgumentReader.getParcelable(
        fragment.requireArguments(),
        "boundViewModelParameter",
        VirtualCoachPlanBrowseArgs::class.java,
      )
      // requireNotNull throws IllegalArgumentException when the bundle holds no such entry.
      return requireNotNull(parcelable) as VirtualCoachPlanBrowseArgs
    }
  }
}
