package shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

/**
 * The member's cardio fitness score, as a cardio score screen embeds it (CardioScoreDetailsFragment
 * holds it in its container). The score would come from CardioScoreDataSource, whose repository
 * stands in no file, so it shows what the deep dive shows without a score: how to get one.
 */
class CardioScoreChildFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text("Cardio fitness score", style = MaterialTheme.typography.h5)
                Text(
                    "Record cardio workouts with a heart rate monitor to get your score.",
                    Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}
