/*
 * Binds a TagItemModel to a tag row. For a Bound state it fills the title, image, subtitle and
 * click handlers; for any other state it clears the handlers. A second pass then picks between the
 * action button and the loading indicator.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView

class TagItemViewHolder @Injected constructor(
    private val viewConfig: TagItemViewConfig,
    private val textFormatter: TagTextFormatter
) : BaseViewHolder() {

    /**
     * Created on first use, from the background view.
     */
    private val resolver by lazy { ImageResolverFactory.create(background) }

    private val title: TextView by delegatedViewFinder.bindView(R.id.tag_item_title, TextView::class)

    private val subTitle: TextView by delegatedViewFinder.bindView(R.id.tag_item_sub_title, TextView::class)

    private val background: SimpleDraweeView by delegatedViewFinder.bindView(
        R.id.tag_item_background,
        SimpleDraweeView::class
    )

    private val addRemoveButton: ImageView by delegatedViewFinder.bindView(
        R.id.tag_item_add_remove_button,
        ImageView::class
    )

    private val activityIndicatorView: ActivityIndicatorView by delegatedViewFinder.bindView(
        R.id.tag_item_loading_indicator,
        ActivityIndicatorView::class
    )

    private val primaryView: View by delegatedViewFinder.bindView(R.id.tag_item_primary, View::class)

    fun bind(model: TagItemModel) {
        val state = model.state
        // This runs before the state branch, so every state gets the button style that matches the
        // model.
        addRemoveButton.setBackgroundResource(TagItemStyle.of(model).backgroundRes)
        when (state) {
            is TagItemState.Bound -> {
                primaryView.hide()
                title.text = state.data.title
                resolver.loadImage(state.data.imageUrl)
                root.setOnClickListener { model.onClick(state.data) }
                addRemoveButton.setOnClickListener {
                    // The style is computed again when the button is clicked, not captured at bind
                    // time.
                    model.onRender?.invoke(state.data, TagItemStyle.of(model))
                }
                // A positive secondaryCount selects the plural form that includes both counts. For
                // example, count 3 with secondaryCount 2 uses that form, while secondaryCount 0
                // uses the plain form. In both forms, count chooses the plural and fills the first
                // argument.
                subTitle.text = if (state.data.secondaryCount > 0) {
                    textFormatter.format(
                        R.plurals.tag_item_subtitle_with_following,
                        state.data.count,
                        state.data.count,
                        state.data.secondaryCount
                    )
                } else {
                    textFormatter.format(
                        R.plurals.tag_item_subtitle_with,
                        state.data.count,
                        state.data.count
                    )
                }
            }
            else -> {
                // Clearing the listeners stops a re-bound row from firing callbacks with data from
                // an earlier Bound model.
                root.setOnClickListener(null)
                addRemoveButton.setOnClickListener(null)
            }
        }

        // While loading, the action button gives way to the progress indicator
        when (state) {
            TagItemState.Hidden -> {
                addRemoveButton.invisible()
                activityIndicatorView.show()
            }
            else -> {
                // The button is shown only when an onRender callback exists.
                addRemoveButton.visibleIf(model.onRender != null)
                activityIndicatorView.hide()
            }
        }
    }
}
