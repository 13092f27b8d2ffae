/*
 * Hosts the complete-account screen by inflating its layout and then handing the view, itself and
 * a callback over to an injected delegate.
 */
package com.calmevan.onboarding.digital.completeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.CompleteAccountDelegate
import o.R
import common.handleBackPress as addFragmentCallback
import o.InflaterHelper.cloneWithContext as wrapInflater
import javax.inject.Inject

public class CompleteAccountFragment : DaggerViewHostFragment() {
    /**
     * The injector must set this before onViewCreated runs, or reading it at bindView throws for
     * an uninitialized lateinit property.
     */
    @Inject
    public lateinit var delegate: CompleteAccountDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        wrapInflater(inflater).inflate(R.layout.fragment_complete_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate receives the view only after it has been inflated and after the superclass
        // has run its own setup.
        delegate.bindView(view, this)
        addFragmentCallback {
            delegate.onFragmentCallback()
        }
    }
}
