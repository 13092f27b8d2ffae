/*
 * Shows a dismissible modal with the connect devices layout and hands the rest of the behaviour to
 * an injected ConnectDevicesDelegate. The modal style is worked out on every request from the
 * injected platform provider and the current orientation. Once the view is created, it is wrapped
 * in ConnectDevicesModalContent and bound to the delegate together with the fragment.
 * Configuration changes go to the delegate after the fragment has handled them. The injected
 * lateinit fields must be set before getModalStyle or onViewCreated runs, or they throw.
 */
package com.calmevan.inclass.common.evvotra.connectdevices

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import shared.ConnectDevicesDelegate
import shared.ConnectDevicesModalContent
import shared.ConnectDevicesUtil
import javax.inject.Inject
import shared.HingePlacement
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.PlatformType
import shared.R
import o.cloneWithContext as wrapInflater

class ConnectDevicesModal : ModalFragment() {

    @Inject
    lateinit var connectDevicesUtil: ConnectDevicesUtil

    /**
     * A Provider is injected, so get() is called again on each style request and no PlatformType
     * is held in a field.
     */
    @Inject
    lateinit var platformType: Provider<PlatformType>

    @Inject
    lateinit var delegate: ConnectDevicesDelegate
    override fun isDismissAllowed(): Boolean = true

    // The style depends on the platform and the current screen orientation
    override fun getModalStyle(): ModalStyle =
        if (connectDevicesUtil.shouldUseDarkStyle(
                platformType.get(),
                context?.resources?.configuration?.orientation
            )
        ) {
            // shouldUseDarkStyle gets a null orientation when the fragment has no context. A true
            // result means a full-screen modal (ModalConfig has no dark full-screen form).
            ModalStyle.Shown
        } else {
            ModalStyle.Default
        }

    override val animationListener: HingePlacement get() = HingePlacement.None


    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.wrapInflater().inflate(R.layout.modal_connect_devices, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding waits until here because ConnectDevicesModalContent needs the inflated view,
        // which does not exist before onCreateContentView returns.
        delegate.bind(ConnectDevicesModalContent(view), this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after super so the fragment has already taken the new configuration; the delegate
        // is given no argument, so it must read any new state itself.
        delegate.onConfigurationChanged()
    }

    companion object {
        /**
         * Sets no arguments Bundle, so the modal's behaviour rests entirely on its injected
         * fields.
         */
        fun newInstance(): ConnectDevicesModal {
            return ConnectDevicesModal()
        }
    }
}
