package o

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import shared.TagItem

/** The tags lists' Epoxy models (TagItemsEpoxyController): a model of the list. */
typealias CollectionsListResponse<T> = EpoxyModel<T>

/** Adds the model to [controller]. */
fun EpoxyModel<*>.BuiltInFictitiousFunctionClassFactory(controller: EpoxyController) = addTo(controller)

/** What a tag row is: a tag, or the row that creates the searched tag. */
enum class TagType { TAG, CREATE_TAG }

/** Whether a row's button adds the tag to the member's tags or removes it. */
enum class TagAttribution { ADD, REMOVE }

enum class TagRowStyle { Default }


/**
 * One row of a tags list, built in code: a text (a tag's name and followers), a button when it has
 * a click, or a spinner with neither.
 */
open class TagListRow(
    private val rowId: String,
    private val kind: Int,
    private val text: CharSequence?,
    private val onClick: (() -> Unit)?,
    private val buttonText: CharSequence? = null,
    private val onButton: (() -> Unit)? = null,
) : EpoxyModel<View>() {

    init {
        id(rowId)
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = TagListRow::class.java.name.hashCode() + kind

    override fun buildView(parent: ViewGroup): View = when {
        text == null -> ProgressBar(parent.context)
        buttonText == null && onClick != null -> Button(parent.context)
        buttonText == null -> TextView(parent.context)
        else -> LinearLayout(parent.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(context))
        }
    }

    override fun bind(view: View) {
        super.bind(view)
        if (view is LinearLayout) {
            (view.getChildAt(0) as TextView).text = text
            (view.getChildAt(0) as TextView).setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
            (view.getChildAt(1) as Button).text = buttonText
            (view.getChildAt(1) as Button).setOnClickListener(onButton?.let { click -> View.OnClickListener { click() } })
        } else if (view is TextView) {
            view.text = text
            view.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TagListRow && super.equals(other) && text == other.text && buttonText == other.buttonText

    override fun hashCode(): Int = 31 * super.hashCode() + (text?.hashCode() ?: 0)
}

/** A tag's row: its name and followers, tapping it opens it, its button adds or removes it. */
class TagRow(
    id: String,
    tagItem: TagItem,
    tagRowStyle: TagRowStyle,
    onTagClicked: (TagItem) -> Unit,
    onAddRemoveTag: (TagItem, TagAttribution) -> Unit,
) : TagListRow(
    id,
    1,
    "#" + tagItem.name + " · " + tagItem.followingCount,
    { onTagClicked(tagItem) },
    if (tagItem.hasAdded) "-" else "+",
    { onAddRemoveTag(tagItem, if (tagItem.hasAdded) TagAttribution.REMOVE else TagAttribution.ADD) },
)

/** The row that creates the searched tag, when no tag of that name exists. */
class CreateTagRow(tagItem: TagItem, onCreateTag: (TagItem) -> Unit) :
    TagListRow("create_" + tagItem.id, 2, "#" + tagItem.name, { onCreateTag(tagItem) })

/** The error card: the error's text, and its button that loads again. */
class ErrorCardModel(
    id: String,
    onErrorRetry: () -> Unit,
    @StringRes errorText: Int,
    @StringRes buttonText: Int,
) : TagListRow(id, 3, errorText.toString(), null, buttonText.toString(), onErrorRetry) {
    private val errorTextRes = errorText
    private val buttonTextRes = buttonText

    override fun bind(view: View) {
        super.bind(view)
        (view as LinearLayout).let {
            (it.getChildAt(0) as TextView).setText(errorTextRes)
            (it.getChildAt(1) as Button).setText(buttonTextRes)
        }
    }
}

/**
 * The tag items that the paged search results name by id, as last loaded (a tag's added state
 * changes here without paging again).
 */
@javax.inject.Singleton
class TagItemsStore @javax.inject.Inject constructor() {
    private val items = java.util.concurrent.ConcurrentHashMap<String, TagItem>()

    fun get(id: String?): TagItem? = id?.let { items[it] }

    fun put(item: TagItem) {
        items[item.id] = item
    }
}

/** A failed value's error, else null. */
fun <E> LoadedValue<*, E>.errorOrNull(): E? = errorOrNull()
