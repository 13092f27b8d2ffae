package o

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import com.calmevan.virtualcoach.experiments.VirtualCoachExperiment

/**
 * The virtual coach's experiments screen: without an experiment, the experiment list ("Virtual
 * Coach Experiments" and one row per experiment); a row, or the experiment it starts on, opens that
 * experiment's route, and back goes to the list. An experiment's own content (the chat bot of
 * CHAT_BOT_WORKOUTS_API) doesn't build, so its route shows its name.
 */
@Composable
fun ExperimentContent(
    viewModelFactory: ViewModelProvider.Factory,
    virtualCoachExperiment: VirtualCoachExperiment?,
) {
    var route by rememberSaveable { mutableStateOf(virtualCoachExperiment?.routeName() ?: "experiment_list") }
    val experiment = VirtualCoachExperiment.all().firstOrNull { it.routeName() == route }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        if (experiment == null) {
            Text(
                "Virtual Coach Experiments",
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(bottom = 16.dp),
            )
            VirtualCoachExperiment.all().forEach { entry ->
                Text(
                    entry.name,
                    modifier = Modifier.fillMaxWidth().clickable { route = entry.routeName() }.padding(vertical = 12.dp),
                )
            }
        } else {
            BackHandler { route = "experiment_list" }
            Text(experiment.name, style = MaterialTheme.typography.headlineSmall)
        }
    }
}

/** The [Parcelable] under [key] of the given class, read the same way on every API level. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
