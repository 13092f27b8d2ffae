/*
 * Binds a PortalItemBanner to the given content, setting its icon and text, forwarding clicks to
 * onClick and always showing the new tag, and passes "justWorkOutBanner" to BaseModel.
 */
package o

import android.content.Context
import com.calmevan.portal.digital.PortalItemBanner

class JustWorkOutBannerModel(
    private val onClick: () -> Unit,
    private val content: BannerContent
) : BaseModel<PortalItemBanner>("justWorkOutBanner") {

    override fun createView(context: Context): PortalItemBanner = PortalItemBanner(context)

    override fun bind(view: PortalItemBanner) {
        // The base binding runs first, so these setters act on top of it.
        super.bind(view)
        with(view) {
            setIcon(content.icon)
            setText(content.text)
            setOnClickListener {
                onClick()
            }
            setNewTagVisibility(true)
        }
    }
}
