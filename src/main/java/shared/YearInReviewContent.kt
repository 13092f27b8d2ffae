package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.R
import com.calmevan.ui.common.modal.ModalFragment

/**
 * The year-in-review modal's content: the year-in-review title (the cooldown profile's), the
 * source it was opened from, and Done, which closes the modal.
 */
@Composable
fun YearInReviewContent(fragment: ModalFragment, viewModel: YearInReviewViewModel) {
    val source by viewModel.source.collectAsState()
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.cooldown_my_2022_year_in_review))
        source?.let { Text(it.label) }
        TextButton(onClick = { fragment.dismiss() }) { Text(stringResource(R.string.done)) }
    }
}
