/*
 * Binds a CheckableLabel to a row. It fills the name text, shows the check image only when an icon
 * resource exists, and colors the name through the injected ColorResolver.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import o.BaseViewHolder
import o.ColorResolver
import o.setVisible

class ImageNameHolder @InjectedConstructor constructor(
    private val colorResolver: ColorResolver,
) : BaseViewHolder() {
    private val checkImageDelegate =
        viewBinder().bind(R.id.check, ImageView::class)
    private val nameDelegate =
        viewBinder().bind(R.id.movement_name, TextView::class)

    private val checkImage by checkImageDelegate
    private val name by nameDelegate

    fun bind(viewModel: CheckableLabel) {
        name.text = viewModel.label()
        // Visibility is set on every bind, so a row bound again without an icon hides the image
        // left from the previous label.
        checkImage.setVisible(viewModel.iconRes() != null)
        viewModel.iconRes()?.let {
            checkImage.setImageResource(it)
        }
        name.setTextColor(
            colorResolver.resolveColor(viewModel.textColorRes()),
        )
    }
}
