package o

/**
 * Takes back a ClosableHolder when it is closed for the first time.
 */
interface Releaser {

    fun release(holder: ClosableHolder)
}
