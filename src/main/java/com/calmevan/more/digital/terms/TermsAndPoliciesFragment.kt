/*
 * Shows the terms and policies screen by inflating its layout and handing the view to an injected
 * delegate, which owns the screen's behaviour. The delegate must be injected before onViewCreated
 * runs, because both binding and the fragment callback use it.
 */
package com.calmevan.more.digital.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as InjectedDependency
import shared.MoreR
import shared.TermsAndPoliciesDelegate
import shared.registerFragmentCallback

/**
 * [TermsAndPoliciesFragment]
 * A fragment to view Terms and Policies
 */
class TermsAndPoliciesFragment : DaggerViewHostFragment() {

    @InjectedDependency
    lateinit var delegate: TermsAndPoliciesDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(MoreR.layout.fragment_terms_and_policies, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here, not in onCreateView, so the delegate gets the fully created view
        // together with this fragment.
        delegate.bindView(view, this)

        registerFragmentCallback {
            delegate.onFragmentCallback()
        }
    }
}
