/*
 * Shows a bookmark button whose icon and label follow the bookmarked flag, and passes taps on to
 * the onClick callback. bindView casts its view and calls bindButton, which finds the button, sets
 * the filled or unfilled icon and matching text, and installs a click listener. unbindView clears
 * that listener. The key string contains the flag, so bookmarked and unbookmarked models get
 * different keys.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class BookmarkEpoxyModel(
    val bookmarked: Boolean,
    val onClick: () -> Unit
) : BaseEpoxyModel<Any?>("BookmarkEpoxyModel $bookmarked") {
    /**
     * Holds the same string given to the superclass, which identityKeys returns, e.g.
     * "BookmarkEpoxyModel true" for a bookmarked model.
     */
    private val keyArray = arrayOf("BookmarkEpoxyModel $bookmarked")
    /**
     * Assigned only in bindButton, so unbindButton must follow a bind or the lateinit access
     * throws.
     */
    private lateinit var iconButton: Button

    companion object {
        private fun onBookmarkClick(bookmarkEpoxyModel: BookmarkEpoxyModel, view: View?) {
            bookmarkEpoxyModel.onClick()
        }
        fun handleBookmarkClick(bookmarkEpoxyModel: BookmarkEpoxyModel, view: View?) {
            onBookmarkClick(bookmarkEpoxyModel, view)
        }
    }

    override fun bindView(view: Any?) {
        bindButton(view as View)
    }

    override fun unbindView(view: Any?) {
        unbindButton(view as View)
    }

    override fun identityKeys(): Array<out Any?> {
        return keys()
    }

    override fun defaultLayout(): Int {
        return CircuitsR.layout.circuit_workout_bookmark_button
    }

    fun bindButton(view: View) {
        iconButton = view.findViewById(CircuitsR.id.circuit_workout_bookmark_button)
        iconButton.setIcon(
            if (bookmarked) {
                UiR.drawable.button_stack_bookmark_filled
            } else {
                UiR.drawable.button_stack_bookmark_unfilled
            }
        )
        iconButton.setText(
            if (bookmarked) {
                CircuitsR.string.circuits_details_bookmarked
            } else {
                CircuitsR.string.circuits_details_bookmark
            }
        )
        iconButton.setOnClickListener { clickedView -> handleBookmarkClick(this, clickedView) }
    }

    fun unbindButton(view: View) {
        iconButton.setOnClickListener(null)
    }

    protected fun keys() = keyArray
}
