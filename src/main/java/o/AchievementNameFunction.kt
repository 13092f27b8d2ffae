/*
 * Turns an achievement template into its name as text; WorkoutProperties passes this object as the
 * joinToString transform for the Achievements Earned property. invoke delegates to nameOf and
 * returns its result unchanged, and both steps rewrite the object's counters on the way.
 */
package o

import com.raltabex.dto.AchievementTemplate

internal object AchievementNameFunction : Function1<AchievementTemplate, CharSequence> {
    private var evenCounter = 0
    private var oddCounter = 1

    init {
        val i = evenCounter + 79
        oddCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(it: AchievementTemplate): CharSequence {
        val i = 2 % 2
        val i2 = evenCounter + 25
        oddCounter = i2 % 128
        val sequence = nameOf(it)
        val i3 = evenCounter + 5
        oddCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return sequence
    }

    /**
     * A template with no name yields an empty string instead of null, so joinToString still emits
     * a slot for it: the names "Sprint" and null join as "Sprint, ".
     */
    fun nameOf(template: AchievementTemplate): CharSequence {
        val i = 2 % 2
        val i2 = evenCounter + 53
        oddCounter = i2 % 128
        if (i2 % 2 == 0) {
            template.name
            throw NullPointerException()
        }
        val name: String? = template.name
        if (name != null) {
            return name
        }
        val i3 = oddCounter + 47
        evenCounter = i3 % 128
        if (i3 % 2 != 0) {
            return ""
        }
        return ""
    }
}
