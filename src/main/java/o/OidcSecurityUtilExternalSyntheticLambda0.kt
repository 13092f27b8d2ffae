/*
 * Describes one error row for a list. Its theme, icon, texts, listeners and focus settings are
 * fixed at construction. createView builds a themed ListErrorItem, bind copies the stored settings
 * onto that view, and unbind resets only its button.
 */
package o

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem

class ErrorItemBaseDelegate(
    id: String,
    override val viewType: Int = -1,
    private val errorIcon: Int? = null,
    private val titleText: Int? = null,
    @StringRes private val bodyText: Int,
    @StringRes private val buttonText: Int,
    private val buttonListener: View.OnClickListener? = null,
    private val buttonFocusChangeListener: View.OnFocusChangeListener? = null,
    private val nextFocusLeftId: Int = View.NO_ID,
    @StyleRes private val themeRes: Int = ErrorItemResources.style.ListErrorItemStyle,
    private val buttonVisibility: Int = View.VISIBLE,
    private val shouldAllowAutoFocus: ((View) -> Boolean)? = null
) : BaseItemDelegate<ListErrorItem>(id) {

    /**
     * Holds the title, body and button text ids plus the focus-left id. The first slot is null
     * when no titleText was given.
     */
    override val pinnedIds: Array<Int?> = arrayOf(titleText, bodyText, buttonText, nextFocusLeftId)

    override fun createView(context: Context): View = createErrorItem(context)

    override fun bind(item: ListErrorItem) {
        bindErrorItem(item)
    }

    override fun unbind(item: ListErrorItem) {
        unbindErrorItem(item)
    }

    fun createErrorItem(context: Context): ListErrorItem {
        // The wrapper applies themeRes before the view is built. themeRes defaults to the list
        // error item style.
        val wrappedContext = ThemeContextWrapper(context, themeRes)
        val errorItem = ListErrorItem(wrappedContext)
        return errorItem
    }

    fun bindErrorItem(item: ListErrorItem) {
        item.setErrorIcon(errorIcon)
        item.setTitleText(titleText)
        item.setBodyText(bodyText)
        item.setButtonText(buttonText)
        item.setButtonOnClickListener(buttonListener)
        item.setButtonOnFocusChangeListener(buttonFocusChangeListener)
        item.setButtonNextFocusLeftId(nextFocusLeftId)
        item.setButtonVisibility(buttonVisibility)
        // The predicate is set only when one was supplied. Otherwise the item keeps whatever
        // predicate it already had.
        shouldAllowAutoFocus?.let { item.setShouldAllowAutoFocusPredicate(it) }
    }

    fun unbindErrorItem(item: ListErrorItem) {
        // Only the button is reset here. The icon and texts stay until the next bind overwrites
        // them.
        item.resetButton()
    }
}
