/*
 * Shows a modal that asks the user to turn on contact syncing, but only while contacts permission
 * is not granted. The layout is inflated as the modal's content, and its ComposeView is filled in
 * onViewCreated. The composable gets a reference to modalConfig, so it can re-read how the modal
 * should be presented.
 */
package com.calmevan.social.connectcontacts.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import shared.ContactsPermissionHelper
import shared.FragmentUtils
import javax.inject.Inject
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import shared.R
import o.isGranted

class TurnOnContactSyncingBottomSheet : ModalFragment() {

    @Inject
    internal lateinit var contactsPermissionHelper: ContactsPermissionHelper

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    private val logger = PerformanceMonitorRequest.create("TurnOnContactSyncingBottomSheet")

    override fun onCreateContentView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        return layoutInflater.inflate(R.layout.turn_on_contact_syncing_compose_view_fragment, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)

        composeView.setContent {
            // A property reference is passed rather than a value, so each read runs the permission
            // check again.
            TurnOnContactSyncingBottomSheet(::modalConfig)
        }
    }

    override val modalConfig: ModalConfig get() {
        // Any state where isGranted() is false shows the bottom sheet; once permission is granted,
        // the modal becomes Hidden.
        if (!contactsPermissionHelper.permissionState().isGranted()) {
            return ModalConfig.BottomSheet()
        }
        return ModalConfig.Hidden
    }

    companion object {
        /**
         * The tag is derived from the class once, when the companion is initialised.
         */
        val tag: String = FragmentUtils.tagOf(TurnOnContactSyncingBottomSheet::class)
    }
}
