/*
 * Shows the circuit movement group detail as a modal fragment whose content is inflated from its
 * own layout through a cloned inflater and then handed, with this fragment, to the injected
 * delegate for binding. The presentation is picked from the injected platform provider each time
 * modalStyle is called. Instances are meant to come from newInstance, which attaches the given
 * name as a parameter object, and both injected fields must be set before the view is created or
 * the lateinit access throws.
 */
package com.calmevan.inclass.circuits.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Provider

import common.CircuitsMovementGroupDetailDelegate
import o.InflaterHelper as InflaterUtils
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import common.PlatformType
import common.R
import common.withParameters

class CircuitsMovementGroupDetailModal : ModalFragment() {
    @Injected
    lateinit var platformType: Provider<PlatformType>

    @Injected
    lateinit var delegate: CircuitsMovementGroupDetailDelegate

    /**
     * Read on every access, so the current platform decides the layout: large screens get the
     * modal floating over a dim layer, and all others get the default.
     */
    override fun modalStyle(): ModalPresentation {
        // A Tablet value yields Hidden, and every other platform value falls back to Default
        // rather than failing.
        val platformType = platformType.get()
        return if (platformType == PlatformType.Tablet) {
            ModalPresentation.Hidden
        } else {
            ModalPresentation.Default
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Passing false for attachToRoot returns the inflated layout itself instead of the
        // container, which is used here only for layout parameters.
        return InflaterUtils.cloneWithContext(inflater).inflate(
            R.layout.modal_circuits_movement_group_detail,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super runs first, and the delegate is bound only once the view exists.
        delegate.bindView(view, this)
    }

    companion object {
        fun newInstance(name: String): CircuitsMovementGroupDetailModal {
            return CircuitsMovementGroupDetailModal().withParameters(
                CircuitsDetailModalViewModelAbstractParameter(name),
            )
        }
    }
}
