/*
 * Wraps DefaultSessionFactory. createSession forwards every argument unchanged to the delegate and
 * casts the result to SessionModels.Variant.SessionProperties. It then wraps that result in a
 * SessionImpl together with the provider's tiering info.
 */
package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope

class TieringSessionFactory @InjectConstructor constructor(
    private val delegate: DefaultSessionFactory,
    private val tieringProvider: TieringProvider
) : SessionFactory {

    override fun createSession(
        activity: CoroutineScope,
        context: (String, InviteId) -> Unit,
        callback: CoreExerciseName,
        request: NavigationTracker,
        config: ScheduleItem,
        retries: Int,
        attempts: Int,
        tag: Boolean
    ): Session {
        // The cast throws ClassCastException if the delegate returns any other type. tieringInfo()
        // is read on each call rather than once at construction.
        return SessionImpl(
            delegate
                .createSession(
                    activity,
                    context,
                    callback,
                    request,
                    config,
                    retries,
                    attempts,
                    tag
                ) as SessionModels.Variant.SessionProperties, tieringProvider.tieringInfo()
        )
    }
}
