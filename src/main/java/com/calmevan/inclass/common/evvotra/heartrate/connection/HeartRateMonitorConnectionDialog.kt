/*
 * A modal fragment for a connection dialog. newInstance wraps the given parameter in
 * HeartRateMonitorConnectionModalParameter, passes it through accessgetALLcp, and casts the result
 * back to this type. In onCreate, the injected companionDeviceAutoConnectionsSuppressor receives
 * the fragment. In onViewCreated, the view and the fragment go to the delegate's bindView. The lcp
 * and animationListener overrides give the base class fixed constants.
 */
package com.calmevan.inclass.common.evvotra.heartrate.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import o.Device
import o.PadMesgListener
import o.StacksModule_ContributeStackHerostacked_classes_platform_digital_release
import o.accessgetALLcp
import o.allowsInstagramAppAuth
import o.fixedPeriodTicker
import o.getTotalFrames
import javax.inject.Inject
import o.validateFieldsParamForGetRequestsfacebook_core_release

class HeartRateMonitorConnectionDialog : ModalFragment() {

    @Inject
    lateinit var delegate: Device

    @Inject
    lateinit var companionDeviceAutoConnectionsSuppressor: validateFieldsParamForGetRequestsfacebook_core_release

    override val lcp: allowsInstagramAppAuth
        get() {
            // Every instance returns this same constant, whatever its state.
            return allowsInstagramAppAuth.accessgetALLcp
        }

    override val animationListener: PadMesgListener
        get() {
            // This is also a fixed constant, identical for all instances.
            return PadMesgListener.setIconSize
        }

    override fun onCreateContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = getTotalFrames.cloneWithContext(layoutInflater).inflate(fixedPeriodTicker.setIconSize.dialog_connection, container, false)
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super and before any view exists, so the suppressor sees the fragment
        // before bindView is called.
        companionDeviceAutoConnectionsSuppressor.setIconSize(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is lateinit and must already be injected here, or this access throws.
        delegate.bindView(view, this)
    }

    companion object {
        val tag: String? = HeartRateMonitorConnectionDialog::class.simpleName

        fun newInstance(parameter: StacksModule_ContributeStackHerostacked_classes_platform_digital_release): HeartRateMonitorConnectionDialog {
            // The cast throws ClassCastException unless accessgetALLcp returns a
            // HeartRateMonitorConnectionDialog.
            return HeartRateMonitorConnectionDialog().accessgetALLcp(HeartRateMonitorConnectionModalParameter(parameter)) as HeartRateMonitorConnectionDialog
        }
    }
}
