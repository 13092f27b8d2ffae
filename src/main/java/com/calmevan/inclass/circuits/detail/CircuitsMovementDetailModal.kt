/*
 * Shows a modal with a movement's name and detail. newInstance attaches the parameter through
 * withViewModelParameter; the injected platformType chooses the modal style, onCreateContentView
 * inflates the layout through InflaterUtils.cloneWithContext, and onViewCreated hands the view to
 * the injected delegate. Injection must finish before modalStyle or onViewCreated run, because
 * both read lateinit fields.
 */
package com.calmevan.inclass.circuits.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import javax.inject.Inject
import o.InflaterHelper as InflaterUtils
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import shared.ModalTheme
import shared.MovementDetailDelegate
import shared.PlatformType
import shared.R
import shared.withViewModelParameter

/**
 * Modal showing movement name and detail.
 */
class CircuitsMovementDetailModal : ModalFragment() {

    /**
     * Uses a dark sheet for [PlatformType.InClass], otherwise the default presentation
     */
    override fun modalStyle(): ModalPresentation {
        // For example, PlatformType.InClass gives a dark bottom sheet, and any other platform
        // value gives ModalPresentation.Default.
        val isDarkTheme = platformType.get() == PlatformType.InClass
        return if (isDarkTheme) {
            ModalPresentation.BottomSheet(themeMode = ModalTheme.DARK)
        } else {
            ModalPresentation.Default
        }
    }

    @Inject
    internal lateinit var delegate: MovementDetailDelegate

    @Inject
    lateinit var platformType: Provider<PlatformType>

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the inflated view itself is returned and the container only
        // supplies layout parameters.
        return InflaterUtils.cloneWithContext(inflater)
            .inflate(R.layout.modal_circuits_movement_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class finishes its own setup before the delegate binds to the view.
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    companion object {
        /**
         * detail is non-null here even though the parameter class allows null; the result of
         * withViewModelParameter is cast back and throws ClassCastException if it is not this
         * modal.
         */
        fun newInstance(name: String, detail: String): CircuitsMovementDetailModal {
            return CircuitsMovementDetailModal()
                .withViewModelParameter(CircuitsDetailModalViewModelAbstractParameter(name, detail)) as CircuitsMovementDetailModal
        }
    }
}
