package o

import kotlin.annotation.AnnotationRetention

/**
 * Marks a sort order, given by its [Direction].
 */
@Retention(value = AnnotationRetention.BINARY)
@Target()
annotation class SortOrder {
    /**
     * BINARY retention keeps the annotation in class files but hides it from runtime reflection.
     */
    enum class Direction {
        ASC, DESC
    }
}
