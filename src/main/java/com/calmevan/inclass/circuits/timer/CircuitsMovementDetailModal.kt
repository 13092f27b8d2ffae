/*
 * Shows a movement's details in a modal. newInstance attaches the movement id and the optional
 * instructor id as a view-model parameter, onCreateContentView inflates the layout, and
 * onViewCreated hands the view to the injected binder. The presentation style is chosen by
 * platform each time modalConfig is read.
 */
package com.calmevan.inclass.circuits.timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import javax.inject.Provider
import com.calmevan.ui.common.modal.ModalConfig
import shared.ModalTheme
import shared.ModalViewBinder
import shared.PlatformType as Platform
import shared.R
import shared.withViewModelParameter

/**
 * Modal containing movement details
 */
class CircuitsMovementDetailModal : ModalFragment() {

    @Inject lateinit var delegate: ModalViewBinder

    /**
     * Read through get() on every modalConfig access, so the platform is checked at that moment
     * rather than stored in a field.
     */
    @Inject lateinit var platformType: Provider<Platform>

    companion object {
        fun newInstance(
            movementId: String,
            instructorId: String?
        ): CircuitsMovementDetailModal {
            // A null instructorId is passed through unchanged.
            return CircuitsMovementDetailModal().withViewModelParameter(
                CircuitsMovementDetailModalParameter(movementId, instructorId)
            )
        }
    }

    /**
     * Tablets get an animated dark modal; other platforms get ModalConfig.Shown.
     */
    override val modalConfig: ModalConfig
        get() = if (platformType.get() != Platform.Tablet) {
            ModalConfig.Shown
        } else {
            ModalConfig.BottomSheet(themeMode = ModalTheme.DARK)
        }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.modal_circuits_movement_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both injected fields are lateinit, so injection must finish before onViewCreated or this
        // call throws.
        delegate.bind(view, this)
    }
}
