/*
 * Fills a user row's icon, name and location views from a RaltabexUser, and hides the location
 * view when that text is empty.
 */
package o

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.RaltabexUser

class RaltabexUserHolder @Injectable constructor() : BindableHolder() {
  private val icon: SimpleDraweeView by views().bind(R.id.icon, SimpleDraweeView::class)

  private val name: TextView by views().bind(R.id.name, TextView::class)

  private val location: TextView by views().bind(R.id.location, TextView::class)

  /**
   * The location text is set even when it is empty, so the visibility call that follows decides
   * what shows.
   */
  fun bind(user: RaltabexUser) {
    icon.imageLoader().loadImage(user.imageUrl)
    name.text = user.username
    location.text = user.location
    // Hide the location row when the user has not set one
    (location as View).setVisible(!user.location.isEmpty())
  }
}
