/*
 * Shows the all-bookmarked gym list by inflating a recycler-view layout and leaving all binding to
 * an injected AllBookmarkedDelegate. Once the view exists, the delegate gets the root view wrapped
 * in a RootViewHost together with this fragment.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked.gym

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AllBookmarkedDelegate
import o.ClassTags
import o.R
import o.RootViewHost
import javax.inject.Inject

class AllBookmarkedGymFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: AllBookmarkedDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_all_bookmarked_recyclerview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is lateinit, so injection must have happened before this call, or Kotlin
        // throws UninitializedPropertyAccessException.
        delegate.bind(RootViewHost(view), this)
    }

    companion object {
        @JvmField
        val TAG: String = ClassTags.tagOf(AllBookmarkedGymFragment::class)

        fun newInstance(): AllBookmarkedGymFragment = AllBookmarkedGymFragment()
    }
}
