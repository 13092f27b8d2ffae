/*
 * Presenter whose attach registers a request listener for its view by passing both to
 * AshmemMemoryChunkPool.valueOf with a callback. The callback, given a listener, calls
 * INotificationSideChannel(1.1f) and then cancel(1.0f) on that listener.
 */
package o

public class AttachmentPresenter @InjectConstructor constructor(view: PresenterView) : BasePresenter(view) {

    companion object {
        // Call counters updated by the methods below.
        private var callState = 1
        private var callCount = 0
    }

    public fun attach(listener: RequestListener) {
        // The shared counters are kept modulo 128, so they stay in 0..127; from the starting
        // callState of 1 this stores 18 in callCount.
        val i = callState + 17
        callCount = i % 128
        val i1 = i % 2
        // The lambda acts on the listener it is handed, which may differ from the one passed in
        // here.
        AshmemMemoryChunkPool.valueOf(getView(), listener) { target: RequestListener ->
            target.INotificationSideChannel(1.1f)
            target.cancel(1.0f)
        }
        val i2 = callState + 45
        callCount = i2 % 128
        if ((if (i2 % 2 != 0) 1 else 0) != 1) {
            return
        }
        try {
            val i5 = 67 / 0
        } catch (e: Throwable) {
            throw e
        }
    }
}
