/*
 * Shows explore tags for one ExploreTagsType: newInstance stores the type in the arguments,
 * onViewCreated binds the layout through the injected delegate, and each onResume calls retry on
 * it.
 */
package com.calmevan.tags.platform.digital.common.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.FailedPlan
import o.bindView
import shared.ExploreTagsType
import shared.R
import common.toBundle

class ExploreTagsFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: FailedPlan

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_explore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows the first onViewCreated, so retry is called on first display too,
        // not only when the screen comes back into view.
        delegate.retry()
    }

    companion object {
        fun newInstance(type: ExploreTagsType) =
            ExploreTagsFragment().apply {
                arguments = ExploreTagsParameter(type).toBundle()
            }
    }
}
