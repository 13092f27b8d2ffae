/*
 * Binds one invite entry into a header view. The inviter's image loads into a drawee view set to
 * the maximum corner radius, and the host's user name, passed through NameFormatter, fills a text
 * view. Both views resolve through viewBinder, and the image controller is created lazily on first
 * bind, so bind must run only once the component's views exist.
 */
package o

import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.dto.invites.invitorImageUrl
import com.raltabex.imagesupport.Radius

class GroupInviteHeader @InjectConstructor constructor(private val formatter: NameFormatter) :
    ViewComponent() {

    fun bind(item: InviteItem.Entry) {
        val i = sequenceB + 25
        sequenceA = i % 128
        val z = i % 2
        resolvedImage.load(item.invite.invitorImageUrl())
        textView.text = formatter.format(item.invite.host.userName)
        val i2 = sequenceA + 119
        sequenceB = i2 % 128
        val z2 = i2 % 2
    }

    private val inviterImage: SimpleDraweeView by
        viewBinder().bind(R.id.group_class_cancelled_img, SimpleDraweeView::class)

    private val textView: TextView by
        viewBinder().bind(R.id.group_class_cancelled_text, TextView::class)

    /**
     * lazy keeps one controller per component, built from inviterImage on first access and reused
     * by every later bind call.
     */
    private val resolvedImage: ImageController by lazy {
        inviterImage.imageController(Radius.MaxRadius)
    }

    companion object {
        private var sequenceA = 1
        private var sequenceB = 0

        init {
            val i = sequenceA + 59
            sequenceB = i % 128
            val z = i % 2
        }
    }
}
