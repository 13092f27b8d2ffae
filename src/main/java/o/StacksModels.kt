package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.callisto.R

/** A class in the member's stack: its stack entry's id and the class it plays. */
data class StackItem(val stackId: String, val content: StackedClassContent) {
    fun ride(): StackedClassContent = content
}

/** The names StackItemModel and the item view give a stacked class. */
typealias StackedRide = StackItem

/** What a stacked class shows: its id, title, length in seconds, discipline and instructor. */
data class StackedClassContent(
    val id: String,
    val title: String,
    val duration: Int,
    val discipline: String?,
    val instructor: String?,
)

/** The member's stack: its classes in play order, their count and total time in seconds. */
data class ClassStack(val classes: List<StackItem>, val numClasses: Int, val totalTime: Int)

/** The stacks screen's state: its edit state, the stack it shows and the class drawn as active. */
data class StacksState(val editState: StackEditState, val stack: ClassStack, val activeClassId: String?)

/** The stack list's mode: shown, being edited, being saved, or its save failed. */
enum class StackEditState { DEFAULT, EDITING, SAVING, ERROR }

/** How the stacks screen is opened: as a modal over another screen, or as a top-level screen (no back icon). */
enum class StacksLaunchMode { Modal, TopLevel }

/** The Epoxy controller that the stacks delegate adds its models to. */
typealias ItemModelCollector = EpoxyController

/** Finds a shown modal by its tag. */
object FragmentFinder {
    fun findByTag(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
}


/** A one-line text row with an optional button (the stack's rows are built in code). */
internal open class StackTextRow(
    id: String,
    private val text: () -> CharSequence,
    private val buttonText: Int = 0,
    private val onButton: (() -> Unit)? = null,
    private val keys: Array<Any> = emptyArray(),
) : BaseEpoxyModel<View>(id) {

    override fun buildView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context))
    }

    override fun bind(view: View) {
        super.bind(view)
        val row = view as LinearLayout
        (row.getChildAt(0) as TextView).text = text()
        (row.getChildAt(1) as Button).apply {
            isVisible = onButton != null
            if (buttonText != 0) setText(buttonText)
            setOnClickListener { onButton?.invoke() }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is StackTextRow && other.javaClass == javaClass && super.equals(other) && keys.contentEquals(other.keys)

    override fun hashCode(): Int = 31 * super.hashCode() + keys.contentHashCode()
}

/** The stack's first class while not editing: up next, with its button that removes it. */
internal class UpNextItemModel(item: StackItem, onDelete: () -> Unit) : StackTextRow(
    "upNext_" + item.stackId,
    { item.content.title },
    R.string.stacks_cancel,
    onDelete,
    arrayOf(item),
)

/** The empty stack: its button that leaves to browse classes. */
internal class EmptyStackModel(onBrowse: () -> Unit) :
    StackTextRow("emptyStack", { "" }, R.string.stacks_empty_stack_button_text, onBrowse)

/** The stack's error card: its body and its button. */
internal class ErrorItemModel(
    id: String,
    bodyTextRes: Int,
    buttonTextRes: Int,
    private val onButtonClick: View.OnClickListener,
    @Suppress("UNUSED_PARAMETER") styleRes: Int,
) : StackTextRow(id, { "" }, buttonTextRes, {}, arrayOf(bodyTextRes)) {
    private val body = bodyTextRes

    override fun bind(view: View) {
        super.bind(view)
        ((view as LinearLayout).getChildAt(0) as TextView).setText(body)
        view.getChildAt(1).setOnClickListener(onButtonClick)
    }
}

/** The loading row of the stack list. */
internal fun ItemModelCollector.addLoadingItem() {
    StackTextRow("loading", { "…" }).addTo(this)
}

/**
 * Drags the stack's rows: a drag starts from a row's handle ([startDrag], by the stack id that the
 * handle's tag holds), each move is handed on as adapter positions, and the controller moves the row.
 */
class StackDragHelper(
    private val controller: EpoxyController,
    private val onMoved: (Int, Int) -> Unit,
) {
    private var recycler: RecyclerView? = null

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (from < 0 || to < 0) return false
            controller.moveModel(from, to)
            onMoved(from, to)
            return true
        }

        override fun isLongPressDragEnabled(): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    fun attach(recyclerView: RecyclerView) {
        recycler = recyclerView
        touchHelper.attachToRecyclerView(recyclerView)
    }

    /** Starts dragging the row of the class with this id (its model's id is [IdHasher.hash] of it). */
    fun startDrag(classId: String) {
        val recyclerView = recycler ?: return
        val position = controller.adapter.copyOfModels.indexOfFirst { model: EpoxyModel<*> -> model.id() == IdHasher.hash(classId) }
        if (position < 0) return
        recyclerView.findViewHolderForAdapterPosition(position)?.let(touchHelper::startDrag)
    }
}

/** A model id from a string id, as Epoxy hashes string ids. */
object IdHasher {
    fun hash(id: String): Long = com.airbnb.epoxy.IdUtils.hashString64Bit(id)
}
