package common

import com.calmevan.social.common.ActivitySelection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The holder of a team's activity selection while it is picked: the pickers seed [mutableSelection]
 * with the team's current choice, change it as the member taps, and read it back from [selection].
 */
class ActivitySelectionHelper @Inject constructor() {

    val mutableSelection = MutableStateFlow<ActivitySelection>(ActivitySelection.None)

    val selection: StateFlow<ActivitySelection> = mutableSelection.asStateFlow()
}

/** Whether a selection step may be confirmed. */
enum class SelectionAvailability {
    ENABLED,
    DISABLED
}
