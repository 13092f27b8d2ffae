package com.calmevan.onboarding.digital.educationalintro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.R

/** The educational intro: an e-mail and its opt-in to go on with, sign up, log in; back closes it. */
@Composable
fun EducationalIntroContent(viewModel: EducationalIntroViewModel) {
    var email by rememberSaveable { mutableStateOf("") }
    var optInEmail by rememberSaveable { mutableStateOf(false) }
    BackHandler { viewModel.close() }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.create_account_title))
        TextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(text = stringResource(R.string.login_username_email_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = optInEmail, onCheckedChange = { optInEmail = it })
            Text(text = stringResource(R.string.create_account_marketing))
        }
        Button(onClick = { viewModel.continueWithEmail(email, optInEmail) }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.complete_account_continue))
        }
        Button(onClick = { viewModel.signUp() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.preview_classes_cta_sign_up_now))
        }
        Button(onClick = { viewModel.signIn() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.landing_login))
        }
    }
}
