/*
 * A parcelable bundle of a name, a creation time and a count. The fragment's view model receives
 * it, and putInBundle defers to the interface's own handling.
 */
package com.calmevan.useractivityfeed.core.highfive

import android.os.Bundle
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Parameters handed to the high fives fragment's view model.
 */
@Parcelize
data class UserActivityFeedHighFivesFragmentViewModelParameter(
    val name: String,
    val createdAt: DateTime,
    val count: Int
) : BundleParcelable {
    override fun putInBundle(bundle: Bundle, key: String) {
        super.putInBundle(bundle, key)
    }
}
