package com.calmevan.guestpass.platform.digital

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.GuestPassR

/**
 * The guest pass screen's content (GuestPassV2Fragment): a progress indicator while the guest pass
 * loads, then the invitation with its invite button, whose access code goes to the share sheet, or
 * the error with "Try again".
 */
@Composable
fun GuestPassPreview(viewModel: GuestPassViewModel) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val shareTitle = stringResource(GuestPassR.string.guestpass_sharesheet_title)
    LaunchedEffect(viewModel) {
        viewModel.accessCodes.collect { code ->
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$shareTitle $code")
            context.startActivity(Intent.createChooser(share, shareTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when (state) {
            GuestPassViewModel.State.Loading -> CircularProgressIndicator()
            GuestPassViewModel.State.Invitation -> {
                Text(stringResource(GuestPassR.string.guestpass_subtitle))
                Button(onClick = viewModel::invite) { Text(stringResource(GuestPassR.string.guestpass_button)) }
                Text(stringResource(GuestPassR.string.guestpass_terms_of_service_body))
            }
            GuestPassViewModel.State.Error -> {
                Text(stringResource(GuestPassR.string.guestpass_error_title))
                Text(stringResource(GuestPassR.string.guestpass_error_other))
                Button(onClick = viewModel::load) { Text(stringResource(GuestPassR.string.guestpass_error_button)) }
            }
        }
    }
}
