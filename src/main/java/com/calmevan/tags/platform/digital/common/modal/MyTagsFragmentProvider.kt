/*
 * A zero-argument fragment factory: every invoke builds a new MyTagsFragment through its
 * newInstance.
 */
package com.calmevan.tags.platform.digital.common.modal

import androidx.fragment.app.Fragment
import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment

internal object MyTagsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment = MyTagsFragment.newInstance()
}
