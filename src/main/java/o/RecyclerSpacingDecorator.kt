/*
 * Reapplies RecyclerView item spacing only when the key from source changes. In that case decorate
 * calls removeItemDecorations and adds one InsetItemDecoration with bottom, left and right insets;
 * reset forces the next call to rebuild.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

public class RecyclerSpacingDecorator @Inject constructor(
    private val source: LayoutKeySource,
    private val resources: ResourceProvider
) {
    /**
     * -1 means nothing has been applied yet, so the first decorate always rebuilds unless
     * currentKey returns -1.
     */
    private var lastKey = -1

    fun decorate(view: RecyclerView) {
        val currentKey = source.currentKey()
        if (lastKey != currentKey) {
            lastKey = currentKey
            val spacing = resources.getDimensionPixelSize(ClassesR.dimen.classes_list_item_spacing)
            view.removeItemDecorations()
            view.addItemDecoration(
                InsetItemDecoration(
                    bottom = resources.getDimensionPixelSize(ClassesR.dimen.classes_list_item_bottom_spacing),
                    left = spacing,
                    right = spacing
                )
            )
        }
    }

    fun reset() {
        lastKey = -1
    }
}
