package app

import com.raltabex.dto.FitnessDiscipline as Discipline

/**
 * The deep link that WorkoutDeepLinkHandler holds until a screen consumes it: None while nothing is
 * pending, JustWorkout once a just-workout link for a discipline has come in.
 */
sealed class DeepLinkState {
    object None : DeepLinkState()

    data class JustWorkout(val discipline: Discipline) : DeepLinkState()
}
