package o

import java.text.NumberFormat

/**
 * Formats the count that fills a plural string's placeholder (e.g. "in %s days") as a whole number
 * in the device's locale, so the digits match the language of the quantity string.
 */
class PluralFormatter @Injected constructor() {

    fun format(count: Int): String = NumberFormat.getIntegerInstance().format(count.toLong())
}
