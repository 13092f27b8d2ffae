package com.calmevan.social.connectcontacts.contacts

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calmevan.ui.common.modal.ModalConfig

/**
 * The content of [TurnOnContactSyncingBottomSheet]: while contacts may not be read (the sheet is a
 * bottom sheet) it asks the member to allow it in the app's system settings, where the permission is
 * turned on; once allowed it says so.
 */
@Composable
fun TurnOnContactSyncingBottomSheet(modalConfig: () -> ModalConfig) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (modalConfig() is ModalConfig.BottomSheet) {
            Text("Turn on contact syncing")
            Text("Allow access to your contacts in Settings to find friends who are already here.")
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            ) { Text("Open Settings") }
        } else {
            Text("Contact syncing is on")
        }
    }
}
