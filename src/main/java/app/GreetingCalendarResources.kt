/*
 * Holds Android resource id constants for the greeting calendar and its day cells, grouped by
 * resource type in the same way as a generated R class. Each value is a @JvmField var inside an
 * object, so Java sees it as a plain static field that can also be reassigned.
 */
package app

class GreetingCalendarResources {
    /**
     * The int array lists the attribute ids of the day style, and GreetingCalendarDay_day_text is
     * the index of its only entry.
     */
    object styleable {
        @JvmField
        var GreetingCalendarDay = intArrayOf(2130969506)
        @JvmField
        var GreetingCalendarDay_day_text = 0
    }
    object id {
        @JvmField
        var greeting_cal_day_icon = 2131429317
        @JvmField
        var greeting_cal_day_text = 2131429318
    }
    /**
     * These hold one check icon and one background per day state: complete, past, today and
     * upcoming.
     */
    object drawable {
        @JvmField
        var ic_greeting_cal_check = 2131232298
        @JvmField
        var greeting_cal_complete = 2131232079
        @JvmField
        var greeting_cal_past = 2131232080
        @JvmField
        var greeting_cal_today = 2131232081
        @JvmField
        var greeting_cal_upcoming = 2131232082
    }
    /**
     * Each weekday has a full name id and an abbreviated id, plus two content descriptions for
     * streaks with and without entries.
     */
    object string {
        @JvmField
        var monday = 2131953553
        @JvmField
        var tuesday = 2131954416
        @JvmField
        var wednesday = 2131954480
        @JvmField
        var thursday = 2131954391
        @JvmField
        var friday = 2131952555
        @JvmField
        var saturday = 2131954111
        @JvmField
        var sunday = 2131954348
        @JvmField
        var monday_abbr = 2131953554
        @JvmField
        var tuesday_abbr = 2131954417
        @JvmField
        var wednesday_abbr = 2131954481
        @JvmField
        var thursday_abbr = 2131954392
        @JvmField
        var friday_abbr = 2131952556
        @JvmField
        var saturday_abbr = 2131954112
        @JvmField
        var sunday_abbr = 2131954349
        @JvmField
        var streaks_content_description = 2131954315
        @JvmField
        var streaks_empty_content_description = 2131954316
    }
    /**
     * One layout is for the whole calendar and the other is for a single day cell.
     */
    object layout {
        @JvmField
        var greeting_calendar = 2131624999
        @JvmField
        var greeting_calendar_day = 2131625000
    }
}
