/*
 * Hosts the account screen in a Dagger view-host fragment, inflating fragment_account and binding
 * it through an injected AccountDelegate. Alert modal results are routed to the same delegate.
 */
package com.calmevan.manage.account.digital.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.AccountDelegate
import shared.AlertModalResults
import javax.inject.Inject as Injected
import common.R
import common.SimpleViewHost

class AccountFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: AccountDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_account, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so the listener is set once per
        // fragment instance instead of once per view recreation.
        AlertModalResults.setResultListener(this) { result ->
            delegate.onAlertModalResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate receives both the wrapped view and this fragment.
        delegate.bindViews(SimpleViewHost(view), this)
    }
}
