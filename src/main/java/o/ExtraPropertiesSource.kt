package o

/**
 * Source of the extra properties that [ApplicationEventMiddleware] adds to the application events it rewrites.
 */
interface ExtraPropertiesSource {
    fun values(): Map<String, Any?>
}
