package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AccountRepository
import com.raltabex.dto.User
import com.raltabex.dto.VideoType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import o.CooldownApi
import o.Outcome
import javax.inject.Inject

/** What the cooldown profile shows: the member's own year (PERSONALIZED), the generic one, or an error. */
enum class CooldownState { PERSONALIZED, GENERIC, ERROR }

/** The cooldown profile's state; [user] is the member, there in a PERSONALIZED state only. */
class CooldownUiState(val kind: CooldownState, private val member: User? = null) {
    val user: User
        get() = checkNotNull(member) { "No member in a $kind state" }
}

/**
 * The cooldown profile screen's view model (CooldownProfileFragmentDelegate's presenter): loads the
 * member's cooldown video data for the year, and the member when the video is personalized.
 */
class CooldownProfileViewModel @Inject constructor(
    private val api: CooldownApi,
    private val accounts: AccountRepository
) : ViewModel(), Initializable {

    private val state = MutableStateFlow<CooldownUiState?>(null)

    override fun initialize() {
        load()
    }

    fun uiState(): Flow<CooldownUiState> = state.filterNotNull()

    fun onRetryTap() {
        load()
    }

    // The share sheet and the cooldown video (CooldownShareBottomSheet, WatchCooldownFragment, shown
    // through app.CooldownNavigator) stand out of this build, so these taps open nothing yet.
    fun onShareTap() {}

    fun onProfileTap() {}

    fun onHighlightsTap() {}

    private fun load() {
        viewModelScope.launch {
            state.value = try {
                val data = api.getMemberCooldown(YEAR)
                if (data.videoType == VideoType.PERSONALIZED) {
                    when (val member = accounts.fetchUserById(data.userId)) {
                        is Outcome.Success -> CooldownUiState(CooldownState.PERSONALIZED, member.value)
                        else -> CooldownUiState(CooldownState.ERROR)
                    }
                } else {
                    CooldownUiState(CooldownState.GENERIC)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CooldownUiState(CooldownState.ERROR)
            }
        }
    }

    private companion object {
        /** The cooldown's year (o.ResponseFetcher's API_TOUCHPOINT). */
        const val YEAR = "2022"
    }
}
