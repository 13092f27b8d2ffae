/*
 * Declares a single yes-or-no query for whether something is visible.
 */
package o

interface CarouselVisibility {
    fun isVisible(): Boolean
}
