package com.calmevan.onboarding.digital.educationalintro.password

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import o.R
import shared.CreateAccountField

/**
 * The create-password screen's content (CreatePasswordFragment): its title and text, the password
 * field, and create, enabled while a password is entered and no attempt is under way; back asks
 * the view model to go back. A failure's text is shown by the fragment's error handler.
 */
@Composable
fun PasswordContent(viewModel: CreatePasswordViewModel) {
    var password by remember { mutableStateOf("") }
    val loading by viewModel.getLoading().collectAsState()
    BackHandler { viewModel.onBackClicked() }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.create_account_title))
        Text(text = stringResource(R.string.create_account_password_description))
        TextField(
            value = password,
            onValueChange = {
                password = it
                viewModel.onTextChanged(CreateAccountField.PASSWORD to it)
            },
            label = { Text(text = stringResource(R.string.create_account_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { viewModel.onCreateAccountClicked() },
            enabled = !loading && password.isNotEmpty() && viewModel.isInputValid(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.create_account_button))
        }
    }
}
