/*
 * Answers shouldTrack by asking the injected FeatureFlags whether ScreenLoadFlags.trackingFlag()
 * is enabled.
 */
package o

class ScreenCompletionCheck @AutoInject constructor(private val source: FeatureFlags) : ScreenCheck {
    override fun shouldTrack(): Boolean = source.isEnabled(ScreenLoadFlags.trackingFlag())
}
