/*
 * Returns the session user's id only when that user is, or becomes, the activated user for workout
 * sync, and returns null otherwise. It checks the session first, then the cached activated id.
 * Only when no activated id is cached does it start activation and suspend for the first result.
 * Every failure path logs through Timber before returning null.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class WorkoutSyncUserResolver @InjectConstructor constructor(private val userSession: UserSession, private val userIdProvider: UserActivationRepository) {
    suspend fun getActivatedUserId(): String? {
        val userId: String? = userSession.currentUserId()
        if (userId == null) {
            Timber.e("Unable to find user, cannot sync workouts.", *arrayOfNulls<Any>(0))
            return null
        }
        // A cached id that differs from the session user blocks sync without trying activation
        // again. For example, session "a" with cached "b" returns null.
        val cachedActivatedUserId: String? = userIdProvider.activatedUserId()
        if (cachedActivatedUserId != null) {
            return if (cachedActivatedUserId == userId) {
                userId
            } else {
                Timber.e("User id mismatch, cannot sync workouts.", *arrayOfNulls<Any>(0))
                null
            }
        }
        // Any exception thrown while starting or collecting the activation is logged and treated
        // the same as an empty result.
        val activatedUserId: ActivationResult? = try {
            // Activates the user and waits for the first activation result.
            val activation = UserActivationRepository.activateUser(
                arrayOf<Any>(userIdProvider, userId),
                -142023159,
                142023159,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, userIdProvider) as Int,
            ) as Flow<*>
            // firstOrNull suspends until the flow emits once. A flow that completes without
            // emitting gives null.
            activation.firstOrNull() as ActivationResult?
        } catch (e: Exception) {
            Timber.e("Unable to activate user: " + e.message, *arrayOfNulls<Any>(0))
            null
        }
        if (activatedUserId == null) {
            Timber.e("Failed to activate user, cannot sync workouts.", *arrayOfNulls<Any>(0))
            return null
        }
        // The activation result's contents are not inspected. Any non-null first value counts as
        // success, and the session id is returned.
        return userId
    }
}
