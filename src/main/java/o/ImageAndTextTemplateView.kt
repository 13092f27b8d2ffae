/*
 * Binds a grid item with a title and an image inside a ConstraintLayout. bindView sets the
 * selection state, click handler, text and image, then tints the icon. tintEnabled picks the light
 * layout and turns tinting on, and valueProvider sets the span width.
 */
package o

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.jvm.functions.Function0

internal class ImageAndTextTemplateView(
    private val title: String,
    private val imageUrl: String?,
    private val imageResId: Int? = null,
    private val valueProvider: SpanSizeProvider,
    private val selected: Boolean,
    private val onClick: Function0<Unit>,
    private val tintEnabled: Boolean
) : BaseEpoxyModel<ConstraintLayout>(title) {
    /**
     * Holds title, imageUrl, valueProvider and selected; the other constructor values are not in
     * this array.
     */
    override val properties: Array<Any?> = arrayOf(title, imageUrl, valueProvider, selected)

    override fun bindView(viewBinding: ConstraintLayout) {
        super.bindView(viewBinding)

        viewBinding.isSelected = selected
        viewBinding.setOnClickListener { onClick() }
        val textView: TextView = viewBinding.findViewById(R.id.textview_image_and_text)
        textView.setText(title)
        val imageview: SimpleDraweeView = viewBinding.findViewById(R.id.imageview_image_and_text)
        // A non-null resource id wins; only when it is null is imageUrl, possibly null, passed to
        // the image loader.
        imageResId?.let {
            imageview.setImageResource(it)
        } ?: run {
            imageview.imageLoader().load(imageUrl)
        }
        applyTint(imageview, selected)
    }

    override fun layoutId(): Int {
        return if (tintEnabled) {
            R.layout.view_image_and_text_template_light
        } else {
            R.layout.view_image_and_text_template
        }
    }

    /**
     * Ignores the grid arguments; the width always comes from valueProvider.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return valueProvider.spanSize()
    }

    /**
     * Recolor the imageview to indicate whether the item is selected or not. No coloring is done
     * if tintEnabled is false.
     * @param imageView primary icon image view
     * @param selected whether the current item is selected or not
     */
    private fun applyTint(imageView: SimpleDraweeView, selected: Boolean) {
        // Selected items get white, others slate_1; with tinting off no color filter is set here.
        if (tintEnabled) {
            val colorId = if (selected) {
                CoreR.color.white
            } else {
                CoreR.color.slate_1
            }
                imageView.setColorFilter(imageView.resources.getColor(colorId))
        }
    }
}
