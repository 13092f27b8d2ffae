package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AccountRepository
import com.raltabex.dto.User
import com.raltabex.dto.VideoType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import o.CooldownApi
import o.Outcome
import shared.CooldownShareSource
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

    /** The loaded year's full and highlights videos, there once a load succeeded. */
    private var fullVideoUrl: String? = null
    private var highlightVideoUrl: String? = null
    private val watchRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val shareRequests = MutableSharedFlow<CooldownShareSource>(extraBufferCapacity = 1)

    override fun initialize() {
        load()
    }

    fun uiState(): Flow<CooldownUiState> = state.filterNotNull()

    /** The videos to show (their urls), one for each video or highlights tap after a load. */
    fun watchRequests(): Flow<String> = watchRequests

    fun onRetryTap() {
        load()
    }

    /** The share sheets to open (CooldownShareBottomSheet), each for the loaded video's source. */
    fun shareRequests(): Flow<CooldownShareSource> = shareRequests

    /** Asks to share the loaded cooldown; before a load succeeds there is nothing to share. */
    fun onShareTap() {
        val source = when (state.value?.kind) {
            CooldownState.PERSONALIZED -> CooldownShareSource.PERSONALIZED
            CooldownState.GENERIC -> CooldownShareSource.GENERIC
            else -> return
        }
        shareRequests.tryEmit(source)
    }

    /** Asks for the loaded full video (its thumbnail's tap); before a load succeeds there is none. */
    fun onProfileTap() {
        fullVideoUrl?.let { watchRequests.tryEmit(it) }
    }

    /** Asks for the loaded highlights video; before a load succeeds there is none to show. */
    fun onHighlightsTap() {
        highlightVideoUrl?.let { watchRequests.tryEmit(it) }
    }

    private fun load() {
        viewModelScope.launch {
            state.value = try {
                val data = api.getMemberCooldown(YEAR)
                fullVideoUrl = data.fullVideoUrl
                highlightVideoUrl = data.highlightVideoUrl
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

    companion object {
        /** The cooldown's year (o.ResponseFetcher's API_TOUCHPOINT). */
        const val YEAR = "2022"
    }
}
