/*
 * Fills a feed header with a user's avatar, name, optional location, workout date range and
 * optional tag. Each view is reached through a delegated property bound to a layout id, and bind
 * is the single entry point that hands each field to a private helper.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import org.joda.time.DateTime

class FeedUserInfoView @InjectableConstructor constructor(
    private val dateRangeFormatter: DateRangeFormatter,
) : ViewComponent() {

    private val profileImageView by
        viewFinder().bindView(R.id.feed_user_info_profile_image, SimpleDraweeView::class)
    private val usernameTextView by
        viewFinder().bindView(R.id.feed_user_info_username, TextView::class)
    private val locationTextView by
        viewFinder().bindView(R.id.feed_user_info_location, TextView::class)
    private val locationDotSeparator by
        viewFinder().bindView(R.id.feed_user_info_dot_separator, TextView::class)
    private val workoutDateTextView by
        viewFinder().bindView(R.id.feed_user_info_date, TextView::class)
    private val privacyLockImageView by
        viewFinder().bindView(R.id.feed_user_info_privacy, ImageView::class)

    private val primaryTagTextView by
        viewFinder().bindView(R.id.feed_user_info_primary_tag, TextView::class)

    fun bind(
        feedItemUser: FeedItemUser,
        workoutStartTime: DateTime,
        workoutEndTime: DateTime,
        dateLabel: String,
    ) {
        profileImageView.setImageURI(feedItemUser.profileImageUrl)
        usernameTextView.text = feedItemUser.username
        bindLocation(feedItemUser.location)
        bindWorkoutDate(workoutStartTime, workoutEndTime)

        bindPrimaryTag(feedItemUser.primaryTag)

        // Hidden on every bind, whatever the user or workout data.
        privacyLockImageView.hide()
    }

    private fun bindLocation(location: String?) {
        // A null location and a blank one such as "  " both count as hidden.
        val hideLocation = location?.run { isBlank() } ?: true

        // The dot separator is only shown together with a non-blank location.
        (!hideLocation).run {
            locationDotSeparator.showIf(this)
            locationTextView.showIf(this)
        }

        // Text is assigned even when hidden, so a null location still clears earlier text.
        locationTextView.text = location
    }

    private fun bindWorkoutDate(workoutStartTime: DateTime, workoutEndTime: DateTime) {
        // Start and end times become one string here.
        workoutDateTextView.text = dateRangeFormatter.format(workoutStartTime, workoutEndTime)
    }

    private fun bindPrimaryTag(tag: String?) {
        primaryTagTextView.text = tag
        // Only null hides the tag, unlike location: an empty or blank tag still leaves the view
        // shown.
        primaryTagTextView.showIf(tag != null)
    }
}
