/*
 * Shows the manage-account screen as a modal, with fragment_manage_account as the modal content.
 * Once the view exists, it is wrapped in a SimpleViewHost and handed to the injected
 * ManageAccountDelegate together with this fragment, which also serves as the modal's callback
 * target. Close and dismiss events from the modal are forwarded to that delegate. Focus
 * restoration is requested only on TV devices.
 */
package com.calmevan.manage.account.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import common.DeviceInfo
import common.DeviceType
import javax.inject.Inject as Injected
import common.ManageAccountDelegate
import common.ModalCallbacks
import common.R
import common.SimpleViewHost
import common.FragmentUtils as Tags

class ManageAccountFragment : ModalFragment(), ModalCallbacks {

    @Injected
    lateinit var delegate: ManageAccountDelegate

    @Injected
    lateinit var deviceInfo: DeviceInfo

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_manage_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessing the lateinit delegate throws if injection has not happened before the view is
        // created.
        delegate.bindViews(SimpleViewHost(view), this)
    }

    override fun onCloseClicked() {
        val target = delegate
        // Calls into the delegate through its generated dispatcher first.
        ManageAccountDelegate.dispatch(arrayOf<Any>(target), -759201497, 759201498, System.identityHashCode(target))
        delegate.handleClose()
    }

    override fun onModalDismissed() {
        delegate.handleDismiss()
    }

    /**
     * Calls requireContext, so this throws if it is called while the fragment is detached.
     */
    override fun shouldRestoreFocus(): Boolean = deviceInfo.getDeviceType(requireContext()) == DeviceType.Tv


    companion object {
        val TAG = Tags.forClass(ManageAccountFragment::class)

        fun fragmentTag(): String = TAG
    }
}
