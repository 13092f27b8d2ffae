/*
 * Shows the selected category's name as a label while the horizontal category list stays hidden,
 * and reveals the list when one of its items gains focus. bindState picks the selected item,
 * scrolls to it and returns to the label-only state. The arrow icon links the two: focusing it
 * re-scrolls and sets its up-focus target, and clicking it moves focus into the list.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController
import com.calmevan.browse.components.digital.browsecategorybar.SmoothLayoutManager

internal class BrowseCategoryBar @Injectable constructor(private val itemEpoxyController: BrowseCategoryEpoxyController) : AndroidAnimator(itemEpoxyController) {
    private val activeBrowseCategory by getDelegatedViewFinder().findView(R.id.selected_browse_category, TextView::class)
    private val arrowIcon by getDelegatedViewFinder().findView(R.id.browse_category_icon, View::class)
    private val leftGradient by getDelegatedViewFinder().findView(R.id.browse_category_left_gradient, View::class)
    private val rightGradient by getDelegatedViewFinder().findView(R.id.browse_category_right_gradient, View::class)
    var focusChangeListener: ((View, Boolean) -> Unit)? = null

    override fun onViewsBound(boundViews: BoundViews) {
        super.onViewsBound(boundViews)

        // Horizontal and not reversed, so item positions run left to right.
        recyclerView.layoutManager = SmoothLayoutManager(recyclerView.context,
            LinearLayoutManager.HORIZONTAL, false)

        with(itemEpoxyController) {
            setItemFocusableConfiguration(FocusableConfiguration(
                focusChangeListener = { view, hasFocus ->
                    this@BrowseCategoryBar.focusChangeListener?.invoke(view, hasFocus)
                    //Don't bother with animating if the View is already visible
                    if (hasFocus && recyclerView.alpha == 0f) {
                        // Runs only while the list is fully transparent, the state
                        // scrollToCategory leaves it in, so refocusing within a visible list does
                        // not replay the animation.
                        recyclerView.animate(animateIn = true)
                        rightGradient.animate(animateIn = true)
                        leftGradient.animate(animateIn = true)
                        // The label is hidden 250 ms later, after the list has begun to animate
                        // in.
                        recyclerView.postDelayed({
                            activeBrowseCategory.alpha = 0.0f
                        }, 250L)
                    }
                },
                nextFocusDownId = arrowIcon.id
            ))
        }
    }

    override fun bindState(state: CategoryBarState) {
        super.bindState(state)

        // first throws if no item is selected, so the state must always hold at least one selected
        // item.
        val activeItem = state.items.first { it.isSelected }
        val activeItemPosition = state.items.indexOfFirst { it.isSelected }

        scrollToCategory(activeItemPosition)

        activeBrowseCategory.text = activeItem.category.name

        with(arrowIcon) {
            // findViewByPosition returns null for positions not laid out, so nextFocusUpId is left
            // unchanged then.
            transitionFocusEffects(FocusableConfiguration(
                backgroundScaleMax = 1.0f,
                backgroundAlphaMax = 0.75f,
                focusedAlpha = 1.0f,
                onFocused = {
                    scrollToCategory(activeItemPosition)
                    val view = recyclerView.layoutManager?.findViewByPosition(activeItemPosition)
                    if (view != null) arrowIcon.nextFocusUpId =
                        view.id
                }
            ))
            // Focusing the selected item triggers the list's focus listener, which reveals the
            // list.
            setOnClickListener {
                val view = recyclerView.layoutManager?.findViewByPosition(activeItemPosition)
                view?.requestFocus()
            }
        }
    }

    /**
     * Puts the bar back in label-only mode; the zero alpha is what the focus listener checks.
     */
    private fun scrollToCategory(position: Int) {
        recyclerView.alpha = 0.0f
        rightGradient.alpha = 0.0f
        leftGradient.alpha = 0.0f
        recyclerView.scrollToPosition(position)
        activeBrowseCategory.alpha = 1.0f
    }
}
