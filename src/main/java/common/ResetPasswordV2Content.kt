package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.R
import shared.CreateAccountField

/**
 * The reset-password screen's content (ResetPasswordV2Fragment): its title and text, the email
 * field, and send, enabled while the email is valid and no send is under way. A failed send's
 * text is shown by the fragment's error handler, not here.
 */
@Composable
fun ResetPasswordV2Content(viewModel: ResetPasswordViewModel) {
    var email by remember { mutableStateOf("") }
    val loading by viewModel.getLoading().collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.reset_password_title))
        Text(text = stringResource(R.string.reset_password_body))
        TextField(
            value = email,
            onValueChange = {
                email = it
                viewModel.onTextChanged(CreateAccountField.EMAIL to it)
            },
            label = { Text(text = stringResource(R.string.reset_password_email_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { viewModel.onSendClicked() },
            enabled = !loading && email.isNotEmpty() && viewModel.isInputValid(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.reset_password_title))
        }
    }
}
