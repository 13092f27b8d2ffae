package com.calmevan.locationprivacy.privacyquiz.confirmationmodal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.ModalAction

/** The confirmation's title, subtitle and its options in order; the primary option is the filled button. */
@Composable
fun PrivacyConfirmationModal(viewModel: PrivacyConfirmationModalViewModel) {
    val modal = viewModel.confirmationModal
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(modal.title)
        Text(modal.subtitle, modifier = Modifier.padding(vertical = 8.dp))
        modal.orderedOptions.forEach { option ->
            if (option.action == ModalAction.PRIMARY) {
                Button(onClick = { viewModel.onOptionSelected(option) }, modifier = Modifier.fillMaxWidth()) {
                    Text(option.displayText)
                }
            } else {
                TextButton(onClick = { viewModel.onOptionSelected(option) }, modifier = Modifier.fillMaxWidth()) {
                    Text(option.displayText)
                }
            }
        }
    }
}
