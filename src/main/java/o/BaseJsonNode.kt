/*
 * Forwards every layout change of the view it is attached to, with the stored onLayout callback,
 * the shared viewRef holder and all nine raw arguments, to BooleanNode.values.
 */
package o

import android.graphics.Rect
import android.view.View
import kotlin.jvm.internal.Ref

class BaseJsonNode(
    @JvmField val onLayout: (BinaryNode?, View, Rect, Rect) -> Unit,
    @JvmField val viewRef: Ref.ObjectRef<BinaryNode?>
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int,
        i7: Int,
        i8: Int
    ) {
        BooleanNode.values(onLayout, viewRef, view, i, i2, i3, i4, i5, i6, i7, i8)
    }
}
