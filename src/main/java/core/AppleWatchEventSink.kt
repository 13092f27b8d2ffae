package core

/**
 * Takes the watch connection events that AppleWatchFakeDataReceiver builds from its debug
 * broadcasts; whoever registers that receiver passes the sink that forwards them on.
 */
fun interface AppleWatchEventSink {
    fun emit(event: WatchConnectionEvent)
}
