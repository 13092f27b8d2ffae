package o

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.calmevan.social.dto.posts.PostInTeam
import com.raltabex.common.android.util.TextResourceId
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

// The names the programs v3 details screen (ProgramsV3DetailsFragment) and its module import from o.

/** A toast that a share to a team was posted: its [message], how long it shows and the post it names. */
data class ShareToast(
    val duration: Duration,
    val message: TextResourceId,
    val postInTeam: PostInTeam,
)

/** The view model's coroutine scope (androidx's viewModelScope): cancelled when the model is cleared. */
val ViewModel.modelScope: CoroutineScope
    get() = viewModelScope

/** The owner's lifecycle coroutine scope, as a property (the function form is [scope]). */
val LifecycleOwner.scope: CoroutineScope
    get() = lifecycleScope

/** The data of a loaded [Resource], else null (Resource.dataOrNull, under the name the screen imports). */
fun <T> Resource<T, *>.dataOrNull(): T? = (this as? Resource.Success<T>)?.data

val Context.programsV3DataStore: DataStore<Preferences> by preferencesDataStore(name = "programs_v3_data_store")

/** The programs v3 screens' shared store; the details screen injects it and calls nothing on it. */
class ProgramsV3GlobalStore @Inject constructor()

/** The pre-workout flow of a class started from a screen; the programs v3 details screen injects it and calls nothing on it. */
class PreWorkoutFlowCoordinator @Inject constructor()
