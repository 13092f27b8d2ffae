/*
 * Hosts a permission request screen: newInstance attaches a PermissionsRequest as a view-model
 * parameter, onCreateView inflates the layout, and onViewCreated hands the view and this fragment
 * to the injected delegate.
 */
package com.calmevan.permissions.permissionsRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AndroidMovementMonitor
import javax.inject.Inject
import common.PermissionsRequestDelegate
import app.PermissionsRequestViewModel as PermissionsViewModel
import common.R
import common.withParameters as attachViewModel
import o.cloneWithContext
import common.tagFor

class PermissionsRequestFragment: DaggerViewHostFragment(), AndroidMovementMonitor {

    @Inject
    lateinit var delegate: PermissionsRequestDelegate

    @Inject
    lateinit var viewModel: PermissionsViewModel


    companion object {
        val tag = PermissionsRequestFragment::class.tagFor()

        /**
         * Wraps the request in PermissionsRequestViewModelParameter and returns the result of
         * attachViewModel on a new fragment.
         */
        fun newInstance (permissionsRequest: PermissionsRequest) = PermissionsRequestFragment().attachViewModel(
            PermissionsRequestViewModelParameter(permissionsRequest)
        )
    }

    /**
     * attachToRoot is false, so the fragment framework, not this method, adds the view to
     * container.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        layoutInflater
            .cloneWithContext()
            .inflate(
                R.layout.fragment_permissions_request,
                container,
                false,
            )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on delegate already being injected; an unset lateinit throws on access.
        delegate.bindView(view, this)
    }

}
