/*
 * Binds a greeting card. On bind, the content ViewStub is inflated, with the new or old layout
 * chosen by a feature flag read at construction. render fills the title, message, profile image
 * and activity calendar, then shows or hides the trends view. applyPadding uses the same flag to
 * pick horizontal padding. contentStub and greetingContent are looked up by the same id,
 * R.id.greeting_content.
 */
package o

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.featured.digital.activitytrends.ActivityTrendsView
import com.calmevan.homescreen.core.common.view.GreetingCalendar

internal class GreetingViewHolder @InjectConstructor constructor(binder: GreetingBinder) : BaseViewHolder() {

    private val contentStub: ViewStub
        by views().required(R.id.greeting_content, ViewStub::class)

    private val title: TextView?
        by views().optional(R.id.greeting_title, TextView::class)
    private val message: TextView
        by views().required(R.id.greeting_message, TextView::class)
    private val activityCalendar: GreetingCalendar
        by views().required(R.id.greeting_calendar, GreetingCalendar::class)
    private val greetingContent: View
        by views().required(R.id.greeting_content, View::class)
    private val profileImage: SimpleDraweeView?
        by views().optional(R.id.greeting_profile_icon, SimpleDraweeView::class)
    private val activityTrendView: ActivityTrendsView
        by views().required(R.id.activity_trends_view, ActivityTrendsView::class)

    /**
     * Read once when the holder is built. The layout choice in bind and the padding in
     * applyPadding both follow it, so the two stay consistent for this holder.
     */
    private val useLargePadding = binder.isEnabled(HomeFeatureSettingsProvider.newGreetingFeature())

    override fun bind(payload: Payload) {
        super.bind(payload)
        // The layout must be set before inflate(); a ViewStub can be inflated only once. After
        // that the stub has left the hierarchy and the shared id finds the inflated content, so
        // a later bind leaves it as it is.
        if (greetingContent !is ViewStub) return
        contentStub
            .setLayoutResource(if (useLargePadding) R.layout.greeting_content
                               else R.layout.greeting_content_old)
        contentStub.inflate()
    }

    fun render(model: GreetingModel) {
        renderContent(model.content, model.isAnimated)
        renderTrends(model.trends, model.goalData)
    }

    fun applyPadding() {
        // The new layout uses one dimension for both sides, while the old one has separate left
        // and right values. Vertical padding is the same in both cases.
        val (leftPadding, rightPadding) =
            if (useLargePadding) Pair(
                R.dimen.greeting_horizontal_padding,
                R.dimen.greeting_horizontal_padding)
            else Pair(
                R.dimen.greeting_left_padding_old,
                R.dimen.greeting_right_padding_old
            )
        val resources = itemView.context.resources
        val verticalPadding = R.dimen.greeting_vertical_padding
        greetingContent.setPadding(
            resources.getDimensionPixelSize(leftPadding),
            resources.getDimensionPixelSize(verticalPadding),
            resources.getDimensionPixelSize(rightPadding),
            resources.getDimensionPixelSize(verticalPadding)
        )
    }

    private fun renderContent(
        content: GreetingContent,
        animate: Boolean) {
        // title and profileImage are optional views, so their updates are skipped when they are
        // absent.
        title?.text = content.title
        message.text = content.message
        // The image is loaded only when ProfileResolver returns a loader for the view; otherwise
        // nothing is loaded.
        profileImage?.let { ProfileResolver.resolve(it)?.load(content.actionId) }
        activityCalendar.setState(content.states)
        activityCalendar.contentDescription = content.ids.formatIds()
        // The state and description are set even when animate hides the calendar.
        activityCalendar.visible(!animate)
    }

    private fun renderTrends(
        trends: TrendsModel?,
        goalData: GoalData?
    ) {
        activityTrendView.apply {
            // A null trends model only hides the view, so earlier series data and listeners stay
            // attached.
            visible(trends != null)
            trends?.let {
                setActivityTrendTimeFrames(it.timeFrames, it.selectedFrame)
                setActivityTrendsAndGoalData(it.series, goalData)
                setOnTimeFrameTabClicked(it.onTabClicked)
                setOnActivityTrendsScrolled(it.onScrolled)
            }
        }
    }

    /**
     * Normalizes the day ids, then formats them with the calendar's context into the text used as
     * the calendar's content description.
     */
    private fun List<Int>.formatIds(): String =
        ActivityDaysFormatter.format(ActivityDaysFormatter.normalize(this), activityCalendar.context)
}
