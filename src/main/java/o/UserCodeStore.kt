package o

/**
 * Keeps the user code that a "code" deep link carries (see [UserCodeUriHandler]).
 */
interface UserCodeStore {
    fun saveUserCode(code: String)
}
