/*
 * Builds a developer screen whose layout root is a ComposeView, filled with Compose content after
 * the view is created. Each button group passes a handler from the injected WearOsDevViewModel.
 * The screen also renders state the view model exposes: a device list and an auth sync section,
 * each recomposed when its stream changes. A load request is registered through
 * addFragmentCallback before the content is set.
 */
package com.calmevan.dev.menu.digital.wearos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AuthSyncStateSection
import app.DevMenuButton
import app.R
import app.WearDeviceList
import app.WearOsDevViewModel
import app.addFragmentCallback
import app.tag
import app.toStableList
import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject

class WearOsDevFragment : DaggerViewHostFragment() {

    /**
     * Assigned by injection; reading it before assignment throws
     * UninitializedPropertyAccessException, and onViewCreated reads it.
     */
    @Inject
    lateinit var viewModel: WearOsDevViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false so the fragment manager attaches it; onViewCreated
        // casts this root to ComposeView, so the layout's root must be one or the cast throws
        // ClassCastException.
        return inflater.inflate(R.layout.dev_fragment_wear_os, container, false)
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewModel.load() is handed over as a callback rather than called here, so it runs
        // whenever addFragmentCallback invokes it.
        addFragmentCallback {
            viewModel.load()
        }
        (view as ComposeView).setContent {
            Column {
                Column {
                    Text("Weekly Streak State", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    // spacedBy puts an 8 dp gap between the two buttons, and weight(1f) on each
                    // splits the remaining width into equal halves.
                    Row(horizontalArrangement = Arrangement.spacedBy(SPACING.dp)) {
                        DevMenuButton("Set weekly streak", viewModel::setWelleTia, Modifier.weight(1f))
                        DevMenuButton("Remove weekly streak", viewModel::removeWelleTia, Modifier.weight(1f))
                    }
                }
                Column(modifier = Modifier.padding(bottom = SPACING.dp)) {
                    Text("Active Workout State", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(SPACING.dp)) {
                        DevMenuButton("Set Workout", { viewModel.setWorkout() }, Modifier.weight(1f))
                        DevMenuButton("Remove Workout", { viewModel.removeWorkout() }, Modifier.weight(1f))
                    }
                }
                Column(modifier = Modifier.padding(bottom = SPACING.dp)) {
                    Text("Auth State", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(SPACING.dp)) {
                        DevMenuButton("Send Logout Message", viewModel::sendLogoutMessage, Modifier.weight(1f))
                        DevMenuButton("Sync Auth", viewModel::syncAuth, Modifier.weight(1f))
                    }
                }
                // Until the flow emits, the list is empty, so WearDeviceList first renders with no
                // devices.
                val devices: List<WearNetworkDevice> by viewModel.devices.collectAsState(emptyList())
                // Arguments are positional, so their order must match WearDeviceList's parameter
                // order.
                WearDeviceList(
                    devices.toStableList(),
                    viewModel::selectDevice,
                    viewModel::openOnDevice,
                    viewModel::sendToDevice,
                    { viewModel.updateDevice(it) },
                    viewModel::isDeviceConnected
                )
                // No initial value is passed, which works only because authSyncState is a
                // StateFlow that already holds a current value.
                val authSyncState: AuthSyncState by viewModel.authSyncState.collectAsState()
                AuthSyncStateSection(authSyncState, viewModel::refreshAuthState)
            }
        }
    }

    companion object {

        /**
         * One value serves both the gaps between buttons and the bottom padding below each group.
         */
        const val SPACING = 8

        private val TAG = WearOsDevFragment::class.tag

        fun tag(): String = TAG
    }
}
