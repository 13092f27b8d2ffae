/*
 * Shows the available-devices modal: it inflates its layout, then gives the inflated views and the
 * fragment itself to an injected delegate. The delegate, the platform provider and the util must
 * be injected before onViewCreated or modalConfig runs. The device type reaches the fragment only
 * through create, which attaches it as a parameter.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import javax.inject.Inject
import shared.AvailableDevicesDelegate
import shared.AvailableDevicesViews
import shared.ConnectDevicesUtil
import shared.DeviceType
import com.calmevan.ui.common.modal.ModalConfig
import shared.HingePlacement
import shared.PlatformType
import shared.R
import o.cloneWithContext
import common.withParameter

public class AvailableDevicesModal : ModalFragment() {

    @Inject
    lateinit var delegate: AvailableDevicesDelegate

    @Inject
    lateinit var platformType: Provider<PlatformType>

    @Inject
    lateinit var connectDevicesUtil: ConnectDevicesUtil

    /**
     * The false flag means the returned view is not attached to container here.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.cloneWithContext().inflate(
            R.layout.modal_available_devices,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding needs the inflated view, so it happens here and runs again with new views each
        // time the view is recreated.
        delegate.bind(
            AvailableDevicesViews(view),
            this
        )
    }

    /**
     * Dismissal is always allowed.
     */
    override fun isDismissAllowed(): Boolean = true
    /**
     * No hinge placement is used for this modal's animation.
     */
    override val animationListener: HingePlacement
        get() = HingePlacement.None

    // A full-screen layout when the util allows it for this platform and orientation (ModalConfig
    // has no dark, touch-dismissible form)
    override val modalConfig: ModalConfig
        get() = if (connectDevicesUtil.shouldShowFullScreen(
                platformType = platformType.get(),
                screenOrientation = context?.resources?.configuration?.orientation
            )
        ) ModalConfig.Shown else ModalConfig.Default

    public companion object {

        /**
         * Wraps the type in AvailableDevicesModalParameter. A modal built with the bare
         * constructor has no type attached.
         */
        public fun create(type: DeviceType): AvailableDevicesModal =
            AvailableDevicesModal().withParameter(
                AvailableDevicesModalParameter(type)
            )
    }
}
