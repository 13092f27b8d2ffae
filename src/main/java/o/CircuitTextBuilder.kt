/*
 * Builds circuit display text from an injected ResourceProvider. formatCounts joins a pluralized
 * set count and movement count around a separator string. buildBulletedText puts a fixed
 * three-item bullet list under a chosen description. Both methods only read resources, and the
 * companion counters are the only shared state.
 */
package o

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import o.R
import o.R as DimenIds
import circuits.ResourceIds
import javax.inject.Inject

public class CircuitTextBuilder @Inject constructor(private val resources: ResourceProvider) {
    public fun formatCounts(rounds: Int, movementCount: Int): String {
        counter = (sideChannelCounter + 75) % 128
        val separator = this.resources.getString(R.string.one_space_bullet_separator)
        // Each count both picks the plural form and fills its placeholder, so rounds = 3 gives the
        // set-count plural for 3. The pieces join in the order sets, separator, movements, with no
        // spacing beyond what the separator string holds.
        val subTitleText = java.lang.String.format(
            "%s%s%s",
            resources.getQuantityString(
                ResourceIds.plurals.circuits_set_count_text,
                rounds,
                *arrayOf<Any>(rounds)
            ),
            separator,
            resources.getQuantityString(
                ResourceIds.plurals.circuits_movement_count_text,
                movementCount,
                *arrayOf<Any>(movementCount)
            )
        )
        counter = (sideChannelCounter + 17) % 128
        return subTitleText
    }

    /**
     * The resources object must also implement ColorResolver, or the casts below throw
     * ClassCastException.
     */
    public fun buildBulletedText(
        topDescriptionRes: Int,
        bulletColor: Int
    ): SpannableStringBuilder {
        // The three bullets are always the same tabata strings, whatever topDescriptionRes is.
        val bulletList = listOf(
            this.resources.getString(ResourceIds.string.circuits_movement_group_description_tabata_bullet_one),
            this.resources.getString(ResourceIds.string.circuits_movement_group_description_tabata_bullet_two),
            this.resources.getString(ResourceIds.string.circuits_movement_group_description_tabata_bullet_three)
        )
        val textSpan = SpannableStringBuilder()
        textSpan.append(this.resources.getString(topDescriptionRes))
        for (bulletItem in bulletList) {
            val bulletText = SpannableString(bulletItem)
            val indent = this.resources.getDimensionPixelSize(DimenIds.dimen.xSmall_8dp)
            // Exclusive flags keep later appended text from inheriting this indent.
            bulletText.setSpan(LeadingMarginSpan.Standard(indent), 0, bulletItem.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // From API 28 on, bullets get an 8dp gap and a 2dp radius. Below that, they get a 4dp
            // gap and the platform's default radius.
            if (Build.VERSION.SDK_INT >= 28) {
                sideChannelCounter = (counter + 105) % 128
                // The bullet radius can only be set from API 28 on.
                textSpan.append(
                    bulletText,
                    BulletSpan(
                        this.resources.getDimensionPixelSize(DimenIds.dimen.xSmall_8dp),
                        (this.resources as ColorResolver).getColor(bulletColor),
                        this.resources.getDimensionPixelSize(DimenIds.dimen.tiny_2dp)
                    ),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                val gapWidth = this.resources.getDimensionPixelSize(DimenIds.dimen.xxxSmall_4dp)
                val color = (this.resources as ColorResolver).getColor(bulletColor)
                // The bullet span covers exactly the appended bulletText range.
                textSpan.append(bulletText, BulletSpan(gapWidth, color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                counter = (sideChannelCounter + 67) % 128
            }
        }
        return textSpan
    }

    private companion object {
        // Call counters; they don't affect the returned text.
        private var counter = 1
        private var sideChannelCounter = 0
    }
}
