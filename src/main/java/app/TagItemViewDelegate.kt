/*
 * Binds one TagItem to a row view. When the item's load state is a success, it fills the title,
 * subtitle and background image from the loaded Tag and wires both click handlers; for any other
 * state it clears those handlers. A separate step then chooses between the loading indicator and
 * the add/remove button based on whether the state is Loading. Views are looked up lazily through
 * viewFinder, and the image loader is built from the background view on first use.
 */
package app

import o.LoadedValue as LoadState
import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import o.ViewDelegate
import o.ViewVisibility

class TagItemViewDelegate @Injectable constructor(
        private val config: TagItemConfig,
        private val stringProvider: StringProvider
) : ViewDelegate() {

    private val title by viewFinder().bindView(R.id.tag_item_title, TextView::class)
    private val subTitle by viewFinder().bindView(R.id.tag_item_sub_title, TextView::class)
    private val background by viewFinder().bindView(R.id.tag_item_background, SimpleDraweeView::class)
    private val addRemoveButton by viewFinder().bindView(R.id.tag_item_add_remove_button, ImageView::class)
    private val activityIndicatorView by viewFinder().bindView(R.id.tag_item_loading_indicator, ActivityIndicatorView::class)
    private val primaryView by viewFinder().bindView(R.id.tag_item_primary, View::class)
    private val imageLoader by lazy { createImageLoader(background) }

    fun bind(item: TagItem) {
        val state = item.state

        // The button's background is set from addRemoveState() on every bind, whatever the load
        // state.
        addRemoveButton.setBackgroundResource(item.addRemoveState().backgroundRes)

        if (state is LoadState.Success<*>) {
            ViewVisibility.gone(primaryView)

            (state.data as Tag).run {
                title.text = name
                imageLoader.load(imageUrl)
                // Inside run, this is the loaded Tag, so both click handlers receive the Tag
                // rather than the TagItem.
                rootView.setOnClickListener { item.onClick(this) }
                addRemoveButton.setOnClickListener {
                    item.onAddRemoveClick?.invoke(this, item.addRemoveState())
                }
                // memberCount picks the plural form and fills the first placeholder; for example,
                // 10 members and 3 following use the with_following plural formatted with 10 and
                // 3, while 0 following uses the shorter plural with 10 only.
                subTitle.text = if (followingCount > 0) {
                    stringProvider.getQuantityString(
                            R.plurals.tag_item_subtitle_with_following,
                            memberCount,
                            memberCount,
                            followingCount
                    )
                } else {
                    stringProvider.getQuantityString(
                            R.plurals.tag_item_subtitle_with,
                            memberCount,
                            memberCount
                    )
                }
            }

        } else {
            // Clearing the listeners stops a delegate that was bound earlier from keeping handlers
            // that hold the previous Tag.
            rootView.setOnClickListener(null)
            addRemoveButton.setOnClickListener(null)
        }

        // Loading shows the spinner; success and every other state hide it.
        when (state) {
            LoadState.Loading -> {
                insertLoadingState()
            }

            else -> {
                // The add/remove button is only shown when there is a handler for it
                ViewVisibility.setVisible(addRemoveButton, isVisible = item.onAddRemoveClick != null)
                ViewVisibility.gone(activityIndicatorView)
            }
        }
    }

    private fun insertLoadingState() {
        // Invisible rather than gone, so the button keeps its layout space while the indicator
        // shows.
        ViewVisibility.invisible(addRemoveButton)
        ViewVisibility.visible(activityIndicatorView)
    }
}
