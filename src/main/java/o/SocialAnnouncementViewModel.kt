package o

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The social announcement modal's view model under the name its fragment uses. */
typealias AnnouncementViewModel = SocialAnnouncementViewModel

/**
 * The view model of the social announcement (SocialAnnouncementFragment, bound by
 * SocialAnnouncementFragmentModule): whether the member has acknowledged the announcement, which
 * closes the modal. The modal's back is held by the fragment, so acknowledging is its only way out.
 */
class SocialAnnouncementViewModel @Inject constructor() : ViewModel() {

    private val acknowledgedState = MutableStateFlow(false)

    val acknowledged: StateFlow<Boolean> = acknowledgedState

    fun onAcknowledged() {
        acknowledgedState.value = true
    }
}
