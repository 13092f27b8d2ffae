package common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.R

/** The sign-up page's content (SignUpFragment): sign up with e-mail, Google or Apple; back leaves. */
@Composable
fun SignUpContent(viewModel: SignUpViewModel) {
    BackHandler { viewModel.navigateBack() }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.create_account_title))
        Button(onClick = { viewModel.signUpWithEmail() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.sign_up_with_email))
        }
        Button(onClick = { viewModel.signUpWithGoogle() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.sign_up_with_google))
        }
        Button(onClick = { viewModel.signUpWithApple() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.sign_up_with_apple))
        }
    }
}
