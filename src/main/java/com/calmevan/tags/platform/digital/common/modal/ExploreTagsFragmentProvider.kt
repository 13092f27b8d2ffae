/*
 * Acts as a zero-argument fragment factory: each invoke asks the explore container's newInstance
 * for a fragment.
 */
package com.calmevan.tags.platform.digital.common.modal

import androidx.fragment.app.Fragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment

internal object ExploreTagsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment = ExploreTagsContainerFragment.newInstance()
}
