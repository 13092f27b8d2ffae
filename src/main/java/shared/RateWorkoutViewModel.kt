package shared

import android.os.Parcelable
import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragmentParameter
import com.raltabex.dto.Rating
import common.BaseViewModel
import common.Initializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import o.UserSession

/**
 * The rate-workout sheet's choices (RateWorkoutBottomSheetFragment): thumbs up or down and, when
 * the sheet's parameter asks for it, a difficulty from 1 to 10. Either choice enables submit;
 * submit maps them to the member's [Rating] (thumbs up 1, down -1, none 0; no difficulty 0).
 */
class RateWorkoutViewModel @Inject constructor(
    private val userSession: UserSession,
) : BaseViewModel<Parcelable>(), Initializable {

    data class State(
        val thumbsUp: Boolean? = null,
        val rating: Int? = null,
        val showRatings: Boolean = true,
        val submitEnabled: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())

    fun state(): StateFlow<State> = mutableState.asStateFlow()

    /** The difficulty ratings show only when the sheet's parameter asks for them. */
    override fun initialize() {
        val showRatings = (parameterOrNull() as? RateWorkoutBottomSheetFragmentParameter)?.isEnabled ?: false
        mutableState.update { it.copy(showRatings = showRatings) }
    }

    fun setThumbsUp(thumbsUp: Boolean) = mutableState.update { it.copy(thumbsUp = thumbsUp, submitEnabled = true) }

    fun selectDifficulty(rating: Int) = mutableState.update { it.copy(rating = rating, submitEnabled = true) }

    /** The member's rating of the chosen values; the workout's id is its host's to fill in. */
    fun submit(): Rating {
        val state = mutableState.value
        return Rating(
            userSession.tryGetUserId() ?: "",
            "",
            when (state.thumbsUp) {
                true -> 1
                false -> -1
                null -> 0
            },
            0,
            0,
            0,
            null,
            state.rating ?: 0,
            0,
            null,
            null,
        )
    }
}
