/*
 * Drives a playlist footer that toggles between view-more and view-less. A click on the root view
 * flips checked, whose setter rotates the caret and switches the text before the optional callback
 * gets the new value.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextSwitcher
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import o.ViewDelegate

class PlaylistFooterDelegate @Injectable constructor(source: StringProvider) : ViewDelegate() {

    private val carat by viewFinder().find(ClassDetailsResources.id.playlist_footer_carat, RotatableCaratImage::class)
    private val textSwitcher by viewFinder().find(ClassDetailsResources.id.playlist_footer_text, TextSwitcher::class)
    private val viewMoreText = source.getString(ClassDetailsResources.string.playlist_footer_view_more)
    private val viewLessText = source.getString(ClassDetailsResources.string.playlist_footer_view_less)

    var onCheckedChange: ((checked: Boolean) -> Unit)? = null
    /**
     * The initial false is not pushed to the views until checked is first set, and setting it from
     * code does not invoke onCheckedChange.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            updateText(value)
        }

    override fun onBind(viewHolder: DelegateViewHolder) {
        super.onBind(viewHolder)
        rootView().setOnClickListener {
            checked = !checked
            onCheckedChange?.invoke(checked)
        }
    }

    private fun updateText(checked: Boolean) {
        carat.setRotated(checked)
        val text = if (checked) viewLessText else viewMoreText
        textSwitcher.setText(text)
    }
}
