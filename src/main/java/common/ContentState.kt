/*
 * Holds an optional content source and response context, and answers range and availability
 * queries through the context, giving null or false when there is no context.
 */
package common

open class ContentState(
    val source: ContentSource?,
    val context: ResponseContext?
) {
    open fun rangeAt(start: Int, end: Int): ContentRange? = context?.rangeFor(start, end)

    fun copy(source: ContentSource? = this.source, context: ResponseContext? = this.context): ContentState =
        ContentState(source, context)

    companion object {
        const val DEFAULT_VALUE = 8
        // Empty always returns this one shared instance with both fields null, so its rangeAt
        // gives null and isAvailable gives false.
        private val emptyState = ContentState(source = null, context = null)

        @JvmStatic
        val Empty: ContentState
            get() = emptyState
    }

    /**
     * True only when a context exists, its current flag value is not the same as the default
     * flag's initial value, and the context reports itself active.
     */
    open fun isAvailable(): Boolean = context?.let { entitlementsResponse ->
        !FeatureFlags.isSame(
            entitlementsResponse.currentSettings().flagValue(),
            FeatureFlags.DEFAULT.initialValue()
        ) && entitlementsResponse.isActive()
    } ?: false
}
