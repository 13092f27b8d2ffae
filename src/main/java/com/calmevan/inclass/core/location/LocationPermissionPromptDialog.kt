/*
 * Shows a modal prompt about location permission: onCreateContentView inflates its layout, then
 * onViewCreated hands the view and this fragment to the injected PermissionPromptBinder.
 */
package com.calmevan.inclass.core.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import o.PermissionPromptBinder
import o.R
import o.cloneWithContext
import javax.inject.Inject

/**
 * A dialog fragment that prompts the user about location permissions.
 */
class LocationPermissionPromptDialog : ModalFragment() {

    /**
     * Lateinit, so it must be injected before onViewCreated runs.
     */
    @Inject
    lateinit var delegate: PermissionPromptBinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // Lets the binder close the dialog; does nothing when the fragment has no dialog.
        delegate.onDismiss = { dialog?.dismiss() }
    }
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.cloneWithContext()
                    .inflate(R.layout.dialog_location_permission_prompt, container, false)
}
