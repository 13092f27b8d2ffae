/*
 * Turns workout-screen interactions into analytics events and hands each one to the injected
 * EventTracker. Each public method builds at most one event object from its arguments and calls
 * trackEvent once. Nothing is stored between calls, so the methods can be called in any order and
 * from any screen. Many methods pass their data objects straight into the event. The
 * movement-group and movement methods first derive details: the group's name, its position in the
 * workout's group list and its movements' names.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupFullData
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsMovementFullData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.circuits.GymWeightData

/**
 * The tracker is the only dependency; the class keeps no fields beyond it.
 */
class CircuitsWorkoutTracker @InjectConstructor constructor(
  private val tracker: EventTracker
) {
  fun trackWorkoutCompletion(
    workout: CircuitsWorkoutFullData,
    sessionId: String,
    variantId: String,
    playDirection: CompletionCallback,
    source: NavigationSource
  ) {
    tracker.trackEvent(WorkoutCompletionEvent(workout, sessionId, variantId, playDirection, source))
  }

  fun trackWorkoutOpened(
    workout: CircuitsWorkoutFullData,
    sessionId: String,
    viewId: String,
    source: NavigationSource
  ) {
    tracker.trackEvent(WorkoutOpenedEvent(workout, sessionId, viewId, source))
  }

  fun trackWorkoutShown(
    workout: CircuitsWorkoutFullData,
    sessionId: String,
    viewId: String,
    source: NavigationSource
  ) {
    tracker.trackEvent(WorkoutShownEvent(workout, sessionId, viewId, source))
  }

  fun trackSummaryViewed(summaryKey: SummaryKey, source: NavigationSource) {
    tracker.trackEvent(SummaryViewedEvent(summaryKey, source))
  }

  fun trackWorkoutDismissed(
    workout: CircuitsWorkoutFullData,
    sessionId: String,
    viewId: String,
    source: NavigationSource
  ) {
    tracker.trackEvent(WorkoutDismissedEvent(workout, sessionId, viewId, source))
  }

  fun trackSummaryRecorded(summary: CircuitsWorkoutSummaryData, summaryKey: SummaryKey) {
    tracker.trackEvent(SummaryRecordedEvent(summary, summaryKey))
  }

  fun trackWorkoutFavorite(workout: CircuitsWorkoutFullData, isFavorite: Boolean) {
    // The flag picks the event type, so one call site can report both saving and removing a
    // favourite.
    val event = if (isFavorite) {
      WorkoutSavedEvent(workout)
    } else {
      WorkoutRemovedEvent(workout)
    }
    tracker.trackEvent(event)
  }

  fun trackMovementGroupSelected(
    movementGroupId: String,
    workout: CircuitsWorkoutFullData,
    index: Int?
  ) {
    // An id that the workout cannot resolve returns early, so an unknown group produces no event.
    val movementGroup = workout.getMovementGroup(movementGroupId) ?: return
    // The group lookup happens before this null check, so a null index also drops the event
    // silently.
    index?.let {
      tracker.trackEvent(
        MovementGroupSelectedEvent(
          workout,
          movementGroup.name,
          index,
          movementGroup.movements.map(CircuitsMovementFullData::name),
          movementGroup.movements.size
        )
      )
    }
  }

  fun trackMovementGroupFocus(
    movementGroupId: String,
    workout: CircuitsWorkoutFullData,
    source: NavigationSource,
    focused: Boolean
  ) {
    workout.getMovementGroup(movementGroupId)?.let {
      // indexOf returns the position of the first equal group, or -1 if none is equal.
      val index = workout.movementGroups.indexOf(it)

      // Both branches carry the same fields; only the event class records whether the group gained
      // or lost focus.
      val event = if (focused) {
        MovementGroupFocusedEvent(
          workout,
          it.name,
          index,
          it.movements.map(CircuitsMovementFullData::name),
          it.movements.size,
          source
        )
      } else {
        MovementGroupUnfocusedEvent(
          workout,
          it.name,
          index,
          it.movements.map(CircuitsMovementFullData::name),
          it.movements.size,
          source
        )
      }

      tracker.trackEvent(event)
    }
  }

  fun trackSkuEnabled(skuSelection: SkuSelection, source: NavigationSource) {
    tracker.trackEvent(SkuEnabledEvent(skuSelection, source))
  }

  fun trackMovementRound(
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    round: RoundRef,
    unit: String
  ) {
    // The movement may be null, and it is passed through as is, so the event must cope with a
    // group-level round.
    tracker.trackEvent(MovementRoundEvent(workout, movementGroup, movement, round, unit))
  }

  fun trackMovementRoundReached(
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    round: RoundRef,
    unit: String
  ) {
    tracker.trackEvent(MovementRoundReachedEvent(workout, movementGroup, movement, round, unit))
  }

  fun trackRoundSelected(
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    round: RoundRef,
    unit: String,
    roundIndex: Int
  ) {
    // roundIndex is forwarded unchanged here, unlike trackRoundAdvanced, which adds one before
    // reporting.
    tracker.trackEvent(
      RoundSelectedEvent(workout, movementGroup, movement, round, unit, roundIndex)
    )
  }

  fun trackRoundError(
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    round: RoundRef,
    unit: String,
    roundIndex: Int
  ) {
    tracker.trackEvent(RoundErrorEvent(workout, movementGroup, movement, round, unit, roundIndex))
  }

  fun trackMovementVisited(
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData,
    source: NavigationSource
  ) {
    // The UI group's position comes from matching its id against the ids of the workout's full
    // groups. For example, ids [a, b, c] and UI id b give 1. An id that is absent gives -1 rather
    // than an error.
    tracker.trackEvent(
      MovementVisitedEvent(
        workout,
        movementGroup.name,
        workout.movementGroups.map(CircuitsMovementGroupFullData::id).indexOf(movementGroup.id),
        movementGroup.movements.map(CircuitsMovementUiData::name),
        movement.id,
        movement.name,
        source
      )
    )
  }

  fun trackRoundAdvanced(
    isConfirmationDialogShown: Boolean,
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData,
    roundIndex: Int,
    source: NavigationSource
  ) {
    // roundIndex is used twice. getOrNull returns null instead of throwing when the index is out
    // of range. For example, with two rounds and roundIndex 2, the round data is null while the
    // reported number is 3.
    tracker.trackEvent(
      RoundAdvancedEvent(
        isConfirmationDialogShown,
        workout,
        movementGroup.name,
        workout.movementGroups.map(CircuitsMovementGroupFullData::id).indexOf(movementGroup.id),
        movementGroup.movements.map(CircuitsMovementUiData::name),
        movement.id,
        movement.name,
        movement.roundsWithWeightsAndReps.getOrNull(roundIndex),
        // The event carries the round as a one-based number.
        roundIndex + 1,
        source
      )
    )
  }

  fun trackGymWeightUnit(gymWeightUnit: GymWeightData.GymWeightUnit, roundIndex: Int) {
    // The index goes through unconverted, so it keeps whatever base the caller uses.
    tracker.trackEvent(GymWeightUnitEvent(gymWeightUnit, roundIndex))
  }

  fun trackPreviousRounds(workout: CircuitsWorkoutFullData, movement: CircuitsMovementUiData) {
    // Only the movement's id, name and earlier rounds are sent; the movement group is not part of
    // this event.
    tracker.trackEvent(
      PreviousRoundsEvent(
        workout,
        movement.id,
        movement.name,
        movement.previousRoundsWithWeightsAndReps
      )
    )
  }

  fun trackStructure(
    workout: CircuitsWorkoutFullData,
    practice: GroupStructure,
    warmup: GroupStructure?,
    interval: List<GroupStructure>,
    cooldown: StructureSettings
  ) {
    // Warmup may be null and interval may be empty; both go into the event unchanged.
    tracker.trackEvent(
      StructureEvent(workout, practice, warmup, interval, cooldown)
    )
  }

  fun trackWorkoutSource(workout: CircuitsWorkoutFullData, source: NavigationSource) {
    tracker.trackEvent(WorkoutSourceEvent(workout, source))
  }

  fun trackRoundCompleted(
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    round: RoundRef,
    unit: String,
    roundIndex: Int
  ) {
    // roundIndex is passed as given, with the same zero-based meaning as in trackRoundSelected and
    // trackRoundError.
    tracker.trackEvent(
      RoundCompletedEvent(workout, movementGroup, movement, round, unit, roundIndex)
    )
  }
  fun trackMovementOrientation(
    isClassic: Boolean,
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData,
    source: NavigationSource
  ) {
    // Unlike trackRoundAdvanced, this sends the movement's whole round list rather than a single
    // indexed round, so no index check is needed.
    tracker.trackEvent(
      MovementOrientationEvent(
        isClassic,
        workout,
        movementGroup.name,
        workout.movementGroups.map(CircuitsMovementGroupFullData::id).indexOf(movementGroup.id),
        movementGroup.movements.map(CircuitsMovementUiData::name),
        movement.id,
        movement.name,
        movement.roundsWithWeightsAndReps,
        source
      )
    )
  }
}
