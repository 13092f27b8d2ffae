/*
 * Passes calls on to three injected helpers. initialize and refresh call the initializer and
 * refresher directly. requestBluetooth and requestLocation send an array of requester, ServiceType
 * and listener, plus the requester's identity hash, to the static ServiceRequester.dispatch. Each
 * method also moves the counter pair in the companion object, which all instances share.
 */
package app

class ServiceController @InjectedConstructor constructor(
    private val initializer: Initializer,
    private val refresher: Refresher,
    private val requester: ServiceRequester
) {

    fun initialize() {
        val i = 2 % 2
        val i1 = counter + 117
        lastCounter = i1 % 128
        if (i1 % 2 != 0) {
            initializer.initialize()
            val i2 = 47 / 0
        } else {
            initializer.initialize()
        }
    }

    fun refresh() {
        val i = 2 % 2
        val i1 = counter + 79
        lastCounter = i1 % 128
        val i2 = i1 % 2
        refresher.refresh()
        val i3 = counter + 69
        lastCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * The listener is not called here; it only goes into the third slot of the array given to
     * dispatch.
     */
    fun requestBluetooth(listener: ServiceListener) {
        val i = 2 % 2
        val i1 = lastCounter + 21
        counter = i1 % 128
        val i2 = i1 % 2
        val requester = this.requester
        // The request goes through the requester's static entry point, keyed by the requester's identity hash.
        ServiceRequester.dispatch(
            arrayOf<Any?>(requester, ServiceType.BLUETOOTH, listener), -870563666, 870563666,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, requester) as Int
        )
        val i3 = counter + 123
        lastCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun requestLocation(listener: ServiceListener) {
        val i = 2 % 2
        val i1 = counter + 83
        lastCounter = i1 % 128
        // Both branches make the same dispatch call with ServiceType.LOCATION; only the parity of
        // counter + 83 picks which one runs.
        if (i1 % 2 == 0) {
            val requester = this.requester
            // Calling System.identityHashCode by reflection gives the same value as calling it
            // directly on the requester. The two int constants are passed through unchanged.
            ServiceRequester.dispatch(
                arrayOf<Any?>(requester, ServiceType.LOCATION, listener), -870563666, 870563666,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, requester) as Int
            )
            return
        }
        val requester = this.requester
        ServiceRequester.dispatch(
            arrayOf<Any?>(requester, ServiceType.LOCATION, listener), -870563666, 870563666,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, requester) as Int
        )
        val obj: Any? = null
        obj!!.hashCode()
        throw NullPointerException()
    }

    /**
     * Shared by all ServiceController instances and updated with no locking; each update is taken
     * modulo 128.
     */
    private companion object {
        var counter = 1
        var lastCounter = 0
    }
}
