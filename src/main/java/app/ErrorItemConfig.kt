/*
 * Describes one error row in a list and binds that description onto a ListErrorItem view.
 * createView builds the item inside a context styled with appContextId, and bindView pushes the
 * icon, texts, listeners, focus target, visibility and optional auto-focus predicate into it.
 * unbindView hands the item back through reset, so the same view can be bound again to another
 * config.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem

class ErrorItemConfig(
    text: String,
    private val itemTypeValue: Int = -1,
    private val iconRes: Int? = null,
    private val titleRes: Int? = null,
    private val bodyRes: Int,
    private val buttonRes: Int,
    private val buttonClickListener: View.OnClickListener? = null,
    private val buttonFocusListener: View.OnFocusChangeListener? = null,
    private val nextFocusLeftId: Int = -1,
    private val appContextId: Int = R.style.ListErrorItemStyle,
    private val buttonVisibility: Int = View.VISIBLE,
    private val autoFocusPredicate: ((View) -> Boolean)? = null
) : ErrorItemBase(text) {
    /**
     * asArray returns this array, so it holds only the title, body and button resource ids plus
     * nextFocusLeftId; the icon, listeners, visibility and predicate are not in it.
     */
    private val items = arrayOf(titleRes, bodyRes, buttonRes, nextFocusLeftId)

    override fun asArray(): Array<out Any?> = itemsArray()

    override fun unbindView(view: Any?) {
        // The unchecked cast throws for a null view or any view that is not a ListErrorItem.
        val item = view as ListErrorItem
        unbind(item)
    }

    override fun bindView(view: Any?) {
        val item = view as ListErrorItem
        bind(item)
    }

    override val itemType: Int get() = itemTypeValue

    override fun createView(context: Context): View = createListErrorItem(context)

    protected fun itemsArray() = items

    fun createListErrorItem(context: Context): ListErrorItem {
        // With the default appContextId, the item is built under R.style.ListErrorItemStyle.
        return ListErrorItem(StyledContextWrapper(context, appContextId))
    }

    fun bind(item: ListErrorItem) {
        item.setErrorIcon(iconRes)
        item.setTitleText(titleRes)
        item.setBodyText(bodyRes)
        item.setButtonText(buttonRes)
        item.setButtonOnClickListener(buttonClickListener)
        item.setButtonOnFocusChangeListener(buttonFocusListener)
        item.setButtonNextFocusLeftId(nextFocusLeftId)
        item.setButtonVisibility(buttonVisibility)

        // A null predicate skips this call, leaving the item's current predicate as it is.
        autoFocusPredicate?.let {
            item.setShouldAllowAutoFocusPredicate(it)
        }
    }

    fun unbind(item: ListErrorItem) {
        item.reset()
    }
}
