/*
 * Fills one achievement row from an AchievementItem: completion date, program name, a tier label,
 * a classes-completed message and the badge image. Views are resolved by id through viewBinder
 * delegates, and subclasses may extend the open bind and use the protected badge view.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

abstract class AchievementViewHolder(private val stringLookup: StringLookup, private val timeFormatter: TimeLabelFormatter) : ViewHolderBase() {
    private val completedDate: TextView by viewBinder().bind(StringIds.Views.completed_date, TextView::class)
    private val programName: TextView by viewBinder().bind(StringIds.Views.program_name, TextView::class)
    private val achievementTier: TextView by viewBinder().bind(StringIds.Views.achievement_tier, TextView::class)
    private val classesCompletedMessage: TextView by viewBinder().bind(StringIds.Views.classes_completed_message, TextView::class)
    /**
     * Protected, unlike the other views, so subclasses can reach the badge.
     */
    protected val achievementBadge: SimpleDraweeView by viewBinder().bind(StringIds.Views.achievement_badge, SimpleDraweeView::class)

    open fun bind(item: AchievementItem) {
        this.completedDate.setText(this.stringLookup.getString(StringIds.Formats.program_completed_date, this.timeFormatter.format(item.durationMillis())))
        this.programName.setText(item.programName())
        // A zero count takes the unearned branch, which shows a plain string instead of the
        // details' date.
        if (item.details().count() != 0) {
            this.achievementTier.setText(this.stringLookup.getString(StringIds.Formats.achievement_earned, item.details().date()))
            counterA = (counterB + 73) % 128
        } else {
            this.achievementTier.setText(this.stringLookup.getPlain(StringIds.Formats.unearned))
            counterB = (counterA + 63) % 128
        }

        // The start comes from the details but the end from the item itself.
        val message = this.stringLookup.getString(StringIds.Formats.of_between_strings, item.details().startMinutes(), item.endMinutes())
        this.classesCompletedMessage.setText(message)
        // The badge loads from the details' URL whether or not the tier was earned.
        ImageLoader.load(ImageRequestBuilder.create(this.achievementBadge), item.details().badgeUrl())
    }

    companion object {
        private var counterB = 1
        private var counterA = (counterB + 61) % 128
    }
}
