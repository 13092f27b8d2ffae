@file:JvmName("CreateTeamWizardNames")

package common

import android.view.LayoutInflater
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.teams.create.v2.CreateTeamWizardViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// The create-team wizard's helpers under the package its view model imports them from.

typealias TeamsNavigator = o.TeamsNavigator

typealias TeamOnboardingHelper = o.TeamOnboardingHelper

/** A text the wizard shows as a field's validation message. */
typealias StringDecoder = String

/** The layout inflater that a teams screen inflates its frame with: the screen's theme applied. */
object ThemedInflater {
    fun from(inflater: LayoutInflater): LayoutInflater = inflater.themedInflater()
}

/** The tag a fragment of this class is shown under. */
fun KClass<*>.tag(): String = tagOf(this)

/** The bottom navigation's selection, which the create-team wizard holds (it changes nothing yet). */
class BottomNavSelectionHelper @Inject constructor()

/** The wizard's callbacks, bound to its view model. */
class CreateTeamWizardCallbacks(val viewModel: CreateTeamWizardViewModel)

/** Where in the social screens a failure was reported from. */
enum class DiagnosticsSource {
    TeamCreationWizard,
}

/** A team's location pick: none, or the picked location. */
sealed class LocationSelection {
    data object None : LocationSelection()

    data class Selected(val location: TeamLocation) : LocationSelection()
}

/** A location search's results: loading, the found locations, or the request's failure. */
sealed class SearchResultState {
    data object Loading : SearchResultState()

    data class Loaded(val locations: List<TeamLocation>) : SearchResultState()

    data class Error(val throwable: Throwable) : SearchResultState()
}

/** Checks the create-team form's texts: the message for a blank team name, else null. */
class TeamFormStringsValidator @Inject constructor() {
    fun validateName(name: String): StringDecoder? = if (name.isBlank()) "Enter a name for your team." else null
}

/** The I/O dispatcher, under the property name some view models read. */
val CoroutineDispatchers.io: CoroutineDispatcher get() = io()

/** Runs [action] on each value of the flow. */
fun <T> Flow<T>.onEachValue(action: suspend (T) -> Unit): Flow<T> = onEach(action)

/** The same tag, read as a property (the homepage's tab fragments read it so). */
val KClass<*>.tag: String get() = tagOf(this)
