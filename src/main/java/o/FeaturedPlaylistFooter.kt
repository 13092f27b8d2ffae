/*
 * Drives an expandable playlist footer whose selected flag sets both the carat rotation and the
 * text, showing the view-less string when expanded and the view-more string otherwise. setSelected
 * keeps the flag and both views in step, and a tap inverts the flag through setSelected before
 * reporting the new value to the optional toggle listener.
 */
package o

import app.ResourceProvider as StringProvider
import android.widget.TextSwitcher
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage

class FeaturedPlaylistFooter @InjectConstructor constructor(strings: StringProvider) : BaseViewDelegate() {
    private var selected: Boolean = false
    private var onToggle: ((Boolean) -> Unit)? = null

    private val carat by getDelegatedViewFinder().bindView(ClassDetailsR.id.playlist_footer_carat, RotatableCaratImage::class)

    private val textSwitcher by getDelegatedViewFinder().bindView(ClassDetailsR.id.playlist_footer_text, TextSwitcher::class)

    /**
     * Both labels are looked up once at construction, so each later toggle only switches between
     * these two stored strings.
     */
    private val viewMoreText = strings.getString(ClassDetailsR.string.playlist_footer_view_more)
    private val viewLessText = strings.getString(ClassDetailsR.string.playlist_footer_view_less)

    /**
     * Never calls onToggle, so setting the state from code does not notify the listener; only taps
     * do.
     */
    fun setSelected(isSelected: Boolean) {
        selected = isSelected
        applySelection(isSelected)
    }

    fun setOnToggle(block: ((Boolean) -> Unit)?) {
        onToggle = block
    }

    override fun onViewsBound(appearance: DelegateViewHolder) {
        super.onViewsBound(appearance)
        // Tapping the footer flips the state and reports the new state to the listener.
        getRoot().setOnClickListener {
            setSelected(!selected)
            onToggle?.invoke(selected)
        }
    }

    private fun applySelection(isExpanded: Boolean) {
        carat.setRotated(isExpanded)

        textSwitcher.setText(
            if (isExpanded) viewLessText else viewMoreText
        )
    }
}
