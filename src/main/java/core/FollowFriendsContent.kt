package core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltabex.dto.SearchUser
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The onboarding steps that report a trace under [eventName] (the follow-friends screen's monitor). */
enum class OnboardingStep(val eventName: String) {
    FOLLOW_FRIENDS("OnboardingFollowFriends"),
}

/** What the follow-friends screen shows: its [state]. */
data class ContentState(val state: ViewState)

/** The follow-friends screen's state: loading ([ClassDetailsStateLoaded]), the people suggested, or failed. */
sealed class ViewState {
    object ClassDetailsStateLoaded : ViewState()
    data class Loaded(val items: ImmutableList<SearchUser>) : ViewState()
    object Failed : ViewState()
}

/** The loaded suggestions, or null while loading or after a failure. */
fun ViewState.dataOrNull(): ViewState.Loaded? = this as? ViewState.Loaded

fun <T> emptyImmutableList(): ImmutableList<T> = persistentListOf()

/** The tag a fragment of this class is added under. */
fun KClass<*>.simpleFragmentName(): String = common.tagOf(this)

/** The people suggested to follow, each with a follow button, and a button that moves on. */
@Composable
fun DiscoverPeople(items: ImmutableList<SearchUser>, onFollowClick: (SearchUser) -> Unit, onNextClick: () -> Unit, modifier: Modifier?) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("Follow friends")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items, key = { it.id }) { person ->
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(person.username)
                    OutlinedButton(onClick = { onFollowClick(person) }) { Text("Follow") }
                }
            }
        }
        Button(modifier = Modifier.fillMaxWidth(), onClick = onNextClick) { Text("Next") }
    }
}

/** Shown when there is no one to suggest: says so, with a button that moves on. */
@Composable
fun OnboardingEmptyScreen(modifier: Modifier?, onNextClick: () -> Unit) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("Follow friends")
        Text("No suggestions right now. You can find friends later from your profile.")
        Button(modifier = Modifier.fillMaxWidth(), onClick = onNextClick) { Text("Next") }
    }
}

@Composable
fun PartnerLoadingScreen(modifier: Modifier?) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp)) {
        CircularProgressIndicator()
    }
}
