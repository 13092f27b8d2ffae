@file:JvmName("TeamSettingsNames")

package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import common.ModerationResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

// The team settings' screens' names under the package their callers import them from.

typealias FragmentDismissalHelper = o.FragmentDismissalHelper

typealias FragmentResultViewModelHelper = o.FragmentResultViewModelHelper

/** A settings button's state: it may be tapped, it may not, or its request is running. */
enum class ButtonState {
    ENABLED,
    DISABLED,
    LOADING
}

/** Sets who may create a team's challenges: its admins, or all its active members. */
interface ChallengeCreationRestrictionUpdater {

    suspend fun updateChallengeCreationRestriction(
        teamId: String,
        restriction: ChallengeCreationRestriction,
    ): ModerationResult<Unit>
}

/**
 * The team context's updater that the challenge creation gating takes; the gating calls none of its
 * members (the opener learns of a change through the settings result).
 */
class ResultProvider @Inject constructor()

/** The owner's lifecycle's coroutine scope, cancelled when it is destroyed. */
val LifecycleOwner.ownerScope: CoroutineScope
    get() = lifecycleScope

/** The view model's coroutine scope, cancelled when it is cleared. */
val ViewModel.scope: CoroutineScope
    get() = viewModelScope

/** Runs [onBack] instead of the default back handling while the fragment's view lives. */
fun Fragment.setUp(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)
