/*
 * Builds display text from string, plural, dimension and color resources fetched through the
 * injected ResourceProvider. formatCounts joins two pluralized count phrases with a separator
 * string. buildBulletText appends a header and three fixed bullet lines to one
 * SpannableStringBuilder, and gives each bullet a leading-margin span and a bullet span whose
 * sizing depends on the API level.
 */
package o

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import javax.inject.Inject

class BulletTextFormatter @Inject constructor(
    private val textProvider: ResourceProvider
) {
    /**
     * Each plural form is chosen by its count and also takes that count as its format argument.
     * For example, 3 circuits and 12 moves give the set phrase, the separator, then the movement
     * phrase, joined with no extra characters.
     */
    fun formatCounts(numberOfCircuits: Int, totalMoves: Int): String {
        return String.format(
            "%s%s%s",
            textProvider.getQuantityString(
                CircuitsR.plurals.circuits_set_count_text,
                numberOfCircuits,
                numberOfCircuits
            ),
            textProvider.getString(CommonR.string.one_space_bullet_separator),
            textProvider.getQuantityString(
                CircuitsR.plurals.circuits_movement_count_text,
                totalMoves,
                totalMoves
            )
        )
    }

    /**
     * headerMessageId can be any string resource, and colorResId tints the bullet marks. No
     * newline is inserted between the header and the bullets, so line breaks depend on the string
     * resources themselves.
     */
    fun buildBulletText(headerMessageId: Int, colorResId: Int): SpannableStringBuilder {
        val bullets = listOf(
            textProvider.getString(CircuitsR.string.circuits_movement_group_description_tabata_bullet_one),
            textProvider.getString(CircuitsR.string.circuits_movement_group_description_tabata_bullet_two),
            textProvider.getString(CircuitsR.string.circuits_movement_group_description_tabata_bullet_three)
        )
        return SpannableStringBuilder().apply {
            append(textProvider.getString(headerMessageId))
            bullets.forEach { bullet ->
                val sequence = SpannableString(bullet)
                val leadingMargin = textProvider.getDimensionPixelSize(DimensR.dimen.xSmall_8dp)
                // The margin span covers the whole bullet text, and append copies it into the
                // builder along with the bullet span.
                sequence.setSpan(
                    LeadingMarginSpan.Standard(leadingMargin),
                    0,
                    bullet.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                when {
                    // The three-argument BulletSpan constructor, which takes gap, color and bullet
                    // radius, exists only from API 28. Here that gives an 8dp gap and a 2dp
                    // radius.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                        append(
                            sequence,
                            BulletSpan(
                                textProvider.getDimensionPixelSize(
                                    DimensR.dimen.xSmall_8dp
                                ),
                                textProvider.getColor(colorResId),
                                textProvider.getDimensionPixelSize(
                                    DimensR.dimen.tiny_2dp
                                )
                            ),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    else -> {
                        // Older API levels use the two-argument constructor: a 4dp gap and the
                        // default bullet radius.
                        append(
                            sequence,
                            BulletSpan(
                                textProvider.getDimensionPixelSize(
                                    DimensR.dimen.xxxSmall_4dp
                                ), textProvider.getColor(colorResId)
                            ),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

            }
        }
    }
}
