package o

/** Deep-link events of the just-workout flow; the bottom navigation acts on DeepLink ones. */
sealed class JustWorkoutDeepLinkEvent {
    /** A just-workout deep link was opened. */
    open class DeepLink : JustWorkoutDeepLinkEvent()
}
