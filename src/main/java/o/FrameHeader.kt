package o

/** The owner handed to the lifecycle callbacks (onStart, onStop ... with the owner) is androidx's LifecycleOwner. */
typealias FrameHeader = androidx.lifecycle.LifecycleOwner
