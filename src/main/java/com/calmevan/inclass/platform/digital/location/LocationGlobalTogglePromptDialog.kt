/*
 * Shows the location toggle prompt as a full-screen dialog in LocationDialogStyle. An injected
 * delegate binds the inflated view and receives a callback that closes the dialog, so the delegate
 * decides when the prompt is dismissed.
 */
package com.calmevan.inclass.platform.digital.location

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostDialogFragment
import o.makeFullscreen
import javax.inject.Inject as Injected
import common.LocationGlobalTogglePromptDelegate
import common.R

class LocationGlobalTogglePromptDialog : DaggerViewHostDialogFragment() {

    @Injected
    lateinit var delegate: LocationGlobalTogglePromptDelegate

    /**
     * The two-argument inflate attaches the view to container whenever container is non-null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_location_global_toggle_prompt, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(view, this)
        // The safe call makes the callback do nothing if no dialog exists when it fires.
        delegate.setOnDismiss { dialog?.dismiss() }
    }

    override fun getTheme(): Int = R.style.LocationDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requireActivity throws if the fragment is not attached to an activity.
        dialog.makeFullscreen(requireActivity())
        return dialog
    }
}
