package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Bound reference to the delegate's private event handler, reached through its accessor.
internal suspend fun ClassMusicDelegate.onMusicEvent(event: MusicEvent): Unit =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        ClassMusicDelegate.accessOnMusicEvent(this, event, continuation)
    }
