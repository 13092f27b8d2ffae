/*
 * A zero-argument fragment factory: each invoke hands back whatever the search fragment's create
 * method returns.
 */
package com.calmevan.tags.platform.digital.common.modal

import androidx.fragment.app.Fragment
import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment

internal object SearchTagsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment = SearchTagsFragment.create()
}
