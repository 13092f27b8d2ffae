/*
 * Dev-menu parameter component that, in PROD, cannot be constructed unless a current user is a
 * digital-internal or cyberbots member; perform forwards to the host.
 */
package app

import com.calmevan.dev.menu.DevMenuParameter
import com.raltabex.dto.extensions.isMemberOfCyberbots
import com.raltabex.dto.extensions.isMemberOfDigitalInternal
import javax.inject.Inject

class DevMenuParameterItem @Inject constructor(
    val userSource: UserSource,
    val environment: AppEnvironment,
) : BaseComponent<DevMenuParameter>(),
    ParameterAction {

    init {
        // Other environments skip the check, while in PROD both a failed require and the orElse
        // branch throw IllegalArgumentException.
        if (environment == AppEnvironment.PROD) {
            userSource.currentUsers().letBoth { _, user ->
                require(user.isMemberOfDigitalInternal() || user.isMemberOfCyberbots()) { "User is not valid" }
            }.orElse {
                throw IllegalArgumentException("User is not valid")
            }
        }
    }

    override fun perform() {
        host().handleAction()
    }
}
