/*
 * Shows a category's title in a view holder and attaches a press-scale animation to the holder's
 * root view.
 */
package o

import android.widget.TextView

class PreNormalize @InjectConstructor constructor(private val resourceProvider: ResourceProvider) :
    BaseViewHolder() {

    private val title: TextView by viewFinder().find(android.R.id.text1, TextView::class)

    companion object {
    }

    override fun bind(item: CategoryItem, callback: ((String) -> Unit)?) {
        super.bind(item, callback)
        // Only a slug of exactly "All" shows a string resource; every other category shows its own
        // name.
        title.text = if (item.category().slug == "All") resourceProvider.getString(R.string.browse_category_all) else item.category().name
    }

    fun applyPressAnimation(
        item: CategoryItem,
        animation: PressAnimation?
    ) {
        val viewToLoad = rootView()

        // When no animation is passed, a new PressAnimation is attached.
        val listener = animation ?: PressAnimation()
        GridParams.attach(viewToLoad, listener) {
            fromScale(1.0f)
            // The view shrinks to 70% of its size while pressed and returns to full size.
            pressScale(0.7f)
            toScale(1.0f)
            onEnd {
                // Reset the scale once the view is no longer on screen
                if (item.isAnimationEnabled()) {
                    if (!it.isShown) {
                        // Cancelling the running animation first keeps it from overwriting the
                        // reset scale.
                        rootView().animate().cancel()
                        rootView().scaleX = 1.0f
                        rootView().scaleY = 1.0f
                    }
                }
            }
        }
    }
}
