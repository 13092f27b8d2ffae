/*
 * Keeps the rating sheet's UI state in a StateFlow and reports the outcome to a RatingCallback.
 * Setting a selection or a count copies it into state and turns enabled on. updateRating maps both
 * current values through RatingMapper and reports true with the result, while dismiss reports
 * false with no rating. updateEnabled takes visibility from the fragment parameter.
 */
package app

import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragmentParameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RateWorkoutViewModel @InjectConstructor constructor(
	private val ratingMapper: RatingMapper,
	private val callback: RatingCallback,
) : ParameterizedViewModel<RateWorkoutBottomSheetFragmentParameter>(), Refreshable {
	/**
	 * Only this class writes the state; observers get the read-only view below.
	 */
	private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
	val state = _state.asStateFlow()


	/**
	 * selected and count stay null until their setters run, and enabled starts false.
	 */
	data class UiState(
		val selected: Boolean? = null,
		val count: Int? = null,
		val enabled: Boolean = false,
		val visible: Boolean = true
	) {
		override fun toString(): String =
			"BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" + selected +
				", ProtoBufTypeBuilder=" + count + ", findIgnoreUnknownProperties=" + enabled +
				", setIconSize=" + visible + ")"
	}

	override fun updateEnabled() = _state.update { it.copy(visible = parameter().isVisible()) }

	fun setSelected(selected: Boolean) = _state.update { it.copy(selected = selected, enabled = true) }
	fun updateRating() {
		// Either value may still be null here if its setter never ran, and the mapper receives it
		// as it is.
		val rating = ratingMapper.map(state.value.selected, state.value.count)
		// true marks a completed rating, unlike the false that dismiss sends.
		callback.onFinished(true, rating)
	}

	fun dismiss() {
		callback.onFinished(false)
	}

	fun setCount(count: Int) = _state.update { it.copy(count = count, enabled = true) }
}
