/*
 * Shows the manage-accounts confirmation screen: the fragment inflates its layout, then hands the
 * view, wrapped in a ViewContainer, and itself to the injected delegate; the companion factory
 * builds instances and passes the given data to withParameter.
 */
package com.calmevan.onboarding.digital.selectaccount.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.ManageAccountsConfirmationDelegate as ManageAccountsPresenter
import o.R
import common.ViewContainer
import common.withParameter

public class ManageAccountsConfirmationFragment : DaggerViewHostFragment() {

    /**
     * As a lateinit property, reading this before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var delegate: ManageAccountsPresenter

    /**
     * Inflates with attachToRoot false because the fragment system attaches the returned view to
     * the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_manage_accounts_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding here rather than in onCreateView gives the delegate a view that is already fully
        // created.
        delegate.bind(ViewContainer(view), this)
    }

    public companion object Factory {
        public fun newInstance(data: ManageAccountsConfirmationData): ManageAccountsConfirmationFragment =
            ManageAccountsConfirmationFragment().apply {
                withParameter(data)
            }
    }
}
