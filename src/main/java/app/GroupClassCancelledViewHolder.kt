/*
 * Fills a list row for a cancelled group class: the inviter's picture goes into an image view with
 * maximum corner radius, and text built from the host's user name goes into a text view.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.schedule.core.common.dto.invites.invitorImageUrl
import o.BaseViewHolder

class GroupClassCancelledViewHolder @Injectable constructor(
    private val textBuilder: InviteTextBuilder
) : BaseViewHolder() {

    private val inviterImage: SimpleDraweeView by getDelegatedViewFinder()
        .viewDelegate(R.id.group_class_cancelled_img, SimpleDraweeView::class)

    private val textView: TextView by getDelegatedViewFinder()
        .viewDelegate(R.id.group_class_cancelled_text, TextView::class)

    /**
     * Built on first use, so the image view is looked up only when bind first runs, and every
     * later bind reuses this loader.
     */
    private val imageLoader by lazy {
        inviterImage.createImageLoader(Radius.MaxRadius)
    }

    fun bind(invite: InviteItem.GroupClassCancelled) {
        imageLoader.load(invite.inviteDetails().invitorImageUrl())
        textView.text = textBuilder.buildText(invite.inviteDetails().host.userName)
    }
}
