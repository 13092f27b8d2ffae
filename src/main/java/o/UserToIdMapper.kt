package o

import com.raltabex.dto.User

/**
 * Function object mapping a User to its id string.
 */
internal object UserToIdMapper : (User) -> String {
    override fun invoke(user: User): String {
        return user.id
    }
}
