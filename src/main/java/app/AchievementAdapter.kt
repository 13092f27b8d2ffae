/*
 * Shows achievement templates in a five-column grid with no spacing, each cell holding an icon
 * loaded from its URL and its name. A focused child's view id goes to the actions and is stored
 * under the repository's selection key, while ids the repository emits become the list's
 * left-focus target. The observing job is started only in onAttach.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementTemplate

class AchievementAdapter @InjectConstructor constructor(context: RowContext, private val repository: SelectionRepository, private val coroutineScope: ScreenScope, private val actions: AchievementActions) : RowAdapter(context) {
    // Moves the left focus of the list to every id the repository emits
    private val job = launchScoped(coroutineScope) {
        withBindings(this) {
            observeWith(bindFlow(repository.selectedIds()), this@AchievementAdapter::setLeftFocus)
        }
    }

    override fun onAttach(recycler: RowContainer) {
        super.onAttach(recycler)
        // Down-focus points at the list's own id.
        itemListView().nextFocusDownId = itemListView().id
        setUpListeners(itemListView()) { listener ->
            listener.onChildFocused { view ->
                actions.onAchievementSelected(view.id)
                // The key is cast to StateKey before the focused id is stored under it.
                coroutineScope.put(repository.selectionKey() as StateKey, view.id)
            }
        }
        // This runs after the listeners above are set up.
        job.start()
    }

    override fun itemSpacing(row: Int, column: Int): Int = 0
    override fun spanCount(position: Int) = 5
    override fun bindView(holder: View, item: AchievementTemplate, position: Int) {
        holder.findViewById<SimpleDraweeView>(R.id.overview_achievement_icon).setUpDrawee().loadImage(item.imageUrl)
        // Found as View, then cast to TextView, so any other view type throws ClassCastException.
        holder.findViewById<View>(R.id.overview_achievement_title).apply { this as TextView
            text = item.name
        }
    }

    // region Helper Methods
    private fun setLeftFocus(id: Int) {
        itemListView().nextFocusLeftId = id
    }
    // endregion

    companion object
}
