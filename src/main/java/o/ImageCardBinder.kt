/*
 * Binds an image card from a fixed pair of URLs. layoutResId supplies the item layout, and bind
 * casts the given view to a FrameLayout and loads the first URL into its cover SimpleDraweeView.
 * contents exposes both URLs. The companion counters are shared by every instance.
 */
package o

import android.view.View
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView

class ImageCardBinder @Inject constructor(private val imageUrl: String, fallbackUrl: String) : LayoutItem(fallbackUrl) {
    /**
     * Index 0 holds imageUrl and index 1 holds fallbackUrl. fallbackUrl is also handed to
     * LayoutItem.
     */
    private val urls: Array<String> = arrayOf(imageUrl, fallbackUrl)

    override fun bind(view: Any?) {
        val i1 = stateA + 119
        stateB = i1 % 128
        val i2 = i1 % 2
        // A view that is not a FrameLayout fails this cast with ClassCastException before any
        // binding happens.
        bindView(view as FrameLayout)
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    override fun contents(): Array<out Any?> {
        val i1 = stateB + 93
        stateA = i1 % 128
        val result = imageUrls()
        val i3 = stateA + 91
        stateB = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 85 / 0
        }
        return result
    }

    override fun layoutResId(): Int {
        val i1 = stateB + 49
        stateA = i1 % 128
        val layout = R.layout.sample_class_album_item
        val i3 = stateB + 63
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return layout
    }

    fun bindView(root: FrameLayout) {
        val i1 = stateA + 57
        stateB = i1 % 128
        val view: View = root.findViewById(R.id.sample_class_album_cover)
        (view as SimpleDraweeView).applyImageDefaults().loadImage(imageUrl)
        val i3 = stateA + 77
        stateB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    protected fun imageUrls(): Array<String> {
        val i1 = stateA
        val i2 = i1 + 71
        stateB = i2 % 128
        // Returns the stored array itself, so a caller that writes into it changes this card's
        // URLs.
        val result = urls
        val i4 = i1 + 83
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        // Call counters whose parity selects branches
        private var stateA = 0
        private var stateB = 1
    }
}
