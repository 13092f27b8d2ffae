package o

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.ExperimentsHost
import app.VirtualCoachExperimentsRoot
import com.calmevan.virtualcoach.experiments.VirtualCoachExperiment

/**
 * The virtual coach's experiments screen (app.VirtualCoachExperimentsRoot): the experiment list, or
 * the experiment it starts on; leaving an experiment's start route goes back from the screen.
 */
@Composable
fun ExperimentContent(
    viewModelFactory: ViewModelProvider.Factory,
    virtualCoachExperiment: VirtualCoachExperiment?,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = ExperimentsHost.ExperimentsContext(viewModelFactory) { backDispatcher?.onBackPressed() }
    VirtualCoachExperimentsRoot(context, null, virtualCoachExperiment, currentComposer, 0, 2)
}

/** The [Parcelable] under [key] of the given class, read the same way on every API level. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
