/*
 * Shows a PreviewClass as a list item keyed by its class id: createItem builds the view, bindItem
 * passes in the class and its selection state plus a click handler that reports the class id, and
 * unbind removes that handler.
 */
package app

import android.content.Context
import com.calmevan.onboarding.digital.previewclasses.epoxy.PreviewClassItem

class PreviewClassItemModel(
    private val previewClass: PreviewClass,
    private val isSelected: Boolean,
    private val code: Int = -2,
    private val callback: (String) -> Unit,
    ) : BaseItemModel<PreviewClassItem>(previewClass.classId()) {
    /**
     * Returned by getArgs; holds the same two values that bindItem passes to the view.
     */
    private val boundArgs = arrayOf(previewClass, isSelected)

    override fun createItem(context: Context) =
        PreviewClassItem(context)

    override fun bindItem(item: PreviewClassItem) {
        item.setPreviewClassItemData(previewClass, isSelected)
        item.setOnClickListener { callback.invoke(previewClass.classId()) }
    }

    override fun getArgs() = boundArgs

    override fun unbind(item: PreviewClassItem) {
        super.unbind(item)
        // Clears the listener so a reused view no longer calls this model's callback.
        item.setOnClickListener(null)
    }

    override fun itemCode() = code
}
