package o

import android.icu.text.CompactDecimalFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Formats counts in the short compact form of the current locale (1200 -> "1.2K"), for reaction
 * counts (PostReactionCountMapper) and team member and challenge counts (TeamDisplayModelMapper).
 */
class CompactNumberFormatter @Inject constructor() {
    fun format(number: Long): String =
        CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT)
            .format(number)

    fun format(number: Int): String = format(number.toLong())
}
