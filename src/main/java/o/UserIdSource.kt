package o

/**
 * The id of the signed-in user, or null when nobody is signed in.
 */
interface UserIdSource {
    fun getUserId(): String?
}
