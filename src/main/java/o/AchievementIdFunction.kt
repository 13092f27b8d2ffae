/*
 * Turns an achievement template into its id as text; WorkoutProperties passes this object as the
 * joinToString transform for the Achievement IDs Earned property. invoke hands the template to
 * idText, which returns id.toString(), and each step rewrites the object's two counters.
 */
package o

import com.raltabex.dto.AchievementTemplate

internal object AchievementIdFunction : Function1<AchievementTemplate, CharSequence> {
	private var oddCounter = 1
	private var evenCounter = 0

	init {
		val i = oddCounter + 3
		evenCounter = i % 128
		if (i % 2 != 0) {
			throw NullPointerException()
		}
	}

	override fun invoke(it: AchievementTemplate): CharSequence {
		val i = 2 % 2
		val i2 = evenCounter + 9
		oddCounter = i2 % 128
		if (i2 % 2 == 0) {
			it.idText()
			throw NullPointerException()
		}
		return it.idText()
	}

	fun AchievementTemplate.idText(): CharSequence {
		val i = 2 % 2
		val i2 = oddCounter + 11
		evenCounter = i2 % 128
		if (i2 % 2 != 0) {
			id.toString()
			throw ArithmeticException("/ by zero")
		}
		return id.toString()
	}
}
