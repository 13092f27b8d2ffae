/*
 * Fills a user row: the icon loads the user's image URL, and the name and location text views get
 * the username and location. Each view is looked up by id through the delegated view finder.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.RaltabexUser
import o.imageLoader
import o.setShown
import javax.inject.Inject

class UserSummaryBinder @Inject constructor() : ViewBinderBase() {

    private val icon: SimpleDraweeView by getDelegatedViewFinder().bindView(UserRowR.id.icon, SimpleDraweeView::class)
    private val name: TextView by getDelegatedViewFinder().bindView(UserRowR.id.name, TextView::class)
    private val location: TextView by getDelegatedViewFinder().bindView(UserRowR.id.location, TextView::class)

    fun bind(user: RaltabexUser) {
        icon.imageLoader().load(user.imageUrl)

        name.text = user.username
        location.text = user.location
        // An empty location passes false to setShown, while any non-empty text, even whitespace,
        // passes true.
        location.setShown(user.location.isNotEmpty())
    }
}
