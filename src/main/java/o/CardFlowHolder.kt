/*
 * Turns two state flows from the source, one of card events and one of the current card view, into
 * a stream of card states. Each time either input changes, the latest pair goes through the
 * becomes* checks in a fixed order, and the first check that passes picks the next state. Nulls,
 * equal states and states of the same class as the last one are dropped, so subscribers only see
 * changes of state kind.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.scan

class CardFlowHolder @InjectConstructor constructor(
	private val source: CardStateSource,
	private val check: CardCheck,
) {
	/**
	 * Both inputs come from dispatch with the source and its identity hash code; null events are
	 * filtered out, so nothing is combined until a non-null event arrives.
	 */
	@Suppress("UNCHECKED_CAST")
	val states: Flow<CardState> = combine(
		(CardStateSource.dispatch(
			arrayOf<Any?>(source), 2055429900, -2055429899,
			Class.forName("java.lang.System")
				.getMethod("identityHashCode", Any::class.java)
				.invoke(null, source) as Int
		) as StateFlow<CardEvent?>).filterNotNull(),
		CardStateSource.dispatch(
			arrayOf<Any?>(source), 8466710, -8466703,
			Class.forName("java.lang.System")
				.getMethod("identityHashCode", Any::class.java)
				.invoke(null, source) as Int
		) as StateFlow<ShortNewsCardView?>
	) { event, view -> event to view }
		// Folds each event/view pair into the next card state; the previous state is kept when no rule applies.
		.scan(null as CardState?) { state, (event, view) ->
			when {
				(becomesEmpty(event, view, state)) -> {
					CardState.Empty(event.payload())
				}
				(becomesBound(event, view, state)) -> {
					CardState.Bound(view!!, view.position().toInt())
				}
				(becomesFailed(event, view, state)) -> {
					CardState.Failed(event.payload())
				}
				(becomesPending(event, view, state)) -> {
					CardState.Pending(view!!)
				}
				(becomesIdle(event, view, state)) -> {
					CardState.Idle(event.payload())
				}
				else -> {
					state
				}
			}
		}
		.distinctUntilChanged()
		.filterNotNull()
		.distinctUntilChanged(ClassEqualityCheck)

	/**
	 * Ready always yields Empty because this check runs first; Loading without a view re-yields
	 * Empty only from Empty, which the class filter then drops.
	 */
	private fun becomesEmpty(event: CardEvent, view: ShortNewsCardView?, state: CardState?): Boolean {
		if (event is CardEvent.Ready) {
			return true
		}
		return event is CardEvent.Loading && view == null && state is CardState.Empty
	}

	/**
	 * Needs the check to pass for the view's position but fail for the bound index, e.g. Bound at
	 * 3 and a view at 5 where only 5 passes.
	 */
	private fun becomesPending(event: CardEvent, view: ShortNewsCardView?, state: CardState?): Boolean {
		if (event is CardEvent.Loading && view != null) {
			val position = view.position().toInt()
			if ((CardCheck.dispatch(arrayOf<Any?>(check, position), 1285902853, -1285902853, position) as Boolean)
				&& state is CardState.Bound
			) {
				val index = state.index()
				if (!(CardCheck.dispatch(arrayOf<Any?>(check, index), 1285902853, -1285902853, index) as Boolean)) {
					return true
				}
			}
		}
		return false
	}

	private fun becomesBound(event: CardEvent, view: ShortNewsCardView?, state: CardState?): Boolean {
		return event is CardEvent.Loading && view != null && state is CardState.Empty
	}

	private fun becomesFailed(event: CardEvent, view: ShortNewsCardView?, state: CardState?): Boolean {
		return event is CardEvent.Failed && state is CardState.Empty
	}

	private fun becomesIdle(event: CardEvent, view: ShortNewsCardView?, state: CardState?): Boolean {
		// Idle never repeats and never starts from null.
		return event is CardEvent.Idle && state != null && state !is CardState.Idle
	}
}
