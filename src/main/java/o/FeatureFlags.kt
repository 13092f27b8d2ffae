package o

/**
 * The switches that the start-jwo link handler (o.DisciplineDeepLinkHandler) reads; MainActivityModule
 * gives them. (o/FeatureFlags.java, kept out, is a renamed library copy under the same name.)
 */
interface FeatureFlags {
    /** Whether the start-jwo link is turned off, so that its handler declines it. */
    fun isDeepLinkDisabled(): Boolean
}
