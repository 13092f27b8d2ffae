package com.calmevan.polaris.core.fallback

/**
 * Exception used to force the homescreen into fallback mode.
 */
public class ForcedFallbackException : Exception("Forcing fallback mode for homescreen") {
    /**
     * Overridden as a non-null String, so message is never null.
     */
    override val message: String = "Forcing fallback mode for homescreen"
}
