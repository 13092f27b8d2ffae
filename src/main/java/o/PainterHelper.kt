/*
 * Singleton built on UserSettingsLambda with a null argument; its initializer derives state from
 * counter.
 */
package o

object PainterHelper : UserSettingsLambda(null) {
	private var counter = 1
	private var state = 0

	init {
		// With counter at 1, sum is 122, so state becomes 122 and the odd-sum branch is skipped.
		val sum = counter + 121
		state = sum % 128
		if (sum % 2 != 0) {
			(null as Array<Any>?)!!.size
		}
	}
}
