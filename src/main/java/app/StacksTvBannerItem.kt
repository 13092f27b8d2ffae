/*
 * List item that creates a banner view and, on bind, fills it with the data and focus setup.
 */
package app

import android.content.Context

import com.calmevan.stackedclasses.digital.view.StacksTvBanner

class StacksTvBannerItem(
        private val data: StacksTvBannerData,
        private val focusSetup: FocusSetup
) : ViewItem<StacksTvBanner>(
        "stacksTvBanner"
) {

    /**
     * Key pairs the item id with the whole data object.
     */
    override val dataKeys: Array<Any?> = arrayOf(data.item().getId(), data)

    override fun bind(holder: StacksTvBanner) {
        super.bind(holder)
        holder.setData(data)
        holder.setupFocus(focusSetup)
    }

    override fun createView(context: Context): StacksTvBanner = StacksTvBanner(context)
}
