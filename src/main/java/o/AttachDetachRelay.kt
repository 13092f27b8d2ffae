/*
 * Pushes each listener passed to relay into one subject, and getRelaySubject hands out that same
 * subject as an Observable for subscribers.
 */
package o

import io.reactivex.Observable

/**
* Relays [AttachDetachListener]s to subscribers
* of the relay subject.
*/
class AttachDetachRelay{

    companion object {
        @JvmField
        val defaultLazy: Lazy<AttachDetachRelay> = lazy { DefaultRelayHolder.instance }
    }
    private val relaySubject: clearAll<AttachDetachListener> =
            clearAll.BuiltInFictitiousFunctionClassFactory<AttachDetachListener>()

    fun getRelaySubject(): Observable<AttachDetachListener> = relaySubject

    fun relay(listener: AttachDetachListener){
        relaySubject.onNext(listener)
    }

    /**
     * Holder object defers building the shared instance until defaultLazy is first read.
     */
    private object DefaultRelayHolder {
        val instance = AttachDetachRelay()
    }
}
