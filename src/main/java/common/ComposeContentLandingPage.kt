package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.LoginField
import app.LoginViewModel
import o.R

/**
 * The educational intro's sign-in page (SignInFragment) on the login view model: the username (or
 * the account already picked) and password fields, log in, enabled while both are entered and no
 * attempt is under way, forgot password, and the Google and Apple sign-ins. A failure's text is
 * shown by the fragment's error handler.
 */
@Composable
fun ComposeContentLandingPage(viewModel: LoginViewModel) {
    var username by remember { mutableStateOf(viewModel.preselectedUserName) }
    var password by remember { mutableStateOf("") }
    val loading by viewModel.loading.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.login_title))
        TextField(
            value = username,
            onValueChange = {
                username = it
                viewModel.onTextChanged(LoginField.USERNAME_OR_EMAIL to it)
            },
            label = { Text(text = stringResource(R.string.login_username_email_hint)) },
            enabled = !viewModel.hasPrefilledEmail(),
            modifier = Modifier.fillMaxWidth(),
        )
        TextField(
            value = password,
            onValueChange = {
                password = it
                viewModel.onTextChanged(LoginField.PASSWORD to it)
            },
            label = { Text(text = stringResource(R.string.login_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        TextButton(onClick = { viewModel.onForgotPasswordClick() }) {
            Text(text = stringResource(R.string.login_forgot_password_button))
        }
        Button(
            onClick = { viewModel.onLoginClick() },
            enabled = !loading && username.isNotBlank() && password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.login_button))
        }
        Button(onClick = { viewModel.loginWithGoogle() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.continue_with_google))
        }
        Button(onClick = { viewModel.loginWithApple() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.continue_with_apple))
        }
    }
}
