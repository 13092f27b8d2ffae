/*
 * Shows the terms and policies screen by inflating its layout and binding the result, wrapped in a
 * DefaultViewBinder, to the injected presenter before the view is returned.
 */
package com.calmevan.manage.account.digital.help.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.manage.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.DefaultViewBinder
import o.TermsAndPoliciesPresenter

class TermsAndPoliciesFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: TermsAndPoliciesPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // also runs only on a non-null view and returns that same view, so binding never changes
        // the result.
        return inflater.inflate(R.layout.fragment_terms_and_policies_tv, container, false)?.also {
            delegate.bind(DefaultViewBinder(it))
        }
    }

}
