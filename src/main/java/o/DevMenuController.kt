/*
 * Builds the dev-menu parameter controller, which runs its handler on click. In PROD it also
 * subscribes to user changes while it is being constructed, and rejects users outside the two
 * allowed groups by throwing.
 */
package o

import com.calmevan.dev.menu.DevMenuParameter
import com.raltabex.dto.User
import com.raltabex.dto.extensions.isMemberOfCyberbots
import com.raltabex.dto.extensions.isMemberOfDigitalInternal

class DevMenuController @InjectConstructor constructor(
    @JvmField val activityLauncher: ActivityLauncher,
    @JvmField val environment: AppEnvironment
) : ParameterController<DevMenuParameter>(), ClickableItem {
    init {
        // In production, only members of the digital-internal or cyberbots groups are accepted.
        if (environment == AppEnvironment.PROD) {
            // Outside PROD no subscription is made, so any user is accepted.
            StreamOperators.onFallback(
                StreamOperators.onEachPair(
                    activityLauncher.userChanges(),
                    { _: User, user1: User ->
                        if (!user1.isMemberOfDigitalInternal() && !user1.isMemberOfCyberbots()) {
                            // Only the second user of each pair is checked; the first is ignored.
                            throw IllegalArgumentException("User is not valid")
                        }
                    }),
                { throw IllegalArgumentException("User is not valid") }
            )
        }
    }

    override fun onClick() {
        handler().handle()
    }
}
