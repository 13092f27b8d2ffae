package o

/**
 * The login in progress; [complete] finishes it once the user's details are in.
 */
interface Login {
    fun complete()
}
