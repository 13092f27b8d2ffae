/*
 * Shows a modal fragment whose content is inflated from a layout, then passes the created view and
 * the fragment to an injected delegate for binding. The modal style is always the default
 * presentation.
 */
package com.calmevan.inclass.instructed.multiaudio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import o.MultiChannelAudioSelectionDialogDelegate as MultiChannelAudioSelectionDelegate
import app.R
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

class MultiChannelAudioSelectionDialog : ModalFragment() {

    /**
     * Must be injected before onViewCreated, which reads it. An unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: MultiChannelAudioSelectionDelegate

    private val presentationType: ModalPresentation
        get() = ModalPresentation.Default

    /**
     * Passing false leaves the view unattached, so the fragment machinery can attach it itself.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.dialog_multi_audio_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    override fun modalStyle(): ModalPresentation = presentationType

    companion object {
        const val sessionLimit = 8

        fun newInstance(): MultiChannelAudioSelectionDialog = MultiChannelAudioSelectionDialog()
    }
}
