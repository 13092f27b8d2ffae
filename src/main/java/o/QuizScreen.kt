package o

import android.widget.ImageView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import app.StableList
import com.calmevan.locationprivacy.privacyquiz.QuizStep
import com.raltabex.dto.privacyquestions.PrivacyQuizOption

/**
 * One privacy quiz page (PrivacyQuizFragment shows it): the title with a close action after the first
 * step, the step's progress, the question's image, the question and its explanation, then the answers
 * side by side at the bottom, as app.PrivacyQuiz lays a step out.
 */
@Composable
fun QuizScreen(
    title: String,
    question: String,
    explanation: String,
    iconRes: Int?,
    step: QuizStep,
    options: StableList<PrivacyQuizOption>,
    onAnswer: (PrivacyQuizOption) -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, modifier = Modifier.weight(1f))
            if (step.number > 1) {
                TextButton(onClick = onExit) { Text("Close") }
            }
        }
        LinearProgressIndicator(
            progress = { step.number.toFloat() / step.count },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        iconRes?.let { res -> AndroidView({ ImageView(it).apply { setImageResource(res) } }, Modifier.padding(16.dp)) }
        Text(question, modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp))
        Text(explanation, modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp))
        Spacer(modifier = Modifier.weight(1f))
        Row(modifier = Modifier.padding(16.dp)) {
            options.forEachIndexed { index, option ->
                if (index > 0) Spacer(modifier = Modifier.width(8.dp))
                OutlinedButton(onClick = { onAnswer(option) }, modifier = Modifier.weight(1f)) {
                    Text(option.text)
                }
            }
        }
    }
}
