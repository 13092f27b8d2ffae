/*
 * Binds one day of a recommended schedule to a row of views: a localized day label, a recovery
 * description for days without workouts, and top and bottom spacers. The views are resolved
 * through the base view holder's delegated finder. bind reads the ScheduleDay's day number and
 * workout list to decide each view's content and visibility. Companion counters are shared by
 * every binder.
 */
package app

import android.content.res.Resources
import android.widget.Space
import android.widget.TextView
import o.setShown

/**
 * Resources is injected and supplies both the day label and the recovery text.
 */
class ScheduleDayBinder @InjectConstructor constructor(private val resources: Resources) : DelegatedViewHolder() {
    /**
     * Each view is found by id and expected type through the base class's delegated finder, so the
     * bound layout must contain all four ids.
     */
    private val dayNumber: TextView by getDelegatedViewFinder().findView(
        R.id.dayNumber,
        TextView::class
    )

    private val description: TextView by getDelegatedViewFinder().findView(
        R.id.description,
        TextView::class
    )

    private val topSpace: Space by getDelegatedViewFinder().findView(
        R.id.topSpace,
        Space::class
    )

    private val bottomSpace: Space by getDelegatedViewFinder().findView(
        R.id.bottomSpace,
        Space::class
    )

    fun bind(scheduleDay: ScheduleDay) {
        var z = true
        // Passes the day number as the format argument of the day label string.
        dayNumber.text = resources.getString(
            R.string.program_recommended_schedule_day,
            scheduleDay.dayNumber()
        )
        val textView = description
        // Shows the recovery text only when the day has no workouts. Otherwise the text is set to
        // null, which leaves the TextView empty.
        textView.setText(if (scheduleDay.workouts().isEmpty()) {
            val next = lastCounter + 15
            counter = next % 128
            val searchIndex = next % 2
            val text = resources.getString(
                R.string.program_recommended_schedule_recover
            )
            val next2 = lastCounter + 109
            counter = next2 % 128
            val i = next2 % 2
            text
        } else {
            null
        })
        // The companion dispatch returns this binder's topSpace.
        val space = dispatch(
            arrayOf<Any?>(this),
            -864012895,
            864012895,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Space
        // Any day other than day 1 passes false for the top space.
        space.setShown(if (scheduleDay.dayNumber() == 1) {
            val next = counter + 43
            lastCounter = next % 128
            next % 2 == 0
        } else {
            false
        })
        val space2 = bottomSpace
        // Bottom space gets true only for day 7 with no workouts. For example, day 7 with one
        // workout or day 6 with none sets z to false.
        if (scheduleDay.dayNumber() != 7 || !scheduleDay.workouts().isEmpty()) {
            val next = counter + 47
            lastCounter = next % 128
            if (next % 2 != 0) {
                val i = 4 / 4
            }
            z = false
        }
        space2.setShown(z)
    }

    /**
     * Counters shared across all binders, kept between 0 and 127 by the modulo steps.
     */
    companion object {
        private var counter: Int = 1
        private var lastCounter: Int = 0

        init {
            val next = counter + 27
            lastCounter = next % 128
            val parity = next % 2
        }

        // Returns the top space of the binder passed as the first argument.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? {
            return topSpaceOf(args)
        }

        /**
         * Expects args[0] to be a ScheduleDayBinder; any other value fails the cast with
         * ClassCastException.
         */
        private fun topSpaceOf(args: Array<Any?>): Any? {
            val binder = args[0] as ScheduleDayBinder
            val next = counter + 25
            lastCounter = next % 128
            val parity = next % 2
            val value = binder.topSpace
            val next1 = lastCounter + 77
            counter = next1 % 128
            val parity1 = next1 % 2
            return value
        }
    }
}
