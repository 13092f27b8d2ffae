/*
 * Treats two card states as equal when they share a runtime class.
 */
package o

internal object ClassEqualityCheck : Function2<CardState, CardState, Boolean> {
	override fun invoke(old: CardState, new: CardState): Boolean {
			return old::class.java == new::class.java
	}
}
