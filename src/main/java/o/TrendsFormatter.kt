/*
 * Turns a TrendsInput into the rows of an activity trends widget, with one extension function per
 * row. Each row pairs a label resource with a direction flag that is true only for a strictly
 * positive change. It also carries a change string, which is the absolute value (with "%" on
 * percentage rows) or empty when the change is zero. Last comes the current figure. The JvmName
 * annotation gives Java callers these functions as statics on TrendsFormatter.
 */
@file:JvmName("TrendsFormatter")

package o

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Example: amount -3 and total 12 give positive false, change "3" and value "12". An amount of 0
 * gives false and an empty change.
 */
fun TrendsData.TrendsInput.dayLabel(): TrendsItem.TrendsTextItem {
    val positive = if (dayChange.amount > 0) {
        true
    } else {
        false
    }
    val change: String
    if (dayChange.amount != 0) {
        change = Math.abs(dayChange.amount).toString()
    } else {
        change = ""
    }
    return TrendsItem.TrendsTextItem(R.string.activity_trends_widget_active_days_label, positive,
        change, dayChange.total.toString())
}

/**
 * Follows the same rules as dayLabel, but it reads from monthChange.
 */
fun TrendsData.TrendsInput.weekLabel(): TrendsItem.TrendsTextItem {
    val change: String
    val positive: Boolean
    if (monthChange.amount > 0) {
        positive = true
    } else {
        positive = false
    }
    val amount = monthChange.amount
    if (amount == 0) {
        change = ""
    } else {
        change = Math.abs(amount).toString()
    }
    return TrendsItem.TrendsTextItem(R.string.activity_trends_widget_workout_label, positive, change,
        monthChange.total.toString())
}

/**
 * A roundedPercent of -5 gives positive false and "5%". The count and total are passed through as
 * they are, not as strings.
 */
fun TrendsData.TrendsInput.timeDetail(): TrendsItem.TrendsDetailItem {
    val positive: Boolean
    if (yearChange.roundedPercent > 0) {
        positive = true
    } else {
        positive = false
    }
    val str: String
    if (yearChange.roundedPercent != 0) {
        str = Math.abs(yearChange.roundedPercent).toString() + "%"
    } else {
        str = ""
    }
    return TrendsItem.TrendsDetailItem(R.string.activity_trends_widget_time_label, positive, str,
        yearChange.count, yearChange.total)
}

fun TrendsData.TrendsInput.calorieItem(): TrendsItem {
    // Whole numbers only, truncated, with grouping separators
    val format: NumberFormat = DecimalFormat.getInstance()
    format.maximumFractionDigits = 0
    format.minimumFractionDigits = 0
    format.roundingMode = RoundingMode.DOWN
    format.isGroupingUsed = true
    // Because the amount is an Int, the fraction and rounding settings never change the output.
    // Only the default-locale grouping applies, so 12345 becomes "12,345" in an English locale.
    val amount: Int = weekChange.amount
    val formatted = format.format(amount)
    // The direction and the change text come from percent, not from the amount shown, so the two
    // are computed independently.
    val positive = weekChange.percent > 0
    val str: String
    if (weekChange.percent != 0) {
        str = Math.abs(weekChange.percent).toString() + "%"
    } else {
        str = ""
    }
    return TrendsItem.TrendsTextItem(R.string.activity_trends_widget_calories_label, positive, str,
        formatted)
}
