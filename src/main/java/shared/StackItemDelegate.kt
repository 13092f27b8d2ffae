package shared

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.calmevan.callisto.R
import o.BaseViewDelegate
import o.BoundViews
import javax.inject.Inject

/** A class in the stack, as the stack's item view shows it. */
typealias StackedClass = o.StackItem

/**
 * The stack item view's logic (com.calmevan.stackedclasses.digital.view.item.StackItem): the class's
 * title and its length, discipline and instructor; tapping the row selects it; while editing, its
 * reorder handle starts a drag (the handle's tag names the class) and its remove button removes it.
 */
class ItemBinder @Inject constructor() : BaseViewDelegate() {

    private val title: TextView by delegatedViewFinder.findView(R.id.class_title, TextView::class)
    private val subtitle: TextView by delegatedViewFinder.findView(R.id.class_subtitle, TextView::class)
    private val reorderButton: View by delegatedViewFinder.findView(R.id.reorder_button, View::class)
    private val removeButton: View by delegatedViewFinder.findView(R.id.remove_button, View::class)

    fun bindRide(
        stackedClass: StackedClass,
        selected: Boolean,
        editing: Boolean,
        onTouchListener: View.OnTouchListener,
        onSelect: () -> Unit,
        onDragStarted: () -> Unit,
        onRemove: () -> Unit,
    ) {
        val content = stackedClass.content
        title.text = content.title
        subtitle.text = listOfNotNull("${content.duration / 60} min", content.discipline, content.instructor).joinToString(" · ")
        root.isSelected = selected
        root.setOnClickListener { onSelect() }
        reorderButton.isVisible = editing
        reorderButton.tag = content.id
        reorderButton.setOnTouchListener(onTouchListener)
        reorderButton.setOnLongClickListener { onDragStarted(); true }
        removeButton.isVisible = editing
        removeButton.setOnClickListener { onRemove() }
    }
}

/** The stacks modal's delegate, as StacksFragment names it. */
typealias StacksDelegate = o.StacksFragmentDelegate
