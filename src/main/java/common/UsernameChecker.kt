package common

/** Gets the token that the username check sends with a completed account of [email]. */
interface UsernameChecker {
    suspend fun validate(email: String): String
}
