/*
 * Function object that calls setScale(1.1f) then cancel(1.0f) on a listener; invoke only forwards
 * to configure.
 */
package o

internal object ListenerCanceller : Function1<RequestListener, Unit> {
    override fun invoke(cancelable: RequestListener) {
        configure(cancelable)
    }

    fun configure(listener: RequestListener) {
        listener.setScale(1.1.toFloat())
        listener.cancel(1.0f)
    }

}
