/*
 * Hosts the combined complete-account screen by inflating its layout, handing the created view to
 * an injected delegate, and wiring back handling to the delegate's cancel.
 */
package com.calmevan.onboarding.digital.combinedcompleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.CombinedCompleteAccountDelegate
import javax.inject.Inject
import common.R
import common.handleBackPress as onBackPressed

class CombinedCompleteAccountFragment : DaggerViewHostFragment() {

    /**
     * Because it is lateinit, reading it before injection assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: CombinedCompleteAccountDelegate

    /**
     * Passing container with attachToRoot false gives the root its layout params but leaves
     * attaching it to the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_combined_complete_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
        onBackPressed { delegate.cancel() }
    }
}
