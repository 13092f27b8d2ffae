/*
 * Binds a feed item's header user info by passing the user, two timestamps and a workout title to
 * a view found through the inherited delegated view finder.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import com.calmevan.useractivityfeed.core.epoxy.userinfo.FeedItemUserInfoView
import org.joda.time.DateTime
import javax.inject.Inject

class FeedItemUserInfoHolder @Inject constructor() : DelegatedViewHolder() {

  private val userInfoView: FeedItemUserInfoView by delegatedViewFinder.bindView(
    R.id.feed_item_header_user_info_view,
    FeedItemUserInfoView::class
  )

  fun bindUserData(
    user: FeedItemUser,
    createdAt: DateTime,
    relativeTimestamp: DateTime,
    workoutTitle: String
  ) {
    // All four values go to the view unchanged, and this holder adds no formatting or checks.
    userInfoView.setUserData(user, createdAt, relativeTimestamp, workoutTitle)
  }
}
