/*
 * Treats two events as equal whenever their runtime classes match, whatever their contents.
 */
package o

internal object SameClassComparator : (Event, Event) -> Boolean {
    override fun invoke(current: Event, previous: Event) = current::class.java == previous::class.java
}
