/*
 * Fills a program-completion banner's views from a ProgramCompletionBanner model: completion date,
 * program name, achievement tier, a completed-of-total classes message and a badge image. Each
 * view is a property delegate bound by resource id through the delegated view finder. Text comes
 * from the injected string provider, with the date passed through the date formatter first.
 * Subclasses can override bind and can reach the badge view.
 */
package app

import app.StringResolver as StringProvider
import com.facebook.drawee.view.SimpleDraweeView
import android.widget.TextView

abstract class ProgramCompletionBannerViewHolder : DelegatedViewHolder {
    private val stringProvider: StringProvider
    private val formatter: DateFormatter
    private val completedDate: TextView by getDelegatedViewFinder().bindView(R.id.completed_date, TextView::class)
    private val programName: TextView by getDelegatedViewFinder().bindView(R.id.program_name, TextView::class)
    private val achievementTier: TextView by getDelegatedViewFinder().bindView(R.id.achievement_tier, TextView::class)
    private val classesCompletedMessage: TextView by getDelegatedViewFinder().bindView(R.id.classes_completed_message, TextView::class)
    protected val achievementBadge: SimpleDraweeView by getDelegatedViewFinder().bindView(R.id.achievement_badge, SimpleDraweeView::class)

    constructor(stringProvider: StringProvider, formatter: DateFormatter) : super() {
        this.stringProvider = stringProvider
        this.formatter = formatter
    }

    open fun bind(programCompletionBannerModel: ProgramCompletionBanner) {
        completedDate.text = stringProvider.getFormattedString(
            R.string.program_completed_date,
            formatter.formatDate(programCompletionBannerModel.completedDate())
        )

        programName.text = programCompletionBannerModel.programName()

        // A tier level of 0 is shown as not yet earned
        if (programCompletionBannerModel.achievement().tierLevel() == 0) {
            achievementTier.text =
                stringProvider.getString(R.string.unearned)
        } else {
            // Any tier level other than 0, negative ones included, shows the tier name in the
            // earned message.
            achievementTier.text = stringProvider.getFormattedString(
                R.string.achievement_earned,
                programCompletionBannerModel.achievement().tierName()
            )
        }

        // Puts completed and total class counts into the two placeholders of one resource; for
        // example, 3 completed and 10 total both fill it.
        val numCompletedClassesText =
            stringProvider.getFormattedString(R.string.of_between_strings,
                programCompletionBannerModel.achievement().completedClasses(), programCompletionBannerModel.totalClasses()
            )
        classesCompletedMessage.text = numCompletedClassesText

        // The badge view's image loader loads the achievement's badge URL.
        achievementBadge.imageLoader().load(programCompletionBannerModel.achievement().badgeImageUrl())
    }
}
