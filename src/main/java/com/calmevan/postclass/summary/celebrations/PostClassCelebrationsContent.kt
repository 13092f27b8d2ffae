package com.calmevan.postclass.summary.celebrations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import o.CelebrationStatus
import o.CelebrationsViewModel

/** The celebrations modal's content: a heading and a line for each celebration of the class. */
@Composable
fun PostClassCelebrationsContent(viewModel: CelebrationsViewModel) {
    val state = viewModel.state
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = if (state.status == CelebrationStatus.CELEBRATED) "Celebrations" else "No celebrations")
        state.celebrations.forEach { celebration ->
            Text(text = celebration.toString())
        }
    }
}
