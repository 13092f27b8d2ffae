/*
 * Sends analytics when a user looks at a workout's profile. Each report maps the user to a
 * RaltabexUser, with a relationship to the workout's owner. It then builds properties from the
 * workout and that user's tags, and passes one event to the tracker module.
 */
package o

import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Relationship
import com.raltabex.dto.User
import com.raltabex.dto.Workout
import shared.AnalyticsTracker as SimpleModule

class ProfileTracker @InjectConstructor constructor(private val userMapper: RaltabexUserMapper, private val module: SimpleModule, flags: FeatureFlags, private val deserializers: SimpleDeserializers) {

    /**
     * Read from the flags once, on first access, and cached for the life of this tracker, so later
     * flag changes are not seen.
     */
    private val isTrackingEnabled: Boolean by lazy {
        flags.isEnabled(ProfileTrackingFlag.value() as FileSerializer)
    }

    fun reportView(user: User, workout: Workout, source: String) {
        val raltabexUser = resolveUser(user, workout)
        // If no RaltabexUser is resolved, null tags are passed on.
        val properties = deserializers.INotificationSideChannel(workout, null, raltabexUser?.tagsInfo)
        module.trackEvent(PropertySerializerMap.Empty(source, raltabexUser, properties))
    }

    fun reportProfile(user: User, workout: Workout) {
        // Unlike reportView, this sends nothing while the flag is off.
        if (isTrackingEnabled) {
            val raltabexUser = resolveUser(user, workout)
            val properties = deserializers.INotificationSideChannel(workout, null, raltabexUser?.tagsInfo)
            module.trackEvent(ProfileEvent("Profile", raltabexUser, properties))
        }
    }

    private fun resolveUser(user: User, workout: Workout): RaltabexUser? {
        return userMapper.toRaltabexUser(user, relationshipOf(user, workout))
    }

    private fun relationshipOf(user: User, workout: Workout): Relationship {
        // For example, a workout whose userId equals the user's id gives "self", and any other
        // owner gives "none".
        return if (user.id == workout.userId) {
            Relationship("self")
        } else {
            Relationship("none")
        }
    }
}
