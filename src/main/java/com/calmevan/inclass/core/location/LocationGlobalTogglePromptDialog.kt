/*
 * Shows a modal prompt about the global location toggle: onCreateContentView inflates its layout,
 * then onViewCreated passes the view and this fragment to the injected binder.
 */
package com.calmevan.inclass.core.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import common.LocationGlobalTogglePromptDelegate as GlobalSettingsButtonBinder
import o.R
import o.cloneWithContext
import javax.inject.Inject

/**
 * A dialog fragment that prompts the user about the global location toggle.
 */
class LocationGlobalTogglePromptDialog : ModalFragment() {

    /**
     * Must be injected before onViewCreated runs, or reading this lateinit field throws.
     */
    @Inject
    lateinit var delegate: GlobalSettingsButtonBinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // Lets the binder close the dialog; the safe call does nothing when the fragment has no
        // dialog.
        delegate.onDismiss = { dialog?.dismiss() }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.cloneWithContext()
                    .inflate(R.layout.dialog_location_global_toggle_prompt, container, false)
}
