package app

/**
 * Told by ListenerList when its listeners are notified.
 */
interface NotifyListener {
    fun onNotify()
}
