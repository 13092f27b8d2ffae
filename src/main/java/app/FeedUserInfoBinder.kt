/*
 * Fills a feed item's user header with the profile image, username, optional location, formatted
 * time range and primary tag, and hides the privacy lock. Views are bound once as fields by id and
 * type, then read through property delegation. bind sets every one of these views on each call, so
 * what is shown never depends on an earlier bind.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import org.joda.time.DateTime

class FeedUserInfoBinder @InjectConstructor constructor(
    private val timeFormatter: TimeRangeFormatter
) : DelegatedViewComponent() {

    /**
     * Each delegate pairs a view id with the view class expected there; the properties below read
     * their views through these delegates.
     */
    private val profileImageDelegate = delegatedViewFinder.bindView(ViewIds.FeedUserInfo.feed_user_info_profile_image, SimpleDraweeView::class)
    private val usernameDelegate = delegatedViewFinder.bindView(ViewIds.FeedUserInfo.feed_user_info_username, TextView::class)
    private val locationDelegate = delegatedViewFinder.bindView(ViewIds.FeedUserInfo.feed_user_info_location, TextView::class)
    private val locationDotDelegate = delegatedViewFinder.bindView(ViewIds.FeedUserInfo.feed_user_info_dot_separator, TextView::class)
    private val workoutDateDelegate = delegatedViewFinder.bindView(ViewIds.FeedUserInfo.feed_user_info_date, TextView::class)
    private val privacyLockDelegate = delegatedViewFinder.bindView(ViewIds.FeedUserInfo.feed_user_info_privacy, ImageView::class)
    private val primaryTagDelegate = delegatedViewFinder.bindView(ViewIds.FeedUserInfo.feed_user_info_primary_tag, TextView::class)

    private val profileImageView by profileImageDelegate
    private val usernameTextView by usernameDelegate
    private val locationTextView by locationDelegate
    private val locationDotSeparator by locationDotDelegate
    private val workoutDateTextView by workoutDateDelegate
    private val privacyLockImageView by privacyLockDelegate
    private val primaryTagTextView by primaryTagDelegate

    fun bind(
        feedItemUser: FeedItemUser,
        startTimeUtc: DateTime,
        endTimeUtc: DateTime,
        primaryTag: String
    ) {
        profileImageView.setImageURI(feedItemUser.profileImageUrl)
        usernameTextView.text = feedItemUser.username
        setLocation(feedItemUser.location)
        setWorkoutDate(startTimeUtc, endTimeUtc)
        // The tag shown is the user's own, not the primaryTag argument.
        setPrimaryTag(feedItemUser.primaryTag)
        hidePrivacy()
    }

    private fun setLocation(location: String?) {
        // A null or whitespace-only location such as "  " gives false and hides both the dot
        // separator and the text together; the text is still assigned, so it never keeps an
        // earlier value.
        val shouldShowLocation = !location.isNullOrBlank()
        locationDotSeparator.setShown(shouldShowLocation)
        locationTextView.setShown(shouldShowLocation)
        locationTextView.text = location
    }

    private fun setWorkoutDate(startTimeUtc: DateTime, endTimeUtc: DateTime) {
        // The range text comes entirely from timeFormatter, with both instants passed unconverted.
        workoutDateTextView.text = timeFormatter.formatRange(startTimeUtc, endTimeUtc)
    }

    private fun setPrimaryTag(primaryTag: String?) {
        primaryTagTextView.text = primaryTag
        // Only null hides the tag; a blank tag still counts as shown, unlike the location check.
        primaryTagTextView.setShown(primaryTag != null)
    }

    private fun hidePrivacy() {
        privacyLockImageView.hideView()
    }
}
