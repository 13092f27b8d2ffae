package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.calmevan.callisto.cardioscore.about.AboutCardioFitnessScoreFragment
import com.calmevan.callisto.cardioscore.benchmarkgroup.YourBenchmarkGroupFragment
import com.calmevan.callisto.cardioscore.deepdive.CardioScoreDeepDiveFragment
import com.calmevan.callisto.cardioscore.workoutcount.WorkoutThatCountFragment

/**
 * The cardio score deep dive's content (CardioScoreDeepDiveFragment shows it): what the score is
 * built from, and one row a sheet that explains it; a tap shows that sheet through the
 * fragment's navigator.
 */
@Composable
fun CardioScoreScreen() {
    val view = LocalView.current
    val navigator = remember(view) {
        FragmentManager.findFragment<CardioScoreDeepDiveFragment>(view).cardioScoreNavigator
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Cardio fitness score", style = MaterialTheme.typography.h5)
        Text(
            "Record cardio workouts with a heart rate monitor to get your score.",
            Modifier.padding(top = 8.dp, bottom = 16.dp)
        )
        listOf(
            "About cardio fitness score" to { AboutCardioFitnessScoreFragment() },
            "Your benchmark group" to { YourBenchmarkGroupFragment() },
            "Workouts that count" to { WorkoutThatCountFragment() },
        ).forEach { (label, sheet) ->
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navigator.showSheet(sheet()) }
                    .padding(vertical = 12.dp),
            )
        }
    }
}
