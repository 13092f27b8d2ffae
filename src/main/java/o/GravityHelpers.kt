/*
 * Helpers for remote binders: an interface compatibility check, binder creation either stored in a
 * session slot or made fresh, and bit-shift arithmetic.
 */
package o

fun RemoteInterface?.isCompatible(reference: RemoteInterface): Boolean {
    // A null receiver is compatible with any reference.
    if (this == null) return true
    if (this !is RemoteProxy || reference !is RemoteProxy) return false
    return !isLocal() || this == reference || descriptor() == reference.descriptor()
}

// Reuses the binder stored in the session, creating and storing one on first use.
fun RemoteSession.bindHandle(id: Int, strong: Boolean, payload: Any): RemoteBinder {
    select(id)
    val existing = storedValue()
    val binder = if (existing === RemoteSession.sentinel()) {
        RemoteBinderImpl(id, strong).also { storeValue(it) }
    } else {
        existing as RemoteBinderImpl
    }
    binder.bind(payload)
    deselect()
    return binder
}

fun createHandle(id: Int, strong: Boolean, payload: Any): RemoteBinder {
    return RemoteBinderImpl(id, strong).also { it.bind(payload) }
}

fun shiftOne(drop: Int): Int = shift(1, drop)

fun shiftTwo(drop: Int): Int = shift(2, drop)

/**
 * The shift amount is drop mod 10, times 3, plus 1, so shiftTwo(12) shifts 2 left by 7 and gives
 * 256.
 */
fun shift(value: Int, drop: Int): Int = value shl (drop % 10 * 3 + 1)
