/*
 * Builds a ProfileState from the navigation data and the loaded current and viewed users, taking
 * the last value from the owner's screen parameter.
 */
package o

import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.User

internal class ProfileFlowCombiner(private val owner: ProfileViewModel) {

    fun createState(navigation: NavigationState, currentUser: Resource.Success<User>, profileUser: Resource.Success<User>): ProfileState {
        val user = currentUser.data
        val user2 = profileUser.data
        // Current-user screens get the fixed string "Navigation", other-user screens pass on their
        // parameter's source, and any other parameter type throws NoWhenBranchMatchedException.
        return ProfileState(user, user2, navigation, when (val parameter = owner.screenParameter()) {
            is ProfileParameter.CurrentUserParam -> {
                "Navigation"
            }
            is ProfileParameter.OtherUserParam -> {
                parameter.source
            }
            else -> throw NoWhenBranchMatchedException()
        })
    }
}
